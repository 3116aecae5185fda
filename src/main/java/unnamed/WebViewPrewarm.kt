package unnamed

import android.webkit.WebView

/** The startup WebView warm-up (AppStartupCoroutine kind 1): whether it ran, and the settings the app's web pages use. */
object WebViewPrewarm {
    /** Set while or after a warm-up runs; cleared when it failed, so a later start tries again. */
    @JvmField var prewarmed: Boolean = false

    /** JavaScript and DOM storage on, as the settings' web pages have them. */
    fun applyDefaultSettings(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
    }
}
