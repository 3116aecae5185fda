package unnamed;

import android.content.Context;
import android.widget.EditText;

/** An edit text whose editable keeps emoji spans; its emoji watcher is installed by the holder that wraps it. */
public class EmojiAwareEditText extends EditText {
    public EmojiAwareEditText(Context context) {
        super(context);
    }
}
