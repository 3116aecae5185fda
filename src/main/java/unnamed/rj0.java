package unnamed;

import java.util.Objects;

/** The updater of an emitted node: sets node properties through the composer when their value changed. */
public abstract class rj0 {
    /** Remembers value and applies setter(node, value) when inserting or when it differs from the remembered one. */
    public static void F(cq composer, Function2 setter, Object value) {
        if (composer.S || !Objects.equals(composer.P(), value)) {
            composer.j0(value);
            composer.apply(value, setter);
        }
    }

    /** {@link #F} for the compound key hash, which comes before its setter. */
    public static void z(cq composer, Object hash, Function2 setter) {
        F(composer, setter, hash);
    }

    /** Applies block to the node on every composition. */
    public static void D(cq composer, Function block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> block.apply(node));
    }

    /** Sets the compound key hash through setter when it changed ({@link #z}), then applies check ({@link #D}). */
    public static void setKeyHashAndApply(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        z(composer, hash, setter);
        D(applyComposer, check);
    }

    /** An integer rectangle as an Android Rect (toAndroidRect). */
    public static android.graphics.Rect G(yf0 rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
