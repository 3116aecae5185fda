package unnamed;

/** The feature chips' text style. */
public final class FeatureChipDefaults {
    private FeatureChipDefaults() {
    }

    /** 11 sp in the accent colour. */
    public static CaptureOptions style() {
        return new CaptureOptions(Theme.palette.accent, TextUnits.sp(11), FontWeightValue.normal, TextUnits.sp(15), 0);
    }
}
