/*
 * Layout node for a lazy list: it passes its single child through at the child's own size and
 * answers whether items exist beyond the laid-out interval in a given direction.
 * hasMoreItemsBeyond first filters the direction against the list's orientation. It then asks
 * isForward whether to compare the interval's end with the last item index or its start with 0.
 * isForward resolves two of the directions through the attached layout node's layout direction.
 */
package unnamed;

public final class LazyListLayout extends ModifierNode implements LazyLayoutNode {
    public static final EmptyBounds emptyBounds = new EmptyBounds();
    public LazyListAdapterImpl itemProvider;
    public LazyListMeasureScope measureScope;
    public Orientation ktxAssistantFontController;

    /**
     * Directions 5 and 6 report nothing beyond for a Horizontal list, and 3 and 4 for a Vertical
     * one, while 1 and 2 always reach the item check; any other value goes to throwIllegalState.
     * With 10 items and an interval ending at 9, moving forward gives 9 < 9, which is false.
     */
    public final boolean hasMoreItemsBeyond(Interval interval, int direction) {
        if (direction == 5 || direction == 6) {
            if (ktxAssistantFontController == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (ktxAssistantFontController == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            ColorTransferHelper.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (isForward(direction) ? interval.end < itemProvider.getItemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    // 该方向是否朝列表末尾；左右方向取决于布局方向
    public final boolean isForward(int direction) {
        // 1 and 5 always point toward the start and 2 and 6 toward the end. 3 is forward only for
        // layout direction ordinal 1 and 4 only for ordinal 0; other ordinals go to
        // throwUnsupported.
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            int ordinal = NodeLookup.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            ColorTransferHelper.throwUnsupported();
        } else if (direction == 4) {
            int ordinal = NodeLookup.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            ColorTransferHelper.throwUnsupported();
        } else {
            ColorTransferHelper.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final MeasureResult measure(SubMeasureScope scope, SibLoader measurable, long constraints) {
        // The child is measured with the incoming constraints, and its width and height become
        // this node's size, with no alignment lines.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        SpringVelocityTracker placement = new SpringVelocityTracker(placeable, 2);
        return scope.layout(width, height, MeasureDefaults.noAlignmentLines, placement);
    }
}
