package unnamed;

/**
 * Compose's LayoutDirection: left to right or right to left.
 */
public enum LayoutDirection implements MeasureInput, LayoutDirectionMode, li0, Direction {
    Ltr,
    Rtl
}
