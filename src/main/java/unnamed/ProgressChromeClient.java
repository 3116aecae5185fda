/*
 * Forwards WebView loading progress to a MutableCounter, clamping each reported value into 0..100
 * first.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final MutableCounter listener;

    public ProgressChromeClient(MutableCounter listener) {
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        MutableCounter mutableCounter = this.listener;
        int clamp = ClampUtils.clamp(i, 0, 100);
        mutableCounter.setProgress(clamp);
    }
}
