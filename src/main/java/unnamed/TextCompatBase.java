package unnamed;

/**
 * Tells whether text was already laid out ahead of time, for the API level it was made for;
 * below API 28 only the AndroidX PrecomputedTextCompat counts.
 */
public class TextCompatBase {
    public final int api;

    public TextCompatBase(int api) {
        this.api = api;
    }

    public boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof androidx.core.text.PrecomputedTextCompat;
    }
}
