package unnamed;

/** Compose's FontSynthesis: a bit mask of what the platform may fake for a font (1 weight, 2 style). */
public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
