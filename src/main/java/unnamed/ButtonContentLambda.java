/*
 * Emits a column-laid-out container around the `sizeSpec` content, as a composable lambda taking
 * (Composer, changed-flags). The two flags set the width, corner radius, padding and background
 * colour. The node is then created or reused and given its measure policy, locals, compound key
 * and modifier, and the content is run inside it. The node is closed at the end.
 */
package unnamed;

public final class ButtonContentLambda implements Function2 {
    public final boolean useBorder;
    public final boolean isDisabled;
    public final ComposableLambda sizeSpec;

    public ButtonContentLambda(boolean z, boolean z2, ComposableLambda composableLambda) {
        this.useBorder = z;
        this.isDisabled = z2;
        this.sizeSpec = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the flags is passed along with whether bits 0–1 differ from 2. When the
        // composer says no work is needed, the whole group is skipped unchanged.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.instance;
        }
        // `useBorder` picks the fillMax modifier, and otherwise a full-width one built from
        // Colors.empty.
        OutputFormat modifier = this.useBorder ? ColorAlpha.fillMax : ColorAlpha.fillWidth(Colors.empty, 1.0f);
        boolean z = this.isDisabled;
        // Disabled gives square corners, no padding and a fixed colour. Enabled gives 20-unit
        // rounding, 15/13 padding and a theme-based colour.
        Shape shape = z ? DpFactory.rounded(0.0f) : DpFactory.rounded(20.0f);
        Padding padding = z ? new Padding(0.0f, 0.0f, 0.0f, 0.0f) : new Padding(15.0f, 13.0f, 15.0f, 13.0f);
        OutputFormat clipped = AppGlobals.clipToShape(modifier, shape, 518143);
        long color;
        if (z) {
            color = ColorMath.color(4279309336L);
        } else {
            long base;
            float alpha;
            // Dark theme uses the palette background at 0.98 alpha, and light theme uses the
            // surface colour at 0.96 alpha.
            if (Theme.isDark) {
                base = Theme.palette.background;
                alpha = 0.98f;
            } else {
                base = Color2.surface;
                alpha = 0.96f;
            }
            color = Color2.withAlpha(alpha, base);
        }
        OutputFormat padded = DrawHelpers.padding(IndexChecks.background(clipped, color, AppGlobals.rectangleShape), padding);
        // Children are stacked 11 units apart and aligned to the start.
        ColumnMeasurePolicy policy = PainterUtils.columnPolicy(new SpacedArrangement(11.0f, true, new LambdaDispatcher(1)), CameraRegistry.startAlignment, composer, 6);
        int hashCode = Long.hashCode(composer.compoundKey);
        z31 locals = composer.currentLocals();
        OutputFormat materialized = IndexChecks.materialize(composer, padded);
        ComposeDefaults.companion.getClass();
        Modifier2 modifier2 = LayoutConstants.fixedBrush;
        // The node must be opened before its properties are set and closed with endNode after the
        // content runs. An inserting composer builds a new node, and otherwise the existing one is
        // reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(modifier2);
        } else {
            composer.useNode();
        }
        ComposerOps.set(composer, LayoutConstants.endBrush, policy);
        ComposerOps.set(composer, LayoutConstants.centerBrush, locals);
        ComposerOps.setCompoundKey(composer, hashCode, LayoutConstants.spaceBrush);
        ComposerOps.applyDefault(composer, LayoutConstants.defaultPlacement);
        ComposerOps.set(composer, LayoutConstants.startBrush, materialized);
        // The content runs inside the open node, so whatever it emits becomes the column's
        // children.
        this.sizeSpec.invokeWithScope(RecomposeScope.instance, composer, 6);
        composer.endNode(true);
        return Unit.instance;
    }
}
