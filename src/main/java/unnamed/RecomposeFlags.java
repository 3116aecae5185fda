package unnamed;

/** The changed flags a restart lambda passes on, under the name some restart lambdas use. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    /** {@link RecomposeScopeImplKt#updateChangedFlags}. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
