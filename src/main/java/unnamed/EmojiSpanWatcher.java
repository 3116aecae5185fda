package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Once the emoji data has loaded, replaces the emoji in an edit text's whole text.
 */
public final class EmojiSpanWatcher extends InitCallback {
    public final WeakReference<EditText> viewRef;

    public EmojiSpanWatcher(EditText editText) {
        viewRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EmojiTextWatcher.processEditText(viewRef.get(), EmojiHelper.LOAD_STATE_SUCCEEDED);
    }
}
