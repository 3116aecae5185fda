package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose typed emoji are replaced with emoji spans as the text changes.
 */
public class EmojiTextView extends EditText {
    public EmojiTextView(Context context) {
        super(context);
        addTextChangedListener(new EmojiTextWatcher(this));
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new EmojiTextWatcher(this));
    }
}
