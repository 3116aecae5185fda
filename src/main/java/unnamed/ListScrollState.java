package unnamed;

import java.util.Collections;

/**
 * The scroll state of a lazy list: the first visible item and how far it is scrolled off the top.
 * A scroll is kept as a pending delta in a snapshot state (so the list is measured again) and the
 * list's measure turns it into a new first item and offset, stopping at both ends.
 */
public class ListScrollState extends InteractionState implements Queue, ScrollableTarget, IntPairState {
    public final MutableState pendingDelta = new MutableState(0f, null);
    /** An item to jump to at the next measure, as {index, offset}, or null. */
    public final MutableState pendingJump = new MutableState(null, null);
    public int firstIndex;
    public int firstOffset;
    public ListLayoutInfo layoutInfo = new ListLayoutInfo(Collections.emptyList(), 0);

    /** Scrolls toward the end by delta pixels (toward the start when negative) at the next measure. */
    @Override
    public float scrollBy(float delta) {
        pendingDelta.setValue((Float) pendingDelta.getValue() + delta);
        return delta;
    }

    public int firstVisibleIndex() {
        return firstIndex;
    }

    public int firstVisibleOffset() {
        return firstOffset;
    }

    /** Puts item index at the top, scrolled offset pixels off it, at the next measure. */
    public void scrollToItem(int index, int offset) {
        pendingDelta.setValue(0f);
        pendingJump.setValue(new int[] {index, offset});
    }

    /** Called at the end of the list's measure, with the viewport's height. */
    public void onMeasured(int viewport) {
    }

    @Override
    public ListLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** The first visible item's index: at least 1 once the list is scrolled past its first item. */
    @Override
    public int size() {
        return firstIndex;
    }

    /**
     * The modifiers a lazy panel chains for this state: it remeasures on its state cells, awaits no
     * first layout and animates no item placement here, so each is the empty modifier.
     */
    public final Modifier remeasurementModifier = ModifierCompanion.INSTANCE;
    public final Modifier awaitLayoutModifier = ModifierCompanion.INSTANCE;
    public final ItemAnimator prefetchHolder = new ItemAnimator();
    /** Where the list's drags are emitted as interactions. */
    public final ActorScope interactionSource = new ActorScope();
    public final PrefetchState prefetchState = new PrefetchState();
    /** The items kept composed beyond the viewport: none here. */
    public final IntervalList beyondBoundsInfo = new IntervalList();

    /** The item placement animator of the list (none here), with its modifier. */
    public static final class ItemAnimator {
        public final Modifier modifier = ModifierCompanion.INSTANCE;
    }
}
