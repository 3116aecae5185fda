package unnamed;

import android.content.BroadcastReceiver;

/** A broadcast receiver that is registered on a context for as long as its effect lasts. */
public abstract class RegisteredReceiver extends BroadcastReceiver {
}
