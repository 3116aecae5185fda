package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.RememberObserver;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The measure policy of a subcomposing layout: its block measures in a scope whose subcompose
 * composes a slot's content, at measure time, into a node of its own under the layout node (a
 * composition child of the layout's composition context) and gives that node as the slot's
 * measurable. A slot keeps its composition while its id is asked for in each measure; the others
 * are disposed after the pass. Remember it in the composition: when it is forgotten its slots are disposed.
 */
public final class SubcomposePolicy implements MeasurePolicy, RememberObserver {
    public final CompositionContext parent;
    /** The measure block: (MeasuringScope, ConstraintsValue) to a MeasureResult; set in every composition. */
    public BinaryFunction block;
    private final Map<Object, Slot> slots = new HashMap<>();

    public SubcomposePolicy(CompositionContext parent) {
        this.parent = parent;
    }

    private static final class Slot {
        final LayoutNode node = new bj0();
        Composition composition;
        Object content;
    }

    @Override
    public SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        LayoutNode layout = ((Coordinator) scope).layoutNode;
        Set<Object> used = new HashSet<>();
        MeasuringScope measuring = new MeasuringScope() {
            @Override
            public List subcompose(Object content, Object slotId) {
                used.add(slotId);
                Slot slot = slots.get(slotId);
                if (slot == null) {
                    slot = new Slot();
                    slots.put(slotId, slot);
                    layout.insertAt(layout.children.size(), slot.node);
                    slot.composition = CompositionKt.Composition(new LayoutNodeApplier(slot.node), parent);
                }
                if (slot.content != content) {
                    slot.content = content;
                    slot.composition.setContent((composer, changed) -> {
                        ((Function2) content).invoke(new Composer(composer), 0);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return Collections.singletonList(slot.node);
            }

            @Override
            public LayoutDirection getLayoutDirection() {
                return scope.getLayoutDirection();
            }

            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }
        };
        SessionStore result = (SessionStore) block.apply(measuring, new ConstraintsValue(constraints));
        for (Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, Slot> entry = it.next();
            if (!used.contains(entry.getKey())) {
                entry.getValue().composition.dispose();
                layout.removeAt(layout.children.indexOf(entry.getValue().node), 1);
                it.remove();
            }
        }
        return result;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        for (Slot slot : slots.values()) {
            slot.composition.dispose();
        }
        slots.clear();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
