package unnamed;

/** verticalScroll: content taller than its box scrolls under a drag, clipped to the box; the scroll position is a remembered {@link InteractionState}. */
public final class ScrollSupport {
    private ScrollSupport() {
    }

    /** The scroll state, remembered in the composer's slot. */
    public static InteractionState rememberScroll(cq composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new InteractionState();
            composer.updateRememberedValue(state);
        }
        return (InteractionState) state;
    }

    /** The modifier with the content scrolled by state: clipped, dragged, and measured at its full height. */
    public static rr0 withScroll(Modifier modifier, InteractionState state) {
        return modifier.then(new ClipElement(RectangleShape.INSTANCE)).then(new ScrollableElement(state, true, false, () -> Unit.INSTANCE))
                .then(new Layout(state));
    }

    /** Measures the content with no height limit, keeps the state's range to the part that does not fit, and places the content scrolled up by the position. */
    static final class Layout extends ModifierElement {
        final InteractionState state;

        Layout(InteractionState state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.state = state;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Layout && ((Layout) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    static final class Node extends ModifierNode implements LayoutModifier {
        InteractionState state;

        @Override
        public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
            Placeable content = measurable.measure(Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY));
            int width = Constraints.constrainWidth(constraints, content.width);
            int height = Constraints.constrainHeight(constraints, content.height);
            state.maxValue = Math.max(0, content.height - height);
            int offset = Math.round(Math.min(state.getValue(), state.maxValue));
            return scope.layout(width, height, placement -> {
                PlacementContext.place((PlacementContext) placement, content, 0, -offset);
                return Unit.INSTANCE;
            });
        }
    }
}
