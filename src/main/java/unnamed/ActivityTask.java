package unnamed;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

/**
 * Deferred activity work. Kind 0 connects the activity's back dispatcher to the platform's back
 * gesture (API 33+): a back invocation goes to the dispatcher.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final RunnableHolder dispatcher;
    public final BaseComponentActivity activity;

    public ActivityTask(int kind, RunnableHolder dispatcher, BaseComponentActivity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, dispatcher::onBackPressed);
        }
    }
}
