package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layout node's measure pass (Compose's MeasurePassDelegate): measures the node of its layout delegate f. */
public final class ar0 implements MeasurableChild {
    public final fj0 f;
    /** The constraints it was last measured with. */
    public long A;
    /** Its place order this layout (i) and in the last (h). */
    public int h;
    public int i = Integer.MAX_VALUE;
    /** Whether its parent placed it. */
    public boolean s;
    public zi0 l = zi0.NotUsed;
    public final cj0 w = new cj0();
    /** Where it was placed, its z index and layer block. */
    public long G;
    public float H;
    public r50 F;

    public ar0(fj0 f) {
        this.f = f;
    }

    /** The measure passes of the node's children. */
    public List j0() {
        List delegates = new ArrayList();
        for (LayoutNode child : f.a.children) {
            delegates.add(((bj0) child).H.p);
        }
        return dw0.of(delegates);
    }

    @Override
    public MeasuredItem measure(long constraints) {
        A = constraints;
        return f.a.measure(constraints);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return f.a.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return f.a.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return f.a.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return f.a.maxIntrinsicHeight(width);
    }

    @Override
    public Object getParentData() {
        return f.a.getParentData();
    }

    /** Its node's inner coordinator. */
    public Coordinator q() {
        return f.a.innerCoordinator;
    }

    /** Marks its node and those under it not placed. */
    public void m0() {
        f.a.isPlaced = false;
        for (LayoutNode child : f.a.children) {
            ((bj0) child).H.p.m0();
        }
    }
}
