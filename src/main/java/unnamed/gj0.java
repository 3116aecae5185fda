package unnamed;

/** {@link RecomposeScopeImplKt#updateChangedFlags} under its short name. */
public final class gj0 {
    private gj0() {
    }

    public static int x(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
