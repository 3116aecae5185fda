package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import java.util.List;

/**
 * A subcompose layout's slots (Compose's LayoutNodeSubcompositionsState): each slot id's layout
 * node under the root a, composed in a composition of its own. The main pass takes slots in order
 * (d counts them), the approach pass keeps its own order (m, e counts it); precomposed nodes (j, o
 * of them) sit after the main pass's ones.
 */
public final class qj0 {
    public final bj0 a;
    public final CompositionContext parent;
    /** The main pass's slot count so far. */
    public int d;
    /** The approach pass's slot count so far. */
    public int e;
    /** How many precomposed nodes sit at the end of the root's children. */
    public int o;
    /** Each slot node's state. */
    public final xv0 f = new xv0();
    /** The main pass's node of each slot id. */
    public final xv0 g = new xv0();
    public final kj0 h = new kj0(this);
    /** The precomposed node of each slot id. */
    public final xv0 j = new xv0();
    /** The approach pass's precomposed slot handle of each slot id. */
    public final xv0 l = new xv0();
    /** The slot ids in the approach pass's order. */
    public final gw0 m = new gw0();
    /** The slot ids whose precomposed node is still to be let go. */
    public final ObjectSet activeKeys = new ObjectSet();

    public qj0(bj0 root, CompositionContext parent) {
        this.a = root;
        this.parent = parent;
    }

    /** Composes content as the main pass's next slot, slotId, and gives its node's measurables. */
    public List n(Object slotId, v50 content) {
        bj0 node = (bj0) g.g(slotId);
        if (node == null) {
            node = (bj0) j.k(slotId);
            if (node != null) {
                o--;
            } else {
                node = new bj0();
                a.insertAt(a.children.size() - o, node);
            }
            g.m(slotId, node);
        }
        int index = a.children.indexOf(node);
        if (index != d) {
            a.move(index, d, 1);
        }
        d++;
        m(node, slotId, false, content);
        return node.m();
    }

    /** Precomposes content as slotId after the main pass's nodes, unless the main pass has it. */
    public void k(Object slotId, v50 content, boolean pausable) {
        if (g.b(slotId)) {
            return;
        }
        activeKeys.add(slotId);
        bj0 node = (bj0) j.g(slotId);
        if (node == null) {
            node = new bj0();
            a.insertAt(a.children.size(), node);
            j.m(slotId, node);
            o++;
        }
        m(node, slotId, pausable, content);
    }

    /** A handle that lets slotId's precomposed node go. */
    public SlotHandle f(Object slotId) {
        return () -> {
            activeKeys.remove(slotId);
            bj0 node = (bj0) j.k(slotId);
            if (node != null) {
                ij0 state = (ij0) f.k(node);
                if (state != null && state.composition != null) {
                    state.composition.dispose();
                }
                a.removeAt(a.children.indexOf(node), 1);
                o--;
            }
        };
    }

    /** Moves the root's child at from to before the child at to. */
    public void j(int from, int to) {
        a.move(from, to, 1);
    }

    /** Asks the root for a new layout. */
    public void h() {
        a.invalidateLayout();
    }

    /** Composes content into node, its slot slotId, when it is new, changed or asked to compose again. */
    public void m(bj0 node, Object slotId, boolean pausable, v50 content) {
        ij0 state = (ij0) f.g(node);
        if (state == null) {
            state = new ij0(slotId);
            state.composition = CompositionKt.Composition(new LayoutNodeApplier(node), parent);
            f.m(node, state);
        }
        if (state.content != content || state.d) {
            state.content = content;
            state.d = false;
            v50 slotContent = content;
            state.composition.setContent((composer, changed) -> {
                slotContent.invoke(new Composer(composer), changed);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Finishes a paused composition of the slot; compositions here never pause, so none is left. */
    public void d(ij0 state, boolean apply) {
        state.f = null;
    }

    /** Lets go the main pass's slots from startIndex on (those it did not take this pass). */
    public void trimTo(int startIndex) {
        for (int index = a.children.size() - o - 1; index >= startIndex; index--) {
            LayoutNode node = a.children.get(index);
            ij0 state = (ij0) f.k(node);
            if (state != null) {
                g.k(state.slotId);
                state.composition.dispose();
            }
            a.removeAt(index, 1);
        }
    }
}
