package unnamed;

/**
 * Text styles derived from {@link BaseTextStyles#base} with the size, weight,
 * font, tracking and line height of each {@link TypeScale} entry.
 */
public abstract class TextStyles {
    /**
     * Declared only as null; no style is built from it.
     */
    public static final tq1Holder PLACEHOLDER_NEVER_USED = null;
}
