package unnamed;

/** Layout statics. */
public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    /**
     * Constraints of the given bounds, each finite bound cut to what {@link Constraints} can hold
     * (the weighted child's share may exceed it), an infinite maximum kept infinite.
     */
    public static long prioritizingConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(Math.min(minWidth, Constraints.LARGEST_WIDTH), maxWidth == Constraints.INFINITY ? maxWidth : Math.min(maxWidth, Constraints.LARGEST_WIDTH),
                Math.min(minHeight, Constraints.LARGEST_HEIGHT), maxHeight == Constraints.INFINITY ? maxHeight : Math.min(maxHeight, Constraints.LARGEST_HEIGHT));
    }

    /** The measure policy of a node with no children: the smallest size the constraints allow. */
    public static final MeasurePolicy LEAF_POLICY = (scope, measurables, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), placement -> Unit.INSTANCE);

    /**
     * Emits a layout node showing text in style (see {@link TextNode}) with modifier before it;
     * overflow 1 clips, softWrap wraps at the max width, maxLines and minLines bound the height.
     */
    public static void basicText(String text, OutputFormat modifier, CaptureOptions style, int overflow, boolean softWrap, int maxLines, int minLines,
            cq composer, int changed, int defaults) {
        composer.startReplaceGroup(-1186827822);
        rr0 textModifier = modifier.then(new TextElement(text, style, overflow, softWrap, maxLines, minLines));
        int hash = composer.getCompoundKeyHash();
        z31 locals = composer.currentCompositionLocalMap();
        rr0 materialized = ModifierChains.materialize(composer, textModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sp.b);
        } else {
            composer.useNode();
        }
        rj0.F(composer, sp.e, LEAF_POLICY);
        rj0.F(composer, sp.d, locals);
        rj0.z(composer, hash, sp.f);
        rj0.F(composer, sp.c, materialized);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Emits a layout node measured by policy with modifier, composing content (a composable of
     * composer and changed bits, or null) as its children.
     */
    public static void layout(Modifier modifier, MeasurePolicy policy, Function2 content, cq composer) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocals();
        rr0 materialized = ModifierChains.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(sp.b);
        } else {
            composer.useNode();
        }
        rj0.F(composer, sp.e, policy);
        rj0.F(composer, sp.d, locals);
        rj0.z(composer, hash, sp.f);
        rj0.F(composer, sp.c, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
