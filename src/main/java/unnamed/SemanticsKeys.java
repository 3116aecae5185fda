package unnamed;

/** Semantics keys: KEY is the progress bar's range info (a {@link ProgressBarRangeInfo}). */
public final class SemanticsKeys {
    public static final SemanticsKey KEY = new SemanticsKey("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }
}
