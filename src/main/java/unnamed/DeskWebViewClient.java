/*
 * Tracks a WebView page load in three shared states, hasError, isLoading and progressReporter, and
 * stretches the page to the window height. A start clears the error, marks loading and sets
 * progress to 6; a main-frame error sets progress to 100, stops loading and raises the error. On
 * commit, and again on finishing without error, a script pins html, body and any mainBox element
 * to window.innerHeight. After finishing, a TaskDispatcher runs once that script completes. Links
 * whose scheme is not http or https are not loaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

public final class DeskWebViewClient extends WebViewClient {
   public final ValueState hasError;
   public final ValueState isLoading;
   public final ProgressValue progressReporter;

   public DeskWebViewClient(ValueState hasError, ValueState isLoading, ProgressValue progressReporter) {
      this.hasError = hasError;
      this.isLoading = isLoading;
      this.progressReporter = progressReporter;
   }

   @Override
   public final void onPageCommitVisible(WebView view, String url) {
      // evaluateJavascript needs the view, so a null view skips the height fix; no result callback
      // is used here.
      if (view != null) {
         view.evaluateJavascript("\n    (function() {\n        function applyViewportHeight() {\n            var height = window.innerHeight + 'px';\n            document.documentElement.style.setProperty('height', height, 'important');\n            if (document.body) {\n                document.body.style.setProperty('height', height, 'important');\n            }\n            var mainBox = document.getElementById('mainBox');\n            if (mainBox) {\n                mainBox.style.setProperty('height', height, 'important');\n                mainBox.style.setProperty('min-height', height, 'important');\n            }\n        }\n        applyViewportHeight();\n        if (!window.__deskImageViewportFixInstalled) {\n            window.__deskImageViewportFixInstalled = true;\n            window.addEventListener('resize', applyViewportHeight);\n        }\n    })();\n",
                 null);
      }
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // After a main-frame error, finishing does nothing, leaving loading false and the error
      // raised.
      if (!((Boolean)this.hasError.getValue()).booleanValue()) {
         final TaskDispatcher r = new TaskDispatcher(17, this.progressReporter, this.isLoading);
         // Without a view the dispatcher runs at once rather than from the script's result
         // callback.
         if (view == null) {
            r.invoke();
            return;
         }

         // The window flag keeps repeated runs on one page from adding more than one resize
         // listener.
         view.evaluateJavascript("\n    (function() {\n        function applyViewportHeight() {\n            var height = window.innerHeight + 'px';\n            document.documentElement.style.setProperty('height', height, 'important');\n            if (document.body) {\n                document.body.style.setProperty('height', height, 'important');\n            }\n            var mainBox = document.getElementById('mainBox');\n            if (mainBox) {\n                mainBox.style.setProperty('height', height, 'important');\n                mainBox.style.setProperty('min-height', height, 'important');\n            }\n        }\n        applyViewportHeight();\n        if (!window.__deskImageViewportFixInstalled) {\n            window.__deskImageViewportFixInstalled = true;\n            window.addEventListener('resize', applyViewportHeight);\n        }\n    })();\n",
                  new ValueCallbackAdapter(r));
      }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      this.hasError.setValue(Boolean.FALSE);
      this.isLoading.setValue(Boolean.TRUE);
      this.progressReporter.setProgress(6);
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Failures of subresources are ignored; only the main document's failure changes state.
      if ((request != null) && request.isForMainFrame()) {
         this.progressReporter.setProgress(100);
         this.isLoading.setValue(Boolean.FALSE);
         this.hasError.setValue(Boolean.TRUE);
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      boolean blocked = false;
      if (request != null) {
         Uri uri = request.getUrl();
         if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null) {
               // Lowercasing with Locale.ROOT lets mixed-case schemes such as HTTPS pass.
               // Returning true cancels the WebView's own load and nothing here opens the link; a
               // null request, URL or scheme returns false and the view loads it.
               String lowerScheme = scheme.toLowerCase(Locale.ROOT);
               // Only web links stay inside the view.
               if (!lowerScheme.equals("https") && !lowerScheme.equals("http")) {
                  blocked = true;
               }
            }
         }
      }
      return blocked;
   }
}
