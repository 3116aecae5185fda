package unnamed;

import android.widget.TextView;

/**
 * Holds the TextView whose text size the platform's auto-size adjusts.
 */
public final class AppCompatTextViewAutoSizeHelper {
    public final TextView mTextView;

    public AppCompatTextViewAutoSizeHelper(TextView textView) {
        mTextView = textView;
    }
}
