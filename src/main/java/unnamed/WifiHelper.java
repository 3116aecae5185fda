package unnamed;

/**
 * A lazy layout's content (Compose's LazyLayoutIntervalContent): its items, kept as intervals of
 * {@link ItemInterval}s in the {@link IntervalList} a subclass fills. The constructor's int is not
 * used (the one subclass passes 0).
 */
public abstract class WifiHelper {
    public WifiHelper(int unused) {
    }

    public abstract IntervalList getQueue();

    public int getItemCount() {
        return getQueue().getSize();
    }

    /**
     * The key of item index: what its interval's key lambda gives for the index within the
     * interval, or, without a key lambda, a key made of the index alone (equal to no key a caller
     * gives).
     */
    public Object getKey(int index) {
        IntervalList queue = getQueue();
        int interval = queue.intervalOf(index);
        ItemInterval item = (ItemInterval) queue.getValue(interval);
        return item.key != null ? item.key.apply(index - queue.getStart(interval)) : new IndexKey(index);
    }

    private static final class IndexKey {
        final int index;

        IndexKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IndexKey && ((IndexKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }

    /**
     * Composes item index: the item lambda of the interval holding it is called with the item
     * scope and the index within that interval. No first-commit code reads the item scope, so it
     * is null.
     */
    public void composeItem(int index, Composer composer, int changed) {
        IntervalList queue = getQueue();
        int interval = queue.intervalOf(index);
        ItemInterval item = (ItemInterval) queue.getValue(interval);
        item.item.combine(null, index - queue.getStart(interval), composer, changed);
    }

    /** Shows the slot's content. */
    public static void showWifiContent(ContentSlot slot, Composer composer, int changed) {
        slot.Content(composer, changed);
    }

    private static ColorPalette connectedIcon;

    /** The control card's connected-camera icon, a plain placeholder: a triangle (a signal), built once. */
    public static ColorPalette getFallbackIcon() {
        if (connectedIcon == null) {
            connectedIcon = ColorPalette.of("Connected", new VectorPathBuilder(5).addMoveTo(12f, 4f).addLineTo(21f, 20f).addLineTo(3f, 20f).addClose());
        }
        return connectedIcon;
    }

    /** The Wi-Fi placeholder icon of the preview prompt: one solid fan-shaped wedge. */
    public static ColorPalette wifiIcon() {
        return ColorPalette.of("Preview.Wifi", new VectorPathBuilder(6)
                .addMoveTo(12.0f, 21.0f).addLineTo(1.0f, 9.0f).addLineTo(5.0f, 5.0f).addLineTo(19.0f, 5.0f).addLineTo(23.0f, 9.0f).addClose());
    }

    /** Draws the bar's stop: a square of side size in color at the right end, inset by offset and centred on the height. */
    public static void drawBar(DrawScope scope, long color, float size, float offset) {
        long area = scope.getSize();
        float left = Float.intBitsToFloat((int) (area >> 32)) - size - offset;
        float top = (Float.intBitsToFloat((int) area) - size) / 2.0f;
        DrawScope.drawRect(scope, color, DrawScope.packFloats(left, top), DrawScope.packFloats(size, size), null, 3, 16);
    }
}
