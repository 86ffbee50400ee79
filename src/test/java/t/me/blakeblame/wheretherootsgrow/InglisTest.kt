/*
 * Robolectric tests that start Inglis through the app's launch intent, then drive the object
 * registered as Android in its WebView to check the loaded page, storage across fresh activity
 * instances, finishing, and link opening.
 */
package t.me.blakeblame.wheretherootsgrow

import android.webkit.WebView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InglisTest {
    private fun start() = getApplication().run {
        // setup() runs the lifecycle through resume, so onCreate has built the WebView before
        // get() returns it.
        buildActivity(Inglis::class.java, packageManager.getLaunchIntentForPackage(packageName)!!).setup().get()
    }

    private fun jsi(activity: Inglis) =
        shadowOf(shadowOf(activity).contentView as WebView).getJavascriptInterface("Android") as JSI

    @Test
    fun startLoadsGamePage() {
        val web = shadowOf(start()).contentView as WebView
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals("file:///android_asset/index.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun storageOutlivesStart() {
        jsi(start()).setStorage("level", "3")
        jsi(start()).setStorage("", "x")
        // Each start() builds a new activity, so "level" still reading "3" shows stored values
        // outlive the instance that wrote them; the unset key "never" reads as empty.
        assertEquals(listOf("3", "", ""), listOf("level", "", "never").map(jsi(start())::getStorage))
    }

    @Test
    fun finishGameAndCloseEndActivity() {
        val games = listOf(start(), start())
        jsi(games[0]).finishGame()
        jsi(games[1]).close()
        assertTrue(games.all { it.isFinishing })
    }

    @Test
    fun openUrlStartsBrowser() {
        val activity = start()
        jsi(activity).openUrl(null)
        jsi(activity).openUrl("https://example.org/")
        assertEquals("android.intent.action.VIEW https://example.org/",
            shadowOf(activity).nextStartedActivity.run { "$action $dataString" })
        // The null call must start nothing, so only the one browser intent is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
