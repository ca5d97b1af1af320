/*
 * Checks, under Robolectric, that the news detail activity started with the intent from
 * `createIntent` loads the content's `h5Url` and registers a `NewsWebJsBridge` as
 * "androidClientInterface". It also checks that the bridge reads the saved token and that its
 * `finish` closes the page, and that back presses walk the web history before finishing. Each test
 * builds a fresh activity through `open` and then inspects the Robolectric shadow of the platform
 * `WebView` under the frame.
 */
package cn.com.veltaza.app.ui.news

import android.content.Context
import cn.com.veltaza.app.model.ContentVO
import cn.com.veltaza.app.ui.news.webview.NewsWebJsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 10: the news page opened with the intent its companion builds, on the X5 web view. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    /**
     * The Robolectric application, shared by `createIntent` and the settings the token test writes
     * to.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun open(): NewsDetailActivity {
        // This `h5Url` is the exact string `contentItemLoadsItsUrlWithTheBridge` expects as the
        // last loaded URL.
        val content = ContentVO(1, 1, "Surf", h5Url = "https://h5.example/news/1", cover = "c.png", showToolbar = true)
        val intent = NewsDetailActivity.createIntent(context, content = content, showToolbar = true)
        // `setup()` runs the activity through create, start and resume, so the page load and
        // bridge registration have happened before any assertion.
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    // Without an X5 core the tbs WebView runs on an android.webkit.WebView, which Robolectric shadows.
    private fun webOf(activity: NewsDetailActivity) =
        shadowOf(activity.binding.newsWebFrame.webView.view as android.webkit.WebView)

    @Test
    fun contentItemLoadsItsUrlWithTheBridge() {
        val web = webOf(open())
        assertEquals("https://h5.example/news/1", web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("androidClientInterface") is NewsWebJsBridge)
    }

    @Test
    fun bridgeHandsTheStoredTokenAndFinishCloses() {
        val activity = open()
        // The token is saved only after the activity and its bridge exist, so the test expects
        // `accessToken` to read the stored token when it is called.
        activity.settingsManager.saveToken("tok-42")
        val bridge = webOf(activity).getJavascriptInterface("androidClientInterface") as NewsWebJsBridge
        assertEquals("tok-42", bridge.accessToken)
        bridge.finish()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backStepsThroughHistoryThenCloses() {
        val activity = open()
        val web = webOf(activity)
        // `setCanGoBack` only sets the shadow's flag. With history present, one back press must
        // call `goBack` once and leave the activity open.
        web.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        // With no history left, the same back press must finish the activity instead.
        web.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
