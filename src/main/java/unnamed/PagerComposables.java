package unnamed;

/**
 * The viewer's pager: the page of the pager state's current page fills the pager, and a
 * horizontal swipe past a fifth of its width moves to the next page (leftward) or the previous one
 * (rightward), within the page count the state holds (its layout info's item count).
 */
public final class PagerComposables {
    private PagerComposables() {
    }

    /**
     * HorizontalPager(state, modifier, ..., key, ..., pageContent): pageContent composes the current
     * page (scope, page, composer, changed) in a group of the page's key. The parameters left null
     * (padding, page size, fling, snapping, nested scroll) take their defaults.
     */
    public static void horizontalPager(PagerScrollState state, Modifier modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount,
            Object pageSpacing, boolean reverseLayout, Function key, Object alignment, Object flingBehavior, Object nestedScroll, ComposableLambda pageContent,
            cq composer, int changed) {
        // A swipe asks for its page as a jump; reading the jump makes the pager follow it.
        state.pendingJump.getValue();
        int page = state.currentPage();
        LayoutFunctions.layout(modifier.then(new SwipeElement(state)), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
            composer.startReplaceGroup(key == null ? page : key.apply(page).hashCode());
            pageContent.combine(null, page, composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** value sp as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** Goes to page (kept within the page count): the state's first visible page, asked as a jump. */
    static void goTo(PagerScrollState state, int page) {
        int target = Math.max(0, Math.min(page, state.layoutInfo.totalItemCount - 1));
        state.firstIndex = target;
        state.firstOffset = 0;
        state.firstVisiblePage = target;
        state.firstVisiblePageOffset = 0;
        state.scrollToItem(target, 0);
    }

    /** The swipe of a pager: makes a {@link SwipeNode}. */
    static final class SwipeElement extends ElementBase {
        final PagerScrollState state;

        SwipeElement(PagerScrollState state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            return new SwipeNode(state);
        }

        @Override
        public void update(ModifierNode node) {
            ((SwipeNode) node).state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SwipeElement && ((SwipeElement) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    /** Follows a pointer from down to up; a horizontal travel past a fifth of the width turns the page. */
    static final class SwipeNode extends ModifierNode implements PointerInputModifierNode {
        PagerScrollState state;
        private float downX = Float.NaN;

        SwipeNode(PagerScrollState state) {
            this.state = state;
        }

        @Override
        public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
            if (pass != LoadState2.Main || event.changes.isEmpty()) {
                return;
            }
            PointerInputState change = (PointerInputState) event.changes.get(0);
            // x is the high float of a packed position.
            float x = Float.intBitsToFloat((int) (change.position >> 32));
            if (change.pressed && !change.previousPressed) {
                downX = x;
            } else if (!change.pressed && change.previousPressed && !Float.isNaN(downX)) {
                float travel = x - downX;
                downX = Float.NaN;
                if (Math.abs(travel) > (bounds >> 32) / 5f) {
                    goTo(state, state.currentPage() + (travel < 0 ? 1 : -1));
                    change.consume();
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            downX = Float.NaN;
        }
    }
}
