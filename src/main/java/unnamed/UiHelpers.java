package unnamed;

/** Static helpers of the UI node layer. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Makes the node's layout node draw again on the next frame. */
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }

    /** A bundle holding each pair's second under its first (a String key), as SharedHelpers.bundleOf puts it. */
    public static android.os.Bundle bundleOf(ValuePair[] pairs) {
        KeyValue[] keyValues = new KeyValue[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            keyValues[i] = new KeyValue((String) pairs[i].first, pairs[i].second);
        }
        return SharedHelpers.bundleOf(keyValues);
    }
}
