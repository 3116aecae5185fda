package unnamed;

/** Changed-bit helpers of recomposition. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The changed bits to replay a call with: its "static" bits become "same". */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
