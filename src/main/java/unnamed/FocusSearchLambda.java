/*
 * Visitor callback for a focus search with two modes picked by kind: kind 0 searches relative to a
 * target focus node, and any other kind searches relative to target bounds. Each call first checks
 * that the requester is still the focused node of the root's focus owner. It returns TRUE when
 * focus has moved away, returns the search result when a match is found or the scope has no more
 * children, and returns null otherwise.
 */
package unnamed;

public final class FocusSearchLambda extends AbstractLambda implements Function1 {
    public final int kind;
    public final ComparableFocusNode focusRequester;
    public final ComparableFocusNode focusParent;
    public final Object target;
    public final int direction;
    public final FocusSearchFilter predicate;

    public FocusSearchLambda(ComparableFocusNode focusRequester, ComparableFocusNode focusParent, Object target, int direction, FocusSearchFilter predicate, int kind) {
        super(1);
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.focusParent = focusParent;
        this.target = target;
        this.direction = direction;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean result = null;
        switch (this.kind) {
            case 0: {
                FocusStateProvider visitScope = (FocusStateProvider) p1;
                // Focus already moved elsewhere: stop the search
                if (focusRequester != ((FocusOwnerImpl) ((ComposeOwner) ColorFactory.findRoot(focusParent)).getFocusOwner()).getFocusedNode()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = ClampUtils.findNextFocusable(focusParent, (ComparableFocusNode) target, direction, predicate);
                    Boolean valueOf = found;
                    // A miss yields false only once the scope is out of children; while more
                    // remain, the result stays null.
                    if (found || !visitScope.hasMoreChildren()) {
                        result = valueOf;
                    }
                }
                return result;
            }
            default: {
                FocusStateProvider visitScope = (FocusStateProvider) p1;
                if (focusRequester != ((FocusOwnerImpl) ((ComposeOwner) ColorFactory.findRoot(focusParent)).getFocusOwner()).getFocusedNode()) {
                    result = Boolean.TRUE;
                } else {
                    // Same checks as kind 0, but the target is cast to RectBounds and searched by
                    // bounds with the direction and filter.
                    boolean found = RegexKt.searchByBounds(direction, predicate, focusParent, (RectBounds) target);
                    Boolean valueOf = found;
                    if (found || !visitScope.hasMoreChildren()) {
                        result = valueOf;
                    }
                }
                return result;
            }
        }
    }
}
