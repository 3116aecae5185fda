/*
 * Runs one of three layout steps, chosen by the index given at construction, against the ar0
 * owner. Index 0 runs a layout pass over the children of the owner's layout state and tracks how
 * their placement order changes. Index 1 calls e with owner.A. Any other index places the owner's
 * placeable at position G with z-index H, and with layer F if that is set.
 */
package unnamed;

public final class LayoutPassLambda extends ei0 implements g50 {
    public final int index;
    public final ar0 owner;

    public LayoutPassLambda(ar0 owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int index = this.index;
        eu1 unit = eu1.a;
        ar0 owner = this.owner;
        switch (index) {
            case 0: {
                fj0 layoutState = owner.f;
                // Resets the counter before the pass, and saves each child's previous order in h.
                layoutState.i = 0;
                gw0 nodes = layoutState.a.z();
                Object[] items = nodes.a;
                int count = nodes.c;
                for (int i = 0; i < count; i++) {
                    ar0 child = ((bj0) items[i]).H.p;
                    child.h = child.i;
                    // MAX_VALUE marks the child as not yet placed in this pass.
                    child.i = Integer.MAX_VALUE;
                    child.s = false;
                    // Children marked InLayoutBlock are reset to NotUsed before the block runs.
                    if (child.l == zi0.InLayoutBlock) {
                        child.l = zi0.NotUsed;
                    }
                }
                bj0 root = layoutState.a;
                bj0 rootNode = root;
                gw0 nodes1 = root.z();
                Object[] items1 = nodes1.a;
                int count1 = nodes1.c;
                for (int i = 0; i < count1; i++) {
                    bj0 node = (bj0) items1[i];
                    node.H.p.w.getClass();
                }
                // The flag is set on every child's inner coordinator only while B0().b() runs,
                // then cleared. The set loop and the clear loop must stay paired around that call.
                if (owner.q().placingForAlignment) {
                    dw0 dw = (dw0) rootNode.n();
                    int count2 = dw.a.c;
                    for (int i = 0; i < count2; i++) {
                        ((bj0) dw.get(i)).innerCoordinator.placingForAlignment = true;
                    }
                }
                owner.q().B0().b();
                if (owner.q().placingForAlignment) {
                    dw0 dw = (dw0) rootNode.n();
                    int count2 = dw.a.c;
                    for (int i = 0; i < count2; i++) {
                        ((bj0) dw.get(i)).innerCoordinator.placingForAlignment = false;
                    }
                }
                gw0 nodes2 = rootNode.z();
                Object[] items2 = nodes2.a;
                int count3 = nodes2.c;
                for (int i = 0; i < count3; i++) {
                    bj0 node = (bj0) items2[i];
                    fj0 fj = node.H;
                    // If a child's saved order differs from its order after the pass, O() and C()
                    // are called on the root. If w() is still MAX_VALUE, the child was not placed
                    // this time. In that case q.l0(false) runs when fj.c or gj0.k(node) holds, and
                    // then p.m0() runs.
                    if (fj.p.h != node.w()) {
                        rootNode.O();
                        rootNode.C();
                        if (node.w() == Integer.MAX_VALUE) {
                            if (fj.c || gj0.k(node)) {
                                up0 q = fj.q;
                                q.getClass();
                                q.l0(false);
                            }
                            fj.p.m0();
                        }
                    }
                }
                // A final sweep clears w.c on every child, after all order changes have been
                // handled.
                gw0 nodes3 = rootNode.z();
                Object[] items3 = nodes3.a;
                int count4 = nodes3.c;
                for (int i = 0; i < count4; i++) {
                    bj0 node = (bj0) items3[i];
                    cj0 w = node.H.p.w;
                    w.getClass();
                    w.c = false;
                }
                return unit;
            }
            case 1: {
                owner.f.a().e(owner.A);
                return unit;
            }
            default: {
                fj0 layoutState = owner.f;
                Coordinator q = layoutState.a().wrappedBy;
                x41 placementScope;
                // Prefers the placement scope of the coordinator that wraps the placeable. If
                // there is no such coordinator or it has no scope, it falls back to the scope from
                // ej0.a on the root.
                if (q == null || (placementScope = q.l) == null) {
                    placementScope = ((x3) ej0.a(layoutState.a)).getPlacementScope();
                }
                r50 layer = owner.F;
                // The two branches differ only in passing null or the layer to e0. In both, the
                // position is combined with placeable.e through uf0.c.
                if (layer == null) {
                    y41 placeable = layoutState.a();
                    long position = owner.G;
                    float zIndex = owner.H;
                    placementScope.getClass();
                    x41.a(placementScope, placeable);
                    placeable.e0(uf0.c(position, placeable.e), zIndex, null);
                } else {
                    y41 placeable = layoutState.a();
                    long position = owner.G;
                    float zIndex = owner.H;
                    placementScope.getClass();
                    x41.a(placementScope, placeable);
                    placeable.e0(uf0.c(position, placeable.e), zIndex, layer);
                }
                return unit;
            }
        }
    }
}
