/*
 * Detects text already precomputed by the platform with a type check.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat extends TextCompatBase {
    public PrecomputedTextCompat(int api) {
        super(api);
    }

    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
