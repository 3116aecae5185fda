/*
 * Builds dialog content from two CancelSignal callbacks, choosing by variant. Cases 0, 1 and 3
 * hand the callbacks to shared helpers, and case 0 picks a one-action or a two-button layout by
 * whether firstAction is null. Case 2 emits one padded layout node holding a SurfaceCard whose
 * content is a nested instance of this class built with variant 4. The default branch, taken by 4
 * and by any other value, emits four nested layout nodes holding a caption, body text, a tinted
 * note box and a two-button row. Each composer.d0() call there is matched by a later
 * composer.p(true), and they are ended in reverse order.
 */
package unnamed;

/**
 * 对话框内容的可组合 lambda，按 variant 选择要绘制的内容。
 */
public final class GpsTrackPermissionContent implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 3 have their own cases, and every other value
     * takes the default branch.
     */
    public final int variant;
    /**
     * In case 0 a null value selects the single-action layout; otherwise it backs the second
     * button there. In the default branch it backs the first button.
     */
    public final CancelSignal firstAction;
    /**
     * Backs the only action, or the first button, in case 0, and the second button in the default
     * branch. Cases 1, 2 and 3 always forward it.
     */
    public final CancelSignal secondAction;

    /**
     * Stores the two callbacks in order and type as variant; case 2 calls it with 4 to build the
     * card content.
     */
    public GpsTrackPermissionContent(CancelSignal cancelSignal, CancelSignal cancelSignal2, int type) {
        this.variant = type;
        this.firstAction = cancelSignal;
        this.secondAction = cancelSignal2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierRoot root = ModifierRoot.INSTANCE;
        CancelSignal second = this.secondAction;
        CancelSignal first = this.firstAction;
        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                cq p = (cq) obj;
                int s = (Integer) obj2;
                // p.S receives s & 1 and whether the low two bits of s differ from 2: s = 2 gives
                // (0, false) and s = 3 gives (1, true). When it returns false nothing is drawn and
                // p.V() runs instead. Case 2 and the default branch use the same test.
                if (p.S(s & 1, (s & 3) != 2)) {
                    CancelSignal retry = this.firstAction;
                    CancelSignal close = this.secondAction;
                    // With no firstAction only secondAction is left, so a single captioned action
                    // is shown; otherwise both callbacks are shown as two buttons.
                    if (retry == null) {
                        // Each layout is preceded by p.a0 with its own constant and followed by
                        // p.p(false), so the calls stay paired whichever branch runs.
                        p.a0(856905605);
                        UpdateScreens.showCaptionWithAction("\u5173\u95ed", false, close, p, 54);
                        p.p(false);
                    } else {
                        p.a0(857015748);
                        // secondAction backs the first button and firstAction the second, the
                        // reverse of the default branch.
                        DrawHelpers.ShowTwoButtons("\u5173\u95ed", close, "\u91cd\u65b0\u68c0\u6d4b", retry, p, 390, 0);
                        p.p(false);
                    }
                } else {
                    p.V();
                }
                return unit;
            }

            case 1: {
                cq p = (cq) obj;
                ((Integer) obj2).intValue();
                // obj2 is only unboxed, which throws if it is not an Integer. The flags passed on
                // come from the constant 1.
                gk0.c(first, second, p, MediaStoreHelper.updateChangedFlags(1));
                return unit;
            }

            case 2: {
                cq p2 = (cq) obj;
                int s = (Integer) obj2;
                if (p2.S(s & 1, (s & 3) != 2)) {
                    // A full-width modifier given 18.0 and 0.0 through withDefaultPadding; it
                    // becomes the modifier of the single node emitted in this case.
                    rr0 padding = DrawHelpers.withDefaultPadding(ColorAlpha.fillWidth(root, 1.0F), 18.0F, 0.0F, 2);
                    LayoutMeasurePolicy h = LayoutFactory.measurePolicyFor(CameraRegistry.dialogAlignment);
                    // Long.hashCode folds the composer's T value into an int by XORing its high
                    // and low halves.
                    int keyHash = Long.hashCode(p2.T);
                    LocalValueMap localMap = p2.l();
                    // The modifier is resolved against p2 before p2.d0(), so the value set through
                    // setModifier below is already materialized.
                    rr0 padding1 = IndexChecks.materializeModifier(p2, padding);
                    // getClass() throws NullPointerException if DEFAULT is null; its result is not
                    // used.
                    ComposeDefaults.DEFAULT.getClass();
                    NodeConstructor factory = LayoutConstants.factory;
                    p2.d0();
                    // p2.k(factory) runs when the field p2.S is true and p2.m0() otherwise. The
                    // updates that follow then apply the measure policy, local map, key hash,
                    // attach hook and modifier, in that order.
                    if (p2.S) {
                        p2.k(factory);
                    } else {
                        p2.m0();
                    }
                    ComposerOps.update(p2, LayoutConstants.setMeasurePolicy, h);
                    ComposerOps.update(p2, LayoutConstants.setLocalMap, localMap);
                    ComposerOps.updateKeyHash(p2, keyHash, LayoutConstants.setKeyHash);
                    ComposerOps.initialize(p2, LayoutConstants.onAttach);
                    ComposerOps.update(p2, LayoutConstants.setModifier, padding1);
                    // 卡片内容由 variant 4 绘制
                    ComposerOps.SurfaceCard(ColorAlpha.fillWidth(root, 1.0F), 22.0F, Theme.colors.cardBackground, 0L,
                            new Insets(22.0F, 24.0F, 22.0F, 18.0F),
                            ComposeUtils.composableLambda(1796995057, new GpsTrackPermissionContent(first, second, 4), p2),
                            p2, 1769862, 18);
                    // Matches the p2.d0() above and comes after the card, so the card is emitted
                    // inside this node.
                    p2.p(true);
                } else {
                    p2.V();
                }
                return unit;
            }

            case 3: {
                cq p = (cq) obj;
                ((Integer) obj2).intValue();
                // Forwards the callbacks in field order with flags derived from the constant 7;
                // obj2 is only unboxed.
                DrawHelpers.ShowCallbackPair(
                        first,
                        second,
                        p,
                        MediaStoreHelper.updateChangedFlags(7)
                );
                return unit;
            }

            default: {
                cq composer = (cq) obj;
                int s = (Integer) obj2;
                // Same guard as case 0. A false result skips all four nested nodes and calls
                // composer.V().
                if (composer.S(s & 1, (s & 3) != 2)) {
                    // 外层列
                    rr0 outerModifier = ColorAlpha.fillWidth(root, 1.0F);
                    // The outer column uses a spacing value of 15.0; the content column below uses
                    // 10.0 and the note column 4.0, all with the same columnAlignment.
                    Spacing outerSpacing = new Spacing(15.0F, true, new LambdaDispatcher(1));
                    HorizontalAlignment columnAlignment = CameraRegistry.columnAlignment;
                    ColumnMeasurePolicy outerPolicy = LinearIndentGuides.columnMeasurePolicy(outerSpacing, columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap localMap = composer.l();
                    rr0 outerMaterialized = IndexChecks.materializeModifier(composer, outerModifier);
                    ComposeDefaults.DEFAULT.getClass();
                    // The factory and node updaters are held in locals, so all four nested nodes
                    // reuse the same ones.
                    NodeConstructor factory = LayoutConstants.factory;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    ComposerOps.update(composer, setMeasurePolicy, outerPolicy);
                    NodeUpdater setLocalMap = LayoutConstants.setLocalMap;
                    ComposerOps.update(composer, setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater setKeyHash = LayoutConstants.setKeyHash;
                    ComposerOps.updateKeyHash(composer, boxedKeyHash, setKeyHash);
                    NodeInitializer onAttach = LayoutConstants.onAttach;
                    ComposerOps.initialize(composer, onAttach);
                    NodeUpdater setModifier = LayoutConstants.setModifier;
                    ComposerOps.update(composer, setModifier, outerMaterialized);
                    // The caption is the first child of the outer column, placed above the content
                    // column.
                    DrawHelpers.ShowCaption("\u5f00\u542f GPS \u8bb0\u5f55\u8f68\u8ff9", composer, 6);

                    // 内容列
                    rr0 contentModifier = ColorAlpha.fillWidth(root, 1.0F);
                    ColumnMeasurePolicy contentPolicy = LinearIndentGuides.columnMeasurePolicy(
                            new Spacing(10.0F, true, new LambdaDispatcher(1)), columnAlignment, composer, 6);
                    // Each nested node reads its own key hash and local map just before its
                    // composer.d0(), following the same order as the outer node.
                    int keyHash1 = Long.hashCode(composer.T);
                    LocalValueMap localMap1 = composer.l();
                    rr0 contentMaterialized = IndexChecks.materializeModifier(composer, contentModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    ComposerOps.update(composer, setMeasurePolicy, contentPolicy);
                    ComposerOps.update(composer, setLocalMap, localMap1);
                    // applyCompositeHash takes the key hash, setKeyHash and onAttach together,
                    // where the outer node calls updateKeyHash and initialize separately.
                    LayoutHelper.applyCompositeHash(keyHash1, composer, setKeyHash, composer, onAttach);
                    ComposerOps.update(composer, setModifier, contentMaterialized);
                    // The description text uses titleColor at alpha 0.88, with 13 and 20 converted
                    // through gk0.v for its size and line height.
                    long descriptionColor = Color2.withAlpha(0.88F, Theme.colors.titleColor);
                    long descriptionSize = gk0.v(13);
                    long descriptionLineHeight = gk0.v(20);
                    TextStyleComposables.styledText("\u5f00\u542f\u540e\uff0c\u8054\u5f71\u4f1a\u901a\u8fc7\u524d\u53f0\u670d\u52a1\u5728\u540e\u53f0\u8bb0\u5f55\u62cd\u6444\u8f68\u8ff9\u3002\u4f60\u53ef\u4ee5\u5207\u6362\u5230\u5176\u5b83\u8f6f\u4ef6\uff0c\u8f68\u8ff9\u4ecd\u4f1a\u7ee7\u7eed\u8bb0\u5f55\uff0c\u5e76\u7528\u4e8e\u540e\u7eed\u6309\u7167\u7247\u62cd\u6444\u65f6\u95f4\u5339\u914d\u4f4d\u7f6e\u4fe1\u606f\u3002",
                            null, descriptionColor, descriptionSize, FontSpec.titleWeight, 0L, null, descriptionLineHeight, 0, false, 0, 0, null,
                            composer, 1597446, 48, 260010);

                    // 耗电提醒框
                    rr0 clipped = ComposeUtils.clipTo(ColorAlpha.fillWidth(root, 1.0F), CornerShapes.rounded(15.0F), 518143);
                    long accent = Theme.colors.accentColor;
                    // The note box background is accentColor at alpha 0.16 in the dark theme and
                    // 0.09 otherwise. It is drawn on the clipped full-width modifier and then
                    // padded by 13.0 and 11.0.
                    rr0 noteModifier = DrawHelpers.withPaddingXY(
                            IndexChecks.background(clipped, Color2.withAlpha(Theme.isDark ? 0.16F : 0.09F, accent), ComposeUtils.rectangleShape),
                            13.0F, 11.0F);
                    // The note box is a layout measured with noteAlignment, and it holds the note
                    // column.
                    LayoutMeasurePolicy notePolicy = LayoutFactory.measurePolicyFor(CameraRegistry.noteAlignment);
                    int keyHash2 = Long.hashCode(composer.T);
                    LocalValueMap localMap2 = composer.l();
                    rr0 noteMaterialized = IndexChecks.materializeModifier(composer, noteModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    ComposerOps.update(composer, setMeasurePolicy, notePolicy);
                    ComposerOps.update(composer, setLocalMap, localMap2);
                    LayoutHelper.applyCompositeHash(keyHash2, composer, setKeyHash, composer, onAttach);
                    ComposerOps.update(composer, setModifier, noteMaterialized);

                    // 提醒框内的列
                    ColumnMeasurePolicy notePolicy1 = LinearIndentGuides.columnMeasurePolicy(
                            new Spacing(4.0F, true, new LambdaDispatcher(1)), columnAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    LocalValueMap localMap3 = composer.l();
                    // The note column materializes the bare root modifier, so it adds no fill or
                    // padding of its own.
                    rr0 rootMaterialized = IndexChecks.materializeModifier(composer, root);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    ComposerOps.update(composer, setMeasurePolicy, notePolicy1);
                    ComposerOps.update(composer, setLocalMap, localMap3);
                    LayoutHelper.applyCompositeHash(keyHash3, composer, setKeyHash, composer, onAttach);
                    ComposerOps.update(composer, setModifier, rootMaterialized);
                    long noteTitleColor = Theme.colors.accentColor;
                    // The fractional sizes 12.6 and 11.8 go through gk0.u, and whole values go
                    // through gk0.v.
                    long noteTitleSize = gk0.u(12.6);
                    long noteTitleLineHeight = gk0.v(16);
                    TextStyleComposables.styledText("\u540e\u53f0\u8017\u7535\u63d0\u9192", null, noteTitleColor, noteTitleSize,
                            FontSpec.noteTitleWeight, 0L, null, noteTitleLineHeight, 0, false, 1, 0,
                            null, composer, 1597446, 24624, 243626);
                    TextStyleComposables.styledText("\u540e\u53f0\u8f68\u8ff9\u8bb0\u5f55\u4f1a\u6301\u7eed\u4f7f\u7528\u5b9a\u4f4d\u670d\u52a1\uff0c\u53ef\u80fd\u589e\u52a0\u624b\u673a\u8017\u7535\u3002\u957f\u65f6\u95f4\u5916\u62cd\u65f6\uff0c\u5efa\u8bae\u4fdd\u6301\u7535\u91cf\u5145\u8db3\uff0c\u5e76\u5141\u8bb8\u901a\u77e5\u663e\u793a\u540e\u53f0\u8bb0\u5f55\u72b6\u6001\u3002",
                            null, Color2.withAlpha(0.82F, Theme.colors.bodyColor), gk0.u(11.8), null, 0L, null, gk0.v(18), 0, false, 0, 0,
                            null, composer, 24582, 48, 260074);
                    // Ends the note column and then the note box, innermost first.
                    composer.p(true);
                    composer.p(true);
                    // Emitted after the note box ends, so this text is the last child of the
                    // content column.
                    TextStyleComposables.styledText("\u70b9\u51fb\u5f00\u542f\u540e\u4f1a\u8bf7\u6c42\u5b9a\u4f4d\u6743\u9650\u4e0e\u901a\u77e5\u6743\u9650\u3002\u9009\u62e9\u7cbe\u786e\u6216\u5927\u81f4\u4f4d\u7f6e\u90fd\u53ef\u4ee5\u4f7f\u7528\uff1b\u4f60\u4e5f\u53ef\u4ee5\u968f\u65f6\u5728\u8bbe\u7f6e\u4e2d\u5173\u95ed GPS \u8bb0\u5f55\u8f68\u8ff9\u3002",
                            null, Color2.withAlpha(0.76F, Theme.colors.bodyColor), gk0.v(12), null, 0L, null, gk0.v(19), 0, false, 0, 0, null,
                            composer, 24582, 48, 260074);
                    // Ends the content column.
                    composer.p(true);
                    // Comes after the content column ends, so the buttons are the last child of
                    // the outer column. firstAction backs the first button and secondAction the
                    // second.
                    DrawHelpers.ShowTwoButtons("\u53d6\u6d88", this.firstAction, "\u4ecd\u7136\u5f00\u542f", this.secondAction, composer, 390, 0);
                    // Ends the outer column, matching the first composer.d0().
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    public GpsTrackPermissionContent(CancelSignal cancelSignal, CancelSignal cancelSignal2, int code, int type) {
        this.variant = type;
        this.firstAction = cancelSignal;
        this.secondAction = cancelSignal2;
    }
}
