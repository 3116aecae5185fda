package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches what is typed into an emoji-aware edit text (emoji2's EmojiTextWatcher); with no emoji
 * metadata loaded here, the text is left as typed.
 */
public final class EmojiInputWatcher implements TextWatcher {
    public final EmojiAwareEditText editText;

    public EmojiInputWatcher(EmojiAwareEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
