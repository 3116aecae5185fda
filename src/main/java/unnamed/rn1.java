package unnamed;

import java.util.List;
import java.util.Map;

/** A subcompose layout's measure scope under its short name: B composes a slot and gives its measurables; the density conversions under their short names. */
public interface rn1 extends Density {
    List B(v50 content, Object slotId);

    /** The density (pixels per dp). */
    float b();

    /** The font scale. */
    float i();

    li0 getLayoutDirection();

    /** A measure result of the size, with alignment lines, rulers and the placement block. */
    cr0 K(int width, int height, Map alignmentLines, r50 rulers, r50 placementBlock);

    /** Whether this is a lookahead pass. */
    boolean p();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return i();
    }

    default float D(long sp) {
        return toPxFromSp(sp);
    }

    default int L(float dp) {
        return roundToPx(dp);
    }

    default long V(long dpSize) {
        return toSize(dpSize);
    }

    default float a0(long sp) {
        return toDpFromSp(sp);
    }

    default long k0(float dp) {
        return toSpFromDp(dp);
    }

    default float q0(int px) {
        return toDp(px);
    }

    default long r(float px) {
        return toSizeFromDp(px);
    }

    default float s(float dp) {
        return toPx(dp);
    }

    default float s0(float px) {
        return toDp(px);
    }
}
