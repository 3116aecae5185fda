/*
 * Wraps a qj0 and the kj0 read from its h field. B resolves a slot id to child measurables,
 * recording the id at index state.e and moving nodes between the slot and approach maps. Every
 * other method forwards to the kj0.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class hj0 implements rn1, dr0 {
    public final qj0 b;
    public final kj0 a;

    public hj0(qj0 state) {
        this.b = state;
        this.a = state.h;
    }

    @Override
    public final List B(v50 content, Object slotId) {
        qj0 state = this.b;
        bj0 root = state.a;
        xv0 slotNodes = state.g;
        bj0 node = (bj0) slotNodes.g(slotId);
        // A slot node whose position among root's children is below state.d is returned at once
        // through node.m(), with no approach bookkeeping.
        if (node != null && ((dw0) root.o()).a.i(node) < state.d) {
            return node.m();
        }
        xv0 placeholders = state.l;
        xv0 approachNodes = state.j;
        gw0 approachSlotIds = state.m;
        if (approachSlotIds.c < state.e) {
            we0.a("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        bj0 existing = (bj0) slotNodes.g(slotId);
        int size = approachSlotIds.c;
        int index = state.e;
        // Example: with 3 ids and e = 3 the id is appended; with e = 1 it replaces entry 1. Either
        // way e then grows by one.
        if (size == index) {
            approachSlotIds.b(slotId);
        } else {
            Object[] slots = approachSlotIds.a;
            Object previous = slots[index];
            slots[index] = slotId;
        }
        state.e++;
        boolean hasApproachNode = approachNodes.b(slotId);
        int i = 0;
        // When neither map has the id, state.k gets the content and a placeholder from state.f is
        // recorded.
        if (!hasApproachNode && existing == null) {
            state.k(slotId, content, false);
            placeholders.m(slotId, state.f(slotId));
        } else {
            // A slot node with no approach node is moved: state.j gets its index and the child
            // count, and state.o is incremented. The node then goes from slotNodes to
            // approachNodes with a new placeholder.
            if (!hasApproachNode && existing != null) {
                state.j(((dw0) root.o()).a.i(existing), ((dw0) root.o()).a.c);
                state.o++;
                slotNodes.k(slotId);
                approachNodes.m(slotId, existing);
                placeholders.m(slotId, state.f(slotId));
                if (root.H()) {
                    state.h();
                }
            }
            bj0 approachNode = (bj0) approachNodes.g(slotId);
            s31 none = null;
            ij0 nodeState;
            if (approachNode != null) {
                nodeState = (ij0) state.f.g(approachNode);
            } else {
                nodeState = null;
            }
            // A set d flag makes state.m run with the current content; a non-null f sends the node
            // state to state.d.
            if (nodeState != null && nodeState.d) {
                state.m(approachNode, slotId, false, content);
            }
            if ((nodeState != null ? nodeState.f : none) != null) {
                state.d(nodeState, true);
            }
        }
        bj0 composedNode = (bj0) approachNodes.g(slotId);
        if (composedNode != null) {
            List measurables = composedNode.H.p.j0();
            dw0 children = (dw0) measurables;
            int count = children.a.c;
            // Sets f.b on each child before returning the list; with no approach node, k00.a is
            // returned.
            for (; i < count; i++) {
                ((ar0) children.get(i)).f.b = true;
            }
            return measurables;
        }
        return k00.a;
    }

    @Override
    public final float D(long value) {
        return this.a.D(value);
    }

    @Override
    public final cr0 K(int width, int height, Map alignmentLines, r50 placementBlock, r50 measureBlock) {
        return this.a.K(width, height, alignmentLines, placementBlock, measureBlock);
    }

    @Override
    public final int L(float value) {
        return this.a.L(value);
    }

    @Override
    public final long V(long value) {
        return this.a.V(value);
    }

    @Override
    public final float a0(long value) {
        return this.a.a0(value);
    }

    @Override
    public final float b() {
        return this.a.b;
    }

    /**
     * Calls K with null as the fourth block and this block as the fifth.
     */
    @Override
    public final cr0 b0(int width, int height, Map alignmentLines, r50 placementBlock) {
        return this.a.K(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final li0 getLayoutDirection() {
        return this.a.a;
    }

    @Override
    public final float i() {
        return this.a.c;
    }

    @Override
    public final long k0(float value) {
        return this.a.k0(value);
    }

    @Override
    public final boolean p() {
        return this.a.p();
    }

    @Override
    public final float q0(int value) {
        return this.a.q0(value);
    }

    @Override
    public final long r(float value) {
        return this.a.r(value);
    }

    /**
     * s multiplies by a.b() while s0 divides by it, so a zero a.b() makes s0 return infinity or
     * NaN.
     */
    @Override
    public final float s(float value) {
        return this.a.b() * value;
    }

    @Override
    public final float s0(float value) {
        return value / this.a.b();
    }
}
