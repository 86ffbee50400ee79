/*
 * Exposes methods to WebView JavaScript; each casts the held context to Inglis and forwards the
 * call, so the context must be an Inglis.
 */
package t.me.blakeblame.wheretherootsgrow

import android.content.Context
import android.webkit.JavascriptInterface

class JSI(private var context: Context) {
    @JavascriptInterface
    fun finishGame() {
        (context as Inglis).fin()
    }
    @JavascriptInterface
    fun setStorage(key: String?, value: String?) {
        // A null key or value turns the write into a silent no-op.
        if (key == null || value == null) return
        (context as Inglis).setStorage(key, value)
    }

    @JavascriptInterface
    fun getStorage(key: String?): String {
        // A null or empty key returns an empty string without calling Inglis.
        return if (key.isNullOrEmpty()) "" else (context as Inglis).getStorage(key)
    }

    @JavascriptInterface
    fun close() = (context as Inglis).finishGame()

    @JavascriptInterface
    fun openUrl(url: String?) = (context as Inglis).openUrl(url)
    @JavascriptInterface
    fun stopMovie() {}
}
