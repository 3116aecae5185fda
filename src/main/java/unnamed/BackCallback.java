package unnamed;

import java.util.ArrayList;

/** A back handler as a screen gives it: it runs on back, and keeps the wrappers it is registered under. */
public abstract class BackCallback {
    public final ArrayList<CallbackWrapper> wrappers = new ArrayList<>();

    /** Handles a back press. */
    public abstract void onBack();
}
