/*
 * Draws the content of a bottom navigation bar into the given composer: a full-width box holding a
 * rounded, tinted indicator pill and a row 64 high with one clickable tab per page. Each tab
 * animates its icon color, label color, icon scale, icon lift and label alpha toward targets
 * picked by whether its index equals selectedIndex, and the page name keys each animation. Every
 * node is emitted with the same composer sequence: start a reusable node, create or reuse it, then
 * set the measure policy, locals, key hash and modifier. Every node or group that is opened must
 * be closed by an end call, in reverse order.
 */
package unnamed;

/**
 * 底部导航栏纯视图组件
 */
public final
class BottomNavBar implements RenderLambda3 {

    public final PageInfo[] items;

    public final PerfTracker onClick;

    public final ClickHandler2 onSelect;

    public final int selectedIndex;

    public final boolean highlighted;

    public final long selectedColor;

    public final long unselectedColor;

    public final float indicatorWidth;

    public final float indicatorHeight;

    /**
     * The parameters arrive in a different order from the fields: f and f2 feed the indicator, j
     * and j2 are the selected and unselected colors, and playerUntil and function2 are the two
     * handlers passed to each tab's click action.
     */
    public BottomNavBar(float f, float f2, long j, boolean z, PageInfo[] pages, int i, long j2, PerfTracker playerUntil, ClickHandler2 function2) {
        this.indicatorWidth = f;
        this.indicatorHeight = f2;
        this.selectedColor = j;
        this.highlighted = z;
        this.items = pages;
        this.selectedIndex = i;
        this.unselectedColor = j2;
        this.onClick = playerUntil;
        this.onSelect = function2;
    }

    @Override
    public final
    Object invoke(Object obj, Object obj2, Object obj3) {
        Marker3 scope = (Marker3) obj;
        UiComposer blockScope = (UiComposer) obj2;
        ((Integer) obj3).getClass();
        scope.getClass();
        SettingsKey navBar = SizeModifiers.fillMaxWidth;
        LayoutMeasurePolicy androidCanvasIntersect = BoxLayout.measurePolicy(ControlSessionChecker.boxAlignment);
        int defaultImplLocalWith = Long.hashCode(blockScope.compoundKeyHash);
        LocalValueMap of = blockScope.currentLocals();
        UiModifier androidPathFirstQuadrant = ModifierChains.materialize(blockScope, navBar);
        ComposeDefaults.companion.getClass();
        Modifier2 rectFlaggedItem = ComposeNodeKeys.factory;
        // Emits the outer box. A fresh node is created only while the composer is inserting,
        // otherwise the existing node is reused, and the setters below must run before any
        // children are emitted.
        blockScope.startReusableNode();
        if (blockScope.inserting) {
            blockScope.createNode(rectFlaggedItem);
        } else {
            blockScope.useNode();
        }
        ModifierKey get = ComposeNodeKeys.measurePolicyKey;
        ComposeNodeUpdater.set(blockScope, get, androidCanvasIntersect);
        ModifierKey wrap = ComposeNodeKeys.localsKey;
        ComposeNodeUpdater.set(blockScope, wrap, of);
        Integer block = Integer.valueOf(defaultImplLocalWith);
        ModifierKey count = ComposeNodeKeys.keyHashKey;
        // The key hash set here is the compound key hash read before the node was started.
        ComposeNodeUpdater.setKeyHash(blockScope, block, count);
        ModifierSlot builder = ComposeNodeKeys.modifierSlot;
        ComposeNodeUpdater.apply(blockScope, builder);
        ModifierKey body = ComposeNodeKeys.modifierKey;
        ComposeNodeUpdater.set(blockScope, body, androidPathFirstQuadrant);
        ControlSessionChecker r = ControlSessionChecker.boxScope;
        ModifierCompanion helper = ModifierCompanion.INSTANCE;
        // Indicator pill: the first float goes to offsetPadding together with 7 and the second
        // becomes its width, while the height is fixed at 50 and the corners are rounded with 17.
        UiModifier helper2 = UiUtils.clip(SizeModifiers.height(SizeModifiers.width(EffectRunner.offsetPadding(helper, this.indicatorWidth, 7.0F), this.indicatorHeight), 50.0F), DpFactory.roundedCorner(17.0F), 518143);
        float intSize;
        // A highlighted bar draws the pill with selectedColor at 0.16 alpha instead of 0.1.
        if (this.highlighted) {
            intSize = 0.16F;
        } else {
            intSize = 0.1F;
        }
        BoxLayout.box(ModifierChains.background(helper2, ColorUtils.withAlpha(intSize, this.selectedColor), UiUtils.rectangle), blockScope, 0);
        // The tab row fills the width, is 64 high, is aligned by barAlignment and is padded with
        // 8; it is emitted as a second node with the same node keys as the box.
        UiModifier helper3 = Objects2.paddingDefaults(r.align(SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(helper, 1.0F), 64.0F), ControlSessionChecker.barAlignment), 8.0F, 0.0F, 2);
        AlignmentKey stringScore3 = ControlSessionChecker.rowAlignment;
        RowLayout intFieldOrNull = RowLayoutFactory.rowMeasurePolicy(Delay.rowArrangement, stringScore3, blockScope, 48);
        int listOfNotNull = Long.hashCode(blockScope.compoundKeyHash);
        LocalValueMap matrixSumReduce = blockScope.currentLocals();
        UiModifier interpreterForBench = ModifierChains.materialize(blockScope, helper3);
        blockScope.startReusableNode();
        if (blockScope.inserting) {
            blockScope.createNode(rectFlaggedItem);
        } else {
            blockScope.useNode();
        }
        ComposeNodeUpdater.set(blockScope, get, intFieldOrNull);
        ComposeNodeUpdater.set(blockScope, wrap, matrixSumReduce);
        ComposeNodeUpdater.setKeyHash(blockScope, Integer.valueOf(listOfNotNull), count);
        ComposeNodeUpdater.apply(blockScope, builder);
        ComposeNodeUpdater.set(blockScope, body, interpreterForBench);
        // The group wraps the per-page loop and is closed by end(false) after the loop.
        blockScope.startGroup(592351246);
        PageInfo[] pages = this.items;
        int i = 0;
        for (PageInfo page : pages) {
            int i2 = i + 1;
            boolean z = false;
            // A tab is selected only when its index equals selectedIndex; an index outside the
            // array leaves every tab unselected.
            if (i == this.selectedIndex) {
                z = true;
            }
            // baseColor keeps the unselected color for the label, while j switches to
            // selectedColor for the selected tab's icon.
            long j = this.unselectedColor;
            long baseColor = j;
            if (z) {
                j = this.selectedColor;
            }
            EasingCurve easing = TweenDefaults.STANDARD;
            TweenConfig tween = AnimationFactory.tween(160, 2, easing);
            String name = page.name();
            String label = page.label;
            // Each animation label includes the page name, so every tab keeps separate animation
            // state.
            AnimatedValue animatedColor = AnimatedColorFactory.animateColor(j, tween, LayoutHelper.concat("bottom-nav-icon-color-", name), blockScope, 0);
            // Unselected labels use the unselected color at 0.82 alpha, and the selected label
            // uses the full selected color.
            AnimatedValue animatedColor2 = AnimatedColorFactory.animateColor(z ? this.selectedColor : ColorUtils.withAlpha(0.82F, baseColor), AnimationFactory.tween(160, 2, easing), LayoutHelper.concat("bottom-nav-text-color-", page.name()), blockScope, 0);
            // The selected tab grows to 1.1 scale and lifts by -1.8 on springs, and its label
            // moves to full alpha from 0.9 with a tween of 150.
            AnimatedValue toFloat = AnimatedFloatFactory.animateFloat(z ? 1.1F : 1.0F, AnimationFactory.spring(0.58F, 520.0F, null, 4), LayoutHelper.concat("bottom-nav-icon-scale-", page.name()), blockScope, 48);
            AnimatedValue toFloat2 = AnimatedFloatFactory.animateFloat(z ? -1.8F : 0.0F, AnimationFactory.spring(0.62F, 500.0F, null, 4), LayoutHelper.concat("bottom-nav-icon-lift-", page.name()), blockScope, 48);
            AnimatedValue toFloat3 = AnimatedFloatFactory.animateFloat(z ? 1.0F : 0.9F, AnimationFactory.tween(150, 2, easing), LayoutHelper.concat("bottom-nav-label-alpha-", page.name()), blockScope, 0);
            // The interaction source is created once, when the slot still holds the empty marker,
            // and is reused on later passes.
            Object obj4 = blockScope.rememberedValue();
            EmptyMarker intMatrix = ComposerConstants.EMPTY;
            if (obj4 == intMatrix) {
                obj4 = new ActorScope();
                blockScope.updateRememberedValue(obj4);
            }
            ActorScope scaled = (ActorScope) obj4;
            // Icon size depends on the page ordinal: 24 for ordinals 0, 1 and 3, and 25 for
            // ordinal 2; any other ordinal reports an unmatched branch and returns null.
            int count_ones = page.ordinal();
            float f = 24.0F;
            if (count_ones != 0 && count_ones != 1) {
                if (count_ones == 2) {
                    f = 25.0F;
                } else if (count_ones != 3) {
                    Diagnostics.noWhenBranchMatched();
                    return null;
                }
            }
            // Each tab takes an equal weighted share of the row and its full height, is padded by
            // 2 and 7, and is clipped to the same rounded shape as the indicator.
            UiModifier saturating = UiUtils.clip(Objects2.padding(new WeightFillElement(1.0F, true).then(SizeModifiers.fillMaxHeight), 2.0F, 7.0F), DpFactory.roundedCorner(17.0F), 518143);
            boolean bankConvolve = blockScope.changedBoolean(z);
            // The non-short-circuit or makes every changed check run on each pass, so the
            // composer's slot sequence stays the same. The click action is rebuilt when the
            // selection, either handler or the page ordinal changes.
            boolean bucket = bankConvolve | blockScope.changedInstance(this.onClick) | blockScope.changed(this.onSelect);
            bucket = bucket | blockScope.changedInt(page.ordinal());
            Object obj7 = blockScope.rememberedValue();
            if (bucket || obj7 == intMatrix) {
                obj7 = new TabClickAction(z, this.onClick, this.onSelect, page, 1);
                blockScope.updateRememberedValue(obj7);
            }
            UiModifier power = Objects2.clickable(saturating, scaled, false, (ClickHandler) obj7, 28);
            // An inner box placed by itemAlignment, then a column holding the icon, a spacer 3
            // high and the label.
            LayoutMeasurePolicy adjustPower = BoxLayout.measurePolicy(ControlSessionChecker.itemAlignment);
            int radar = Long.hashCode(blockScope.compoundKeyHash);
            LocalValueMap unaryMinus = blockScope.currentLocals();
            UiModifier amplitudesIq = ModifierChains.materialize(blockScope, power);
            ComposeDefaults.companion.getClass();
            Modifier2 threeColumn = ComposeNodeKeys.factory;
            blockScope.startReusableNode();
            if (blockScope.inserting) {
                blockScope.createNode(threeColumn);
            } else {
                blockScope.useNode();
            }
            ModifierKey standard = ComposeNodeKeys.measurePolicyKey;
            ComposeNodeUpdater.set(blockScope, standard, adjustPower);
            ModifierKey prism = ComposeNodeKeys.localsKey;
            ComposeNodeUpdater.set(blockScope, prism, unaryMinus);
            ComposeNodeUpdater.setKeyHash(blockScope, Integer.valueOf(radar), ComposeNodeKeys.keyHashKey);
            ComposeNodeUpdater.apply(blockScope, ComposeNodeKeys.modifierSlot);
            ComposeNodeUpdater.set(blockScope, ComposeNodeKeys.modifierKey, amplitudesIq);
            AlignmentVertical o = ControlSessionChecker.columnAlignment;
            ColumnLayout manhattanDecompose = ColumnLayoutFactory.columnMeasurePolicy(Delay.columnArrangement, o, blockScope, 54);
            int wSlope = Long.hashCode(blockScope.compoundKeyHash);
            LocalValueMap atLeastOneBitmask = blockScope.currentLocals();
            UiModifier durationMillis = ModifierChains.materialize(blockScope, helper);
            blockScope.startReusableNode();
            if (blockScope.inserting) {
                blockScope.createNode(threeColumn);
            } else {
                blockScope.useNode();
            }
            ComposeNodeUpdater.set(blockScope, standard, manhattanDecompose);
            ComposeNodeUpdater.set(blockScope, prism, atLeastOneBitmask);
            ComposeNodeUpdater.setKeyHash(blockScope, Integer.valueOf(wSlope), ComposeNodeKeys.keyHashKey);
            ComposeNodeUpdater.apply(blockScope, ComposeNodeKeys.modifierSlot);
            ComposeNodeUpdater.set(blockScope, ComposeNodeKeys.modifierKey, durationMillis);
            ColorPalette value = page.icon;
            // Colors and floats are read from the animated values on every run, so the tab redraws
            // as they move.
            long iconColor = ((ColorUtils) animatedColor.getValue()).value;
            UiModifier radius = SizeModifiers.size(helper, f);
            // The graphics-layer block is remembered and rebuilt only when either float animation
            // object changes.
            boolean graphicsLayerScope = blockScope.changed(toFloat) | blockScope.changed(toFloat2);
            Object entry = blockScope.rememberedValue();
            if (graphicsLayerScope || entry == intMatrix) {
                entry = new ModifierLambda(27, toFloat, toFloat2);
                blockScope.updateRememberedValue(entry);
            }
            ElevationSurface.icon(value, label, UiUtils.graphicsLayer(radius, (ClickHandler2) entry), iconColor, blockScope, 0);
            Spacers.spacer(blockScope, SizeModifiers.height(helper, 3.0F));
            long blendBandImage = ((ColorUtils) animatedColor2.getValue()).value;
            // The label color is the animated label color with the animated label alpha applied.
            long blendBandImageF = ColorUtils.withAlpha(((Number) toFloat3.getValue()).floatValue(), blendBandImage);
            long longjLP = TextUnits.sp(11);
            long bboxAreaF = TextUnits.sp(13);
            // The selected label uses the emphasized weight, and the 11 and 13 sp values go into
            // the same text options.
            FontWeightValue weight = z ? FontWeightValue.emphasized : FontWeightValue.normal;
            ColorProvider2.text(label, null, new CaptureOptions(blendBandImageF, longjLP, weight, bboxAreaF, 16646136), 0, false, 0, 0, blockScope, 0, 1018);
            // Closes the column, then the tab's box.
            blockScope.end(true);
            blockScope.end(true);
            i = i2;
        }
        // Closes the loop group, then the row, then the outer box, in reverse order of opening.
        blockScope.end(false);
        blockScope.end(true);
        blockScope.end(true);
        return UnitValue.INSTANCE;
    }
}
