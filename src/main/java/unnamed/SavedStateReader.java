package unnamed;

import android.os.Bundle;

/** Reads saved-state bundles: requireBundle fails when key holds no bundle. */
public final class SavedStateReader {
    private SavedStateReader() {
    }

    public static Bundle requireBundle(Bundle source, String key) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
        }
        return value;
    }
}
