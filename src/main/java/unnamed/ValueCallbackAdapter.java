/*
 * WebView ValueCallback that runs its TaskDispatcher whenever a value arrives. The value must be a
 * String, or the cast throws before the dispatcher runs.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback {
    public final TaskDispatcher dispatcher;

    public ValueCallbackAdapter(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        this.dispatcher.run();
    }
}
