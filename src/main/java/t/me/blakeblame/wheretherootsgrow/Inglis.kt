/*
 * Shows the game's bundled HTML page in a JavaScript-enabled WebView and registers a bridge object
 * for it under the name Android; the activity's methods back finishing, storage in its private
 * preferences, and opening links.
 */
package t.me.blakeblame.wheretherootsgrow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

class Inglis : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(JSI(this), "Android")
        setContentView(web)
        web.loadUrl("file:///android_asset/index.html")
    }

    fun fin() = finish()

    fun finishGame() = finish()

    fun setStorage(key: String, value: String) = getPreferences(MODE_PRIVATE).edit().putString(key, value).apply()

    /**
     * Absent keys return an empty string, which cannot be told apart from a stored empty value.
     */
    fun getStorage(key: String): String = getPreferences(MODE_PRIVATE).getString(key, "")!!

    fun openUrl(url: String?) {
        if (url != null) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
