package unnamed;

/**
 * Specifies how to format an exposure time value.
 */
public enum ExposureTimeFormat {

    /**
     * Ordinals follow declaration order, so reordering these changes them.
     */
    Auto,

    Microseconds,
    ReciprocalDenominator,
    CentiDenominator,
    NikonRational,
}
