package unnamed;

import android.graphics.Typeface;

/**
 * Told when a requested font has been retrieved; the default does nothing. A callback is its own
 * holder, so it passes where a FontRequestHolder is expected and its callback field is itself.
 */
public class FontCallback extends FontRequestHolder {
    public FontCallback() {
        this.callback = this;
    }

    public void onFontRetrieved(Typeface typeface) {
    }

    /** Told when the font request failed with reason; the default does nothing. */
    public void onFontRetrievalFailed(int reason) {
    }
}
