/*
 * Runs emoji processing on newly inserted text of an EmojiTextView, and offers a static helper
 * that reprocesses a whole EditText while keeping its selection. onTextChanged processes the
 * changed span directly once EmojiHelper reports load state 1. For state 0 or 3 it instead
 * registers a lazily created EmojiSpanWatcher with EmojiHelper as its init callback. Setting
 * enabled to false makes onTextChanged do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EmojiTextView editText;
    public EmojiSpanWatcher initCallback;
    public boolean enabled = true;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmojiTextWatcher(EmojiTextView emojiTextView) {
        this.editText = emojiTextView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Skips deletions and shrinking replacements (i2 > i3), non-spannable text, layout-editor
        // previews, and a disabled watcher or unconfigured helper.
        if (!this.editText.isInEditMode() && this.enabled && EmojiHelper.isConfigured() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = EmojiHelper.getInstance().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // Processes only the inserted range: start i=5 with i3=2 new chars covers
                    // offsets 5 to 7.
                    EmojiHelper.getInstance().process((Spannable) charSequence, i, i3 + i, 0);
                    return;
                }
                if (loadState != 3) {
                    return;
                }
            }
            EmojiHelper instance = EmojiHelper.getInstance();
            // One EmojiSpanWatcher is created on first need and reused, so repeated registrations
            // pass the same object.
            if (this.initCallback == null) {
                this.initCallback = new EmojiSpanWatcher(this.editText);
            }
            instance.registerInitCallback(this.initCallback);
        }
    }

    public static void processEditText(EditText editText, int i) {
        Editable text;
        EmojiHelper instance;
        int i2;
        // Acts only for mode 1 on an attached view; it processes the full text, then restores the
        // saved selection, collapsing it to whichever end was non-negative if only one was.
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            text = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiHelper instance2 = EmojiHelper.getInstance();
            if (text == null) {
                i2 = 0;
                instance = instance2;
            } else {
                instance2.getClass();
                i2 = text.length();
                instance = instance2;
            }
            instance.process(text, 0, i2, 0);
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(text, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(text, selectionEnd);
                }
            } else {
                Selection.setSelection(text, selectionStart, selectionEnd);
            }
        }
    }
}
