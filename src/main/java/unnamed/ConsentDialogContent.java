/*
 * Emits the consent card, or re-enters the consent dialog, depending on mode. In mode 0 it builds
 * a shadowed, rounded, padded box node that holds a column node. Into the column it puts a
 * caption, two styled text blocks around the policy links, and a two-button panel. header and body
 * go to PolicyLinks, while onDecline and onAccept are wired to the panel's two buttons. In mode 1
 * it calls UiParts.ConsentDialog with the same four callbacks, so the dialog runs again with
 * unchanged inputs.
 */
package unnamed;

/**
 * Mode 0 draws the consent card; mode 1 calls {@link UiParts#ConsentDialog} again with the
 * stored callbacks.
 */
public final class ConsentDialogContent implements Function2 {


    /**
     * Fixed by the constructor used: 0 from the four-argument one, 1 from the five-argument one.
     */
    public final int mode;
    public final CancelSignal header;
    public final CancelSignal body;
    public final CancelSignal onDecline;
    public final CancelSignal onAccept;

    public ConsentDialogContent(CancelSignal header, CancelSignal body, CancelSignal onDecline, CancelSignal onAccept) {
        this.mode = 0;
        this.header = header;
        this.body = body;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
    }

    /**
     * The trailing int only distinguishes this constructor from the four-argument one; mode is set
     * to 1 whatever its value.
     */
    public ConsentDialogContent(CancelSignal header, CancelSignal body, CancelSignal onDecline, CancelSignal onAccept, int mode) {
        this.mode = 1;
        this.header = header;
        this.body = body;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The card is drawn only when the composer agrees to execute. Example: changed = 2
                // makes the second argument false, while changed = 3 makes it true. Otherwise the
                // whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier fullWidth = DemoHelpers.fillMaxWidth(emptyModifier, 1.0f);
                    CornerShape shape = DpFactory.roundedShape(22.0f);
                    long baseColor = Color2.baseColor;
                    // Built inside out: a full-width shadow using the base color at 0.18 and 0.14
                    // alpha, then the rounded 22 shape, the card background color, and finally
                    // padding of 22, 24, 22 and 18.
                    UiModifier cardModifier = DrawHelpers.withPaddingEdges(ModifierOps.background(AppGlobals.backgroundModifier(NetworkHelper.shadow(fullWidth, 18.0f, shape, Color2.withAlpha(0.18f, baseColor), Color2.withAlpha(0.14f, baseColor)), DpFactory.roundedShape(22.0f), 518143), Theme.colors.cardBackground, AppGlobals.defaultShape), 22.0f, 24.0f, 22.0f, 18.0f);
                    LayoutMeasurePolicy boxPolicy = LayoutFactory.boxPolicy(CameraRegistry.boxAlignment);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierOps.materialize(composer, cardModifier);
                    ComposeDefaults.companion.getClass();
                    Modifier2 modifier2 = LayoutConstants.fixedBrush;
                    // Each emitted node follows the same order: start a reusable node, create it
                    // only while inserting or else reuse the existing one, then set the measure
                    // policy, composition locals, key hash, placement and materialized modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(modifier2);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, LayoutConstants.endBrush, boxPolicy);
                    ComposerOps.set(composer, LayoutConstants.centerBrush, localMap);
                    Integer keyHashValue = keyHash;
                    ComposerOps.setKeyHash(composer, keyHashValue, LayoutConstants.spaceBrush);
                    StateMapper stateMapper = LayoutConstants.defaultPlacement;
                    ComposerOps.applyPlacement(composer, stateMapper);
                    ComposerOps.set(composer, LayoutConstants.startBrush, materialized);
                    // The column policy spaces its children 14 apart.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(new Spacing(14.0f, true, new LambdaDispatcher(1)), CameraRegistry.columnAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    UiModifier materialized2 = ModifierOps.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(modifier2);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, LayoutConstants.endBrush, columnPolicy);
                    ComposerOps.set(composer, LayoutConstants.centerBrush, localMap2);
                    // Performs in one call the key-hash and placement steps that the box node does
                    // separately above.
                    StringFormatter.updateHashAndApply(keyHash2, composer, LayoutConstants.spaceBrush, composer, stateMapper);
                    ComposerOps.set(composer, LayoutConstants.startBrush, materialized2);
                    DrawHelpers.ShowCaption("\u6b22\u8fce\u4f7f\u7528 DeskImage", composer, 6);
                    TextStyleComposables.styledText("\u4e3a\u4e86\u7ee7\u7eed\u4f7f\u7528\u8054\u5f71\uff0c\u6211\u4eec\u4f1a\u5728\u4f60\u540c\u610f\u540e\u542f\u7528\u53cb\u76df\u79fb\u52a8\u7edf\u8ba1\uff0c\u7528\u4e8e\u4e86\u89e3\u5e94\u7528\u542f\u52a8\u3001\u9875\u9762\u8bbf\u95ee\u548c\u57fa\u7840\u529f\u80fd\u4f7f\u7528\u60c5\u51b5\uff0c\u5e2e\u52a9\u6539\u8fdb\u7a33\u5b9a\u6027\u4e0e\u4f53\u9a8c\u3002", null, Color2.withAlpha(0.78f, Theme.colors.textColor), UiParts.spFromDouble(12.4d), null, 0L, null, UiParts.spFromInt(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    UiParts.PolicyLinks(this.header, this.body, composer, 0);
                    TextStyleComposables.styledText("\u7edf\u8ba1\u4e0d\u4f1a\u4e0a\u4f20\u4f60\u7684\u7167\u7247\u3001\u89c6\u9891\u3001RAW \u6587\u4ef6\u6216\u76f8\u673a\u5b58\u50a8\u5361\u5185\u5bb9\u3002\u5982\u4e0d\u540c\u610f\uff0c\u5c06\u9000\u51fa\u5e94\u7528\u3002", null, Color2.withAlpha(0.66f, Theme.colors.textColor), UiParts.spFromInt(12), null, 0L, null, UiParts.spFromInt(17), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // The first label and callback pair belongs to declining, the second to
                    // accepting.
                    DrawHelpers.ShowTwoButtonPanel("不同意并退出", this.onDecline, "同意并继续", this.onAccept, composer, 390, 0);
                    // The two end calls close the column node and then the box node, matching the
                    // two startReusableNode calls; dropping either would leave the composer's
                    // groups unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Skipped compositions still have to consume the group so the composer stays
                    // aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming changed value is read but not forwarded; a fixed flag value goes
                // through updateChangedFlags instead.
                UiParts.ConsentDialog(this.header, this.body, this.onDecline, this.onAccept, composer2, MediaStoreHelper.updateChangedFlags(3457));
                return Unit.instance;
        }
    }
}
