/*
 * Composable lambda that draws a full-screen viewer. A horizontal pager over items fills a root
 * box, a top gradient bar holds a back button, a page counter and a format badge, and a bottom
 * gradient bar holds the item name, its size and an export button. A notice is added on top only
 * while pickerState holds a number. Every layout node is emitted the same way: compute its key
 * hash, locals and materialized modifier, start a reusable node, create or reuse it, then set the
 * measure policy, locals, key hash and modifier. Every node is closed with composer.end(true) in
 * reverse nesting order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransferScreen implements Function2 {
    /**
     * Pager state; its currentPage feeds the counter, and it is also passed to horizontalPager.
     */
    public final PagerScrollState navigator;
    /**
     * Paged list; its size is the counter denominator, and a new instance rebuilds the page-key
     * function.
     */
    public final List items;
    /**
     * Click handler attached to the round back button.
     */
    public final ClickHandler modifier;
    /**
     * Read several times per pass for format, name and size; its value is cast to SamplePhoto, so
     * it must hold one.
     */
    public final ReadOnlyState pageState;
    /**
     * viewModel, onBack and queueCount are used only to build the export action.
     */
    public final PermissionController viewModel;
    public final Function onBack;
    public final MutableCounter queueCount;
    /**
     * Holds an Integer or null; null hides the notice and a number is shown in it.
     */
    public final MutableCell pickerState;

    public TransferScreen(PagerScrollState navigator, List items, ClickHandler modifier, ReadOnlyState pageState, PermissionController viewModel, Function onBack, MutableCounter queueCount, MutableCell pickerState) {
        this.navigator = navigator;
        this.items = items;
        this.modifier = modifier;
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.queueCount = queueCount;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body when the change bits require it; otherwise skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long rootColor = ColorMath.fromArgb(4278519562L);
            Shape rectangle = BoxLayout.RECTANGLE;
            // The root box fills the screen with a solid background and top-start alignment, and
            // the overlays below position themselves inside it through boxScope.align.
            Modifier rootModifier = ModifierUtils.background(fillMaxSize, rootColor, rectangle);
            Alignment topStart = AlignmentScope.TOP_START;
            MeasurePolicy rootPolicy = BoxPolicies.measurePolicy(topStart);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, rootModifier);
            Modifier2 constructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node at this
            // position is reused. The same choice repeats for every node below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, locals, key hash with its hook, then
            // modifier. Later nodes repeat this through Helpers.updateKeyHash.
            Updater.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, rootLocals);
            Integer boxedKeyHash = rootKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeHook keyHashHook = UiNodeOps.KEY_HASH_HOOK;
            Updater.applyHook(composer, keyHashHook);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(composer, setModifier, rootMaterialized);
            AlignmentScope boxScope = AlignmentScope.INSTANCE;
            List items = this.items;
            boolean itemsChanged = composer.changedInstance(items);
            Object pageKey = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The page-key function is rebuilt when the items instance changes, so pager keys
            // follow a replaced list.
            if (itemsChanged || pageKey == empty) {
                pageKey = new ListLambda(7, items);
                composer.updateRememberedValue(pageKey);
            }
            Function pageKeyFunction = (Function) pageKey;
            // Page content is remembered under a fixed key and built from items.
            ComposableLambda pageContent = BoxLayout.rememberTransitionState(1976891988, new ItemsBody(1, items), composer);
            PagerScrollState navigator = this.navigator;
            // The pager fills the root and is emitted first, so the bars after it draw over the
            // pages.
            PagerComposables.horizontalPager(navigator, fillMaxSize, null, null, null, null, false, pageKeyFunction, null, null, null, pageContent, composer, 48);
            PagerScrollState pager = navigator;
            Alignment topCenter = AlignmentScope.TOP_CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The top bar is aligned to the top center of the root and spans its full width.
            Modifier topBarBase = SizeModifiers.fillMaxWidth(boxScope.align(modifierCompanion, topCenter), 1.0F);
            // Gradient stops in list order: black at alpha 0.78, black at 0.34, then transparent.
            ColorValue[] topColors = new ColorValue[3];
            long black = ColorValue.BLACK;
            long topFirstColor = ColorValue.withAlpha(0.78F, black);
            topColors[0] = new ColorValue(topFirstColor);
            long topSecondColor = ColorValue.withAlpha(0.34F, black);
            topColors[1] = new ColorValue(topSecondColor);
            long transparent = ColorValue.TRANSPARENT;
            topColors[2] = new ColorValue(transparent);
            Modifier topBarModifier = ModifierUtils.backgroundBrush(topBarBase, ColorGradient.verticalGradient(Lists.listOf(topColors), 0.0F, 0.0F, 14));
            MeasurePolicy topBarPolicy = BoxPolicies.measurePolicy(topStart);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topBarLocals = composer.currentLocalMap();
            Modifier topBarMaterialized = ModifierUtils.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, topBarPolicy);
            Updater.set(composer, setLocalMap, topBarLocals);
            Helpers.updateKeyHash(topBarKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, topBarMaterialized);
            // The top row spans the width below the status bar, padded by 12 and 10.
            Modifier topRowModifier = Objects2.padding(Objects2.statusBarsPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)), 12.0F, 10.0F);
            VerticalAlignment centerVertically = AlignmentScope.CENTER_VERTICALLY;
            // Row children are spaced 10 apart and centred vertically.
            RowMeasurePolicy topRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(1)), centerVertically, composer, 54);
            int topRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topRowLocals = composer.currentLocalMap();
            Modifier topRowMaterialized = ModifierUtils.materialize(composer, topRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, topRowPolicy);
            Updater.set(composer, setLocalMap, topRowLocals);
            Helpers.updateKeyHash(topRowKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, topRowMaterialized);
            // The back button is 44 in size, clipped to a circle and filled with black at alpha
            // 0.34; the click comes from this.modifier.
            Modifier backButtonBase = ModifierUtils.background(BoxLayout.clip(SizeModifiers.size(modifierCompanion, 44.0F), Shapes.CIRCLE, 518143), ColorValue.withAlpha(0.34F, black), rectangle);
            Modifier backButtonModifier = Objects2.clickable(15, this.modifier, backButtonBase, false);
            Alignment center = AlignmentScope.CENTER;
            MeasurePolicy backButtonPolicy = BoxPolicies.measurePolicy(center);
            int backButtonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap backButtonLocals = composer.currentLocalMap();
            Modifier backButtonMaterialized = ModifierUtils.materialize(composer, backButtonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, backButtonPolicy);
            Updater.set(composer, setLocalMap, backButtonLocals);
            Helpers.updateKeyHash(backButtonKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, backButtonMaterialized);
            // The back-arrow icon is built once and cached.
            ImageVector arrowBack = IconCache.arrowBack;
            if (arrowBack == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowBack", true);
                int fillType = PathDefaults.DEFAULT_FILL;
                SolidBrush fill = new SolidBrush(black);
                PathBuilder path = new PathBuilder(20);
                // Path commands are fixed coordinates; editing them changes the cached glyph for
                // every later caller.
                path.moveTo(19.0F, 11.0F);
                path.horizontalLineTo(7.83F);
                path.lineToRelative(4.88F, -4.88F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-6.59F, 6.59F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(6.59F, 6.59F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                path.horizontalLineTo(19.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                ImageVectorBuilder.addPath(iconBuilder, (ArrayList) path.nodes, fill);
                arrowBack = iconBuilder.build();
                // Only the first pass builds the vector; later passes reuse this cached instance.
                IconCache.arrowBack = arrowBack;
            }
            long white = ColorValue.WHITE;
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 21.0F);
            // Allocated here but filled only when the bottom bar is built.
            ColorValue[] bottomColors = new ColorValue[3];
            // The icon is 21 in size and tinted white inside the button box.
            IconComposable.icon(arrowBack, "\u8fd4\u56de\u56fe\u5e93", iconModifier, white, composer, 3504);
            // Closes the back button box, so the counter and badge become siblings of the button
            // in the top row.
            composer.end(true);
            // currentPage is shifted by one for display, for example page 2 of 10 items shows "3 /
            // 10".
            String counter = pager.currentPage() + 1 + " / " + items.size();
            long counterColor = ColorValue.withAlpha(0.94F, white);
            long counterSize = PagerComposables.sp(13);
            long counterLineHeight = PagerComposables.sp(18);
            FontWeight semibold = FontWeight.SEMIBOLD;
            // The counter takes the remaining row width through the weight, and is drawn semibold
            // at 13 sp in white with alpha 0.94.
            TextComposable.text(counter, LayoutModifiers.weighted(), counterColor, counterSize, semibold, 0L, null, counterLineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 260008);
            ReadOnlyState pageState = this.pageState;
            // The badge shows the format of the current SamplePhoto.
            UiHelpers.statusBadge(((SamplePhoto) pageState.getValue()).format, null, composer, 0, 2);
            // These two ends close the top row and then the top bar.
            composer.end(true);
            composer.end(true);
            // The bottom bar is aligned to the bottom center and spans the full width.
            Modifier bottomBarBase = SizeModifiers.fillMaxWidth(boxScope.align(modifierCompanion, AlignmentScope.BOTTOM_CENTER), 1.0F);
            // This gradient runs the other way: transparent, then black at 0.62, then black at
            // 0.92.
            bottomColors[0] = new ColorValue(transparent);
            long bottomSecondColor = ColorValue.withAlpha(0.62F, black);
            bottomColors[1] = new ColorValue(bottomSecondColor);
            long bottomThirdColor = ColorValue.withAlpha(0.92F, black);
            bottomColors[2] = new ColorValue(bottomThirdColor);
            Modifier bottomBarModifier = ModifierUtils.backgroundBrush(bottomBarBase, ColorGradient.verticalGradient(Lists.listOf(bottomColors), 0.0F, 0.0F, 14));
            MeasurePolicy bottomBarPolicy = BoxPolicies.measurePolicy(topStart);
            int bottomBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bottomBarLocals = composer.currentLocalMap();
            Modifier bottomBarMaterialized = ModifierUtils.materialize(composer, bottomBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bottomBarPolicy);
            Updater.set(composer, setLocalMap, bottomBarLocals);
            Helpers.updateKeyHash(bottomBarKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, bottomBarMaterialized);
            // The bottom row sits above the navigation bar, with paddings 18, 34, 14 and 14.
            Modifier bottomRowModifier = Objects2.paddingEach(Objects2.navigationBarsPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)), 18.0F, 34.0F, 14.0F, 14.0F);
            // Children are spaced 14 apart and centred vertically.
            RowMeasurePolicy bottomRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new AlignmentLambda(1)), centerVertically, composer, 54);
            int bottomRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bottomRowLocals = composer.currentLocalMap();
            Modifier bottomRowMaterialized = ModifierUtils.materialize(composer, bottomRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bottomRowPolicy);
            Updater.set(composer, setLocalMap, bottomRowLocals);
            Helpers.updateKeyHash(bottomRowKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, bottomRowMaterialized);
            Modifier infoModifier = LayoutModifiers.weighted();
            // The info column takes the free width, stacks children 3 apart and aligns them to the
            // start.
            ColumnMeasurePolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignmentLambda(1)), AlignmentScope.START, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap infoLocals = composer.currentLocalMap();
            Modifier infoMaterialized = ModifierUtils.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, infoPolicy);
            Updater.set(composer, setLocalMap, infoLocals);
            Helpers.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, infoMaterialized);
            // The item name is drawn in white, semibold, at 15 sp.
            TextComposable.text(((SamplePhoto) pageState.getValue()).name, null, white, PagerComposables.sp(15), semibold, 0L, null, PagerComposables.sp(20), 2, false, 1, 0, null, composer,
                    1597824, 25008, 239530);
            // The size is formatted by UiHelpers.formatSize and drawn at 11 sp in white with alpha
            // 0.66.
            TextComposable.text(UiHelpers.formatSize(((SamplePhoto) pageState.getValue()).sizeBytes), null, ColorValue.withAlpha(0.66F, white), PagerComposables.sp(11), null, 0L, null, PagerComposables.sp(15), 0,
                    false, 1, 0, null, composer, 24960, 24624, 243690);
            // Closes the info column, so the export button follows it in the row.
            composer.end(true);
            // The export button base is 44 high, clipped to corners of radius 15 and filled with
            // the theme accent.
            Modifier exportBase = ModifierUtils.background(BoxLayout.clip(SizeModifiers.height(modifierCompanion, 44.0F), Shapes.rounded(15.0F), 518143), Theme.DEFAULT.accent, rectangle);
            PermissionController viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Function onBack = this.onBack;
            // Bitwise or keeps all three change checks running on every pass. The action is
            // rebuilt when any of viewModel, onBack or pageState changes.
            boolean exportChanged = viewModelChanged | composer.changed(onBack) | composer.changed(pageState);
            Object exportAction = composer.rememberedValue();
            MutableCell pickerState = this.pickerState;
            if (exportChanged || exportAction == empty) {
                exportAction = new FocusActionTask(viewModel, onBack, pageState, this.queueCount, pickerState);
                composer.updateRememberedValue(exportAction);
            }
            // The remembered action becomes the click handler, with padding 18 around the button.
            Modifier exportModifier = Objects2.paddingWithDefaults(Objects2.clickable(15, (ClickHandler) exportAction, exportBase, false), 18.0F, 0.0F, 2);
            MeasurePolicy exportPolicy = BoxPolicies.measurePolicy(center);
            int exportKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap exportLocals = composer.currentLocalMap();
            Modifier exportMaterialized = ModifierUtils.materialize(composer, exportModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, exportPolicy);
            Updater.set(composer, setLocalMap, exportLocals);
            Helpers.updateKeyHash(exportKeyHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(composer, setModifier, exportMaterialized);
            // The label is white, semibold, at 13 sp.
            TextComposable.text("\u5bfc\u51fa\u539f\u56fe", null, white, PagerComposables.sp(13), semibold, 0L, null, PagerComposables.sp(17), 0, false, 1, 0, null, composer,
                    1597830, 24624, 243626);
            // These three ends close the export box, the bottom row and the bottom bar.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            Number value = (Integer) pickerState.getValue();
            // The two branches use different group keys, so switching between showing and hiding
            // the notice replaces the group instead of reusing it.
            if (value == null) {
                composer.startReplaceGroup(-1832798778);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1832798777);
                int queued = value.intValue();
                ImageVector noticeIcon = BoxLayout.queueIcon();
                Object dismiss = composer.rememberedValue();
                // The dismiss lambda is created once from pickerState and reused.
                if (dismiss == empty) {
                    dismiss = new ResetLambda(pickerState, 6);
                    composer.updateRememberedValue(dismiss);
                }
                // The notice shows the queued number and is aligned top center below the status
                // bar, padded by 16, 64, 16 and 0, and offset by (0, 8).
                UiHelpers.showNotice("\u5df2\u52a0\u5165\u4f20\u8f93\u961f\u5217 \u00b7 1 \u5f20", noticeIcon, queued, (Function) dismiss,
                        Objects2.paddingEachWithDefaults(Objects2.statusBarsPadding(boxScope.align(modifierCompanion, topCenter)), 16.0F, 64.0F, 16.0F, 0.0F, 8).then(new OffsetModifierElement(0.0F, 8.0F)), composer, 3078);
                composer.end(false);
            }
            // Closes the root box opened at the start of the pass.
            composer.end(true);
        } else {
            // Skipped passes leave the previously emitted tree unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
