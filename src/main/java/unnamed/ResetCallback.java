package unnamed;

/**
 * Told when its owner is reset.
 */
public interface ResetCallback {
    void onReset();
}
