package unnamed;

/** Compose's colour spaces under the names the files read; SRGB is tn.e. */
public final class ColorSpaces {
    public static final qn SRGB = tn.e;

    private ColorSpaces() {
    }
}
