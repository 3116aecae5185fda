package unnamed;

/** A back callback: while enabled it takes back presses from its dispatcher instead of the fallback. */
public abstract class InputCallback {
    public boolean enabled = true;

    public abstract void onBackPressed();

    /** The back gesture it was handling was cancelled. */
    public void onCancelled() {
    }
}
