package unnamed;

/**
 * Present (non-null in RobolectricSupport) only when the app runs under Robolectric.
 */
public final class RobolectricMarker {
}
