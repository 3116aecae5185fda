/*
 * Builds a card of export options for one photo as nested layout nodes. A rounded, shadowed outer
 * box holds a column with the ExportPreviewContent area on top and a footer below it. The footer
 * box draws a vertical gradient strip and a row holding the photo's name, a formatted detail line
 * and an accent-coloured button. Each node follows one sequence: start a reusable node, create or
 * reuse it, then set the measure policy, local map, composite key and modifier. Every start is
 * closed by an endNode in reverse order.
 */
package unnamed;

public final class ExportOptionsContent implements Function2 {
    public final float width;
    public final SamplePhoto info;
    public final ExportAction onAction;
    public final ClickHandler onConfirm;
    public final ListStateHolder listState;
    public final ClickHandler onCancel;

    public ExportOptionsContent(float f, SamplePhoto samplePhoto, ExportAction exportAction, ClickHandler clickHandler, ListStateHolder listStateHolder, ClickHandler clickHandler2) {
        this.width = f;
        this.info = samplePhoto;
        this.onAction = exportAction;
        this.onConfirm = clickHandler;
        this.listState = listStateHolder;
        this.onCancel = clickHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bit and the two low bits of the change mask decide whether the body runs. For
        // example, a mask of 2 gives (2 & 3) == 2, so the second argument is false and the else
        // branch may skip to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The shadow colours use alphas 0.1 and 0.14 of the shadow colour, and the surface
            // alpha depends on the theme: 0.98 when dark, 1.0 otherwise. The same 22-unit rounded
            // shape is used for the shadow and the clip.
            Modifier constrain = ModifierChains.background(BoxLayout.clip(DecorModifiers.decorate(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 18.0f, DpFactory.rounded(22.0f), ColorUtils.withAlpha(0.1f, AppColors.palette.shadow), ColorUtils.withAlpha(0.14f, AppColors.palette.shadow)), DpFactory.rounded(22.0f), 518143), ColorUtils.withAlpha(AppColors.dark ? 0.98f : 1.0f, AppColors.palette.surface), BoxLayout.RECTANGLE);
            MeasurePolicy d = LayoutFactory.boxMeasurePolicy(ControlSessionChecker.TOP_START);
            // The 64-bit compound key hash is folded to an int with Long.hashCode before it is
            // stored as the node's composite key.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier d2 = ModifierChains.materialize(composer, constrain);
            ComposeNodeFactory.COMPANION.getClass();
            Modifier2 composableLambda = ComposeNodeKeys.CONSTRUCTOR;
            // The four setters below act on the node opened here, so they must stay between this
            // start and its matching endNode.
            composer.startReusableNode();
            // While the composer is inserting, a new node is built from the constructor key; on
            // later passes the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ModifierKey modifierKey = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, modifierKey, d);
            ModifierKey modifierKey2 = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap);
            ModifierKey modifierKey3 = ComposeNodeKeys.SET_COMPOSITE_KEY;
            ComposeNodeUpdater.setCompositeKey(composer, Integer.valueOf(hashCode), modifierKey3);
            ModifierSlot modifierSlot = ComposeNodeKeys.APPLY_KEY;
            // The later nodes pass the same composite key and apply slot to
            // LayoutHelper.updateCompositeKey in place of this call and the one above.
            ComposeNodeUpdater.reset(composer, modifierSlot);
            ModifierKey modifierKey4 = ComposeNodeKeys.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, modifierKey4, d2);
            Modifier b = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // This column has zero spacing and start alignment, and it stacks the preview above
            // the footer.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacerParams(0.0f, true, new DefaultPainter(1)), ControlSessionChecker.START, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap1 = composer.currentCompositionLocalMap();
            Modifier d3 = ModifierChains.materialize(composer, b);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, columnPolicy);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap1);
            LayoutHelper.updateCompositeKey(hashCode1, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, d3);
            SamplePhoto photo = this.info;
            // The preview receives the width, photo, onAction and onConfirm. onCancel and
            // listState go only to the footer button.
            ColorProvider2.container(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, BoxLayout.composableLambda(-798674439, new ExportPreviewContent(this.width, photo, this.onAction, this.onConfirm), composer), composer, 3078, 6);
            // The footer surface alpha is 0.78 when dark and 0.84 otherwise, a little lower than
            // the card's 0.98 or 1.0.
            Modifier constrain2 = ModifierChains.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ColorUtils.withAlpha(AppColors.dark ? 0.78f : 0.84f, AppColors.palette.surface), BoxLayout.RECTANGLE);
            MeasurePolicy d4 = LayoutFactory.boxMeasurePolicy(ControlSessionChecker.TOP_START);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier d5 = ModifierChains.materialize(composer, constrain2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, d4);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap2);
            LayoutHelper.updateCompositeKey(hashCode2, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, d5);
            // The gradient strip is 68 units tall with 18 units of padding on every side. It fades
            // from the surface colour (alpha 0.72 dark, 0.62 light) to the highlight colour (0.44
            // dark, 0.38 light).
            Modifier gradientArea = Objects2.paddingAll(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 68.0f), 18.0f);
            long j = AppColors.palette.surface;
            // The gradient box and the row below are both children of the footer box.
            LayoutFactory.box(ModifierChains.backgroundBrush(gradientArea, Brushes.verticalGradient(ColorProvider2.listOf(new ColorUtils(ColorUtils.withAlpha(AppColors.dark ? 0.72f : 0.62f, j)), new ColorUtils(ColorUtils.withAlpha(AppColors.dark ? 0.44f : 0.38f, AppColors.palette.highlight))), 0.0f, 0.0f, 14)), composer, 0);
            Modifier rowModifier = Objects2.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 14.0f, 14.0f, 15.0f);
            // The row spaces its children 12 apart and centres them vertically: the text column
            // first, then the button.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacerParams(12.0f, true, new DefaultPainter(1)), ControlSessionChecker.CENTER_VERTICALLY, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier d6 = ModifierChains.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, rowPolicy);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap3);
            LayoutHelper.updateCompositeKey(hashCode3, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, d6);
            // A weight of 1 with fill true lets the text column take the row width the button
            // leaves over.
            WeightFillElement weightParams = new WeightFillElement(1.0f, true);
            // The name and the detail line are stacked with 4 units between them.
            ColumnMeasurePolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(new SpacerParams(4.0f, true, new DefaultPainter(1)), ControlSessionChecker.START, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier d7 = ModifierChains.materialize(composer, weightParams);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, textColumnPolicy);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap4);
            LayoutHelper.updateCompositeKey(hashCode4, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, d7);
            String name = photo.name;
            long textColor = AppColors.palette.textPrimary;
            long fontSize = RegexKt.sp(16);
            long lineHeight = RegexKt.sp(21);
            TextStyleHolder textStyle = TextStyleHolder.DEFAULT;
            TextPrimitive.text(name, null, textColor, fontSize, textStyle, 0L, null, lineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239530);
            // The detail line uses the secondary text colour at 78% alpha, 11sp with a 16sp line
            // height.
            TextPrimitive.text(Formatters.format(photo), null, ColorUtils.withAlpha(0.78f, AppColors.palette.textSecondary), RegexKt.sp(11), null, 0L, null, RegexKt.sp(16), 2, false, 1, 0, null, composer, 24576, 25008, 239594);
            // This closes the text column, so the button that follows becomes the row's second
            // child.
            composer.endNode(true);
            Modifier buttonBackground = ModifierChains.background(BoxLayout.clip(SizeModifiers.height(ModifierCompanion.INSTANCE, 34.0f), DpFactory.rounded(13.0f), 518143), AppColors.palette.accent, BoxLayout.RECTANGLE);
            ListStateHolder listStateHolder = this.listState;
            // The non-short-circuit | runs both comparisons on every pass, even when the first
            // already reports a change.
            boolean changed = composer.changed(listStateHolder);
            ClickHandler clickHandler = this.onCancel;
            boolean changed2 = changed | composer.changedInstance(clickHandler);
            // Reuse the remembered click action unless one of its inputs changed
            Object rememberedValue = composer.rememberedValue();
            // A new ListItemAction is built only when listState or onCancel changed, or when the
            // slot is still EMPTY on the first pass. Otherwise the stored action is reused, so the
            // click handler stays the same instance across passes.
            if (changed2 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ListItemAction(listStateHolder, clickHandler, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The button is 34 units tall with 13-unit rounded corners. Clicks apply to the
            // clipped accent background, and 16 units of horizontal padding are added after that.
            Modifier buttonModifier = Objects2.paddingSymmetric(Objects2.clickable(15, (ClickHandler) rememberedValue, buttonBackground, false), 16.0f, 0.0f, 2);
            MeasurePolicy d8 = LayoutFactory.boxMeasurePolicy(ControlSessionChecker.CENTER);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            Modifier d9 = ModifierChains.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composableLambda);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, d8);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap5);
            LayoutHelper.updateCompositeKey(hashCode5, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, d9);
            TextPrimitive.text("导出原图", null, ColorUtils.WHITE, RegexKt.sp(12), TextStyleHolder.DEFAULT, 0L, null, RegexKt.sp(15), 0, false, 1, 0, null, composer, 1597830, 24624, 243626);
            // This endNode and the four after it close the button box, row, footer box, column and
            // outer box, in reverse order of their starts.
            composer.endNode(true);
            composer.endNode(true);
            composer.endNode(true);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // When the mask allows skipping, the nodes emitted on the previous pass are kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
