package unnamed;

import java.util.List;
import java.util.Map;

/** The main pass's measure scope of a subcompose layout (Compose's subcompositions Scope): layout direction a, density b, font scale c. */
public final class kj0 implements rn1 {
    public final qj0 state;
    public li0 a = LayoutDirection.Ltr;
    public float b = 1f;
    public float c = 1f;

    public kj0(qj0 state) {
        this.state = state;
    }

    @Override
    public List B(v50 content, Object slotId) {
        return state.n(slotId, content);
    }

    @Override
    public float b() {
        return b;
    }

    @Override
    public float i() {
        return c;
    }

    @Override
    public li0 getLayoutDirection() {
        return a;
    }

    @Override
    public cr0 K(int width, int height, Map alignmentLines, r50 rulers, r50 placementBlock) {
        return MeasureScope.result(width, height, alignmentLines, placementBlock);
    }

    /** The main pass is no lookahead. */
    @Override
    public boolean p() {
        return false;
    }
}
