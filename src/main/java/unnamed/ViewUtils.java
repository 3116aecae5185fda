package unnamed;

/** Static helpers merged under one name; here the tests of a pointer change. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The change is an unconsumed release: the pointer was down and is now up. */
    public static boolean isHiddenAndVisible(PointerInputState change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /**
     * The change's position lies outside a node of size (packed ints) grown on each side by
     * extraTouchArea (packed floats: horizontal, vertical).
     */
    public static boolean isOutsideBounds(PointerInputState change, long size, long extraTouchArea) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float extraX = Float.intBitsToFloat((int) (extraTouchArea >> 32));
        float extraY = Float.intBitsToFloat((int) extraTouchArea);
        return x < -extraX || x > (int) (size >> 32) + extraX || y < -extraY || y > (int) size + extraY;
    }

    /** A failed probe of candidate by prober, with its reason (ProbeSupport.failure under the name the PTP/IP prober calls). */
    public static ProbeOutcome rejectCandidate(CameraProtocolSpec prober, PairingCandidate candidate, ConnectionType transport, String reason) {
        return ProbeSupport.INSTANCE.failure(prober, candidate, transport, reason);
    }

    /** One lazy item: the item at index of items, composed under its key (stateHolder keeps nothing more here). */
    public static void RenderWithContent(ItemSource items, Object stateHolder, int index, Object key, Composer composer, int changed) {
        items.bind(index, key, composer, changed);
    }
}
