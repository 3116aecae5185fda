package unnamed;

/**
 * Told once the emoji data has loaded or failed to load; the defaults do nothing.
 */
public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
