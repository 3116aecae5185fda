package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The measure policy of a vertical lazy list over a {@link WifiHelper} content: it applies the
 * state's pending scroll and, from the first visible item down until the viewport is full,
 * composes each item it needs into a node of its own under the list node (a composition of the
 * item made at measure time, child of the list's composition context), measures it and places
 * it. An item's composition goes with its key, so an item keeps its state when it moves to
 * another index. Items that end up out of view have their composition disposed and their node
 * removed, so only the items in view are composed. The list cannot scroll before its first item nor past the
 * point where its last item ends at the viewport's bottom. Remember it in the composition: when
 * it is forgotten its item compositions are disposed.
 */
public final class LazyListMeasureScope implements MeasurePolicy, RememberObserver {
    public final ListScrollState state;
    public final CompositionContext parent;
    /** The {@link WifiHelper} content; set in every composition of the list. */
    public final MutableState content = new MutableState(null, null);
    /** The composed items by key. */
    private final Map<Object, ItemSlot> slots = new HashMap<>();

    public LazyListMeasureScope(ListScrollState state, CompositionContext parent) {
        this.state = state;
        this.parent = parent;
    }

    public void setContent(WifiHelper content) {
        this.content.setValue(content);
    }

    /** One composed item: its node under the list node, its composition, and what it was composed from. */
    private static final class ItemSlot {
        final LayoutNode node = new bj0();
        Composition composition;
        WifiHelper content;
        int index;
    }

    @Override
    public SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        LayoutNode list = ((Coordinator) scope).layoutNode;
        WifiHelper items = (WifiHelper) content.getValue();
        int count = items == null ? 0 : items.getItemCount();
        int viewport = Constraints.maxHeight(constraints);
        int width = Constraints.maxWidth(constraints) == Constraints.INFINITY ? 0 : Constraints.maxWidth(constraints);
        long childConstraints = Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.INFINITY);
        float delta = (Float) state.pendingDelta.getValue();
        state.pendingDelta.setValue(0f);
        int[] jump = (int[]) state.pendingJump.getValue();
        state.pendingJump.setValue(null);
        int index = Math.min(jump != null ? jump[0] : state.firstIndex, Math.max(count - 1, 0));
        int offset = (jump != null ? jump[1] : state.firstOffset) + Math.round(delta);
        Placeable[] placeables = new Placeable[count];
        // Walk back while the first item is scrolled below the top, forward while it is scrolled off.
        while (offset < 0 && index > 0) {
            index--;
            offset += measureItem(list, items, placeables, index, childConstraints).height;
        }
        if (offset < 0 || count == 0) {
            offset = 0;
        }
        while (index < count - 1 && offset >= measureItem(list, items, placeables, index, childConstraints).height) {
            offset -= placeables[index].height;
            index++;
        }
        // Fill the viewport; if the items end above its bottom, scroll back by the gap.
        int last = index;
        int bottom = -offset;
        while (last < count) {
            bottom += measureItem(list, items, placeables, last, childConstraints).height;
            last++;
            if (bottom >= viewport) {
                break;
            }
        }
        int gap = viewport == Constraints.INFINITY ? 0 : viewport - bottom;
        while (gap > 0 && (index > 0 || offset > 0)) {
            if (offset >= gap || index == 0) {
                offset = Math.max(offset - gap, 0);
                gap = 0;
            } else {
                gap -= offset;
                index--;
                offset = measureItem(list, items, placeables, index, childConstraints).height;
            }
        }
        // Drop items at the end that the scroll back pushed out of the viewport.
        List visible = new ArrayList();
        int y = -offset;
        for (int i = index; i < count && (viewport == Constraints.INFINITY || y < viewport); i++) {
            Placeable placeable = measureItem(list, items, placeables, i, childConstraints);
            visible.add(new VisibleItem(i, y, placeable.height));
            width = Math.max(width, placeable.width);
            y += placeable.height;
        }
        Set<Object> inView = new HashSet<>();
        for (Object each : visible) {
            inView.add(items.getKey(((VisibleItem) each).index));
        }
        for (Iterator<Map.Entry<Object, ItemSlot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, ItemSlot> entry = it.next();
            if (!inView.contains(entry.getKey())) {
                dispose(list, entry.getValue());
                it.remove();
            }
        }
        state.firstIndex = index;
        state.firstOffset = offset;
        state.layoutInfo = new ListLayoutInfo(visible, count);
        state.onMeasured(viewport);
        int height = viewport == Constraints.INFINITY ? Math.max(y, 0) : viewport;
        return scope.layout(width, height, placement -> {
            for (Object each : visible) {
                VisibleItem item = (VisibleItem) each;
                PlacementContext.place((PlacementContext) placement, placeables[item.index], 0, item.offset);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Measures item index, composing it first when no item of its key is composed, or composing
     * the item of its key again when that was composed from other content or at another index.
     */
    private Placeable measureItem(LayoutNode list, WifiHelper items, Placeable[] placeables, int index, long constraints) {
        if (placeables[index] == null) {
            Object key = items.getKey(index);
            ItemSlot slot = slots.get(key);
            if (slot == null) {
                slot = new ItemSlot();
                slots.put(key, slot);
                list.insertAt(list.children.size(), slot.node);
                slot.composition = CompositionKt.Composition(new LayoutNodeApplier(slot.node), parent);
            }
            if (slot.content != items || slot.index != index) {
                slot.content = items;
                slot.index = index;
                slot.composition.setContent((composer, changed) -> {
                    items.composeItem(index, new Composer(composer), 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            placeables[index] = slot.node.measure(constraints);
        }
        return placeables[index];
    }

    private static void dispose(LayoutNode list, ItemSlot slot) {
        slot.composition.dispose();
        list.removeAt(list.children.indexOf(slot.node), 1);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        for (ItemSlot slot : slots.values()) {
            slot.composition.dispose();
        }
        slots.clear();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
