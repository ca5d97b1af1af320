/*
 * Checks the app's start path against a stub server that is started fresh for each test: the home
 * feed, storing or refusing consent, item and banner taps, the tab redirect and the error retry.
 * setUp starts the server and seeds the preferences through pointAt before any activity is built.
 * launch records the controller so that tearDown can pause, stop and destroy the activity before
 * it stops the server. The companion's idle, waitFor, find, clickable and texts helpers are shared
 * by the other test classes. waitFor drains the main looper again and again while replies arrive
 * on other threads.
 */
package cn.com.veltaza.app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.settings.PandoraBox
import app.settings.SettingsManager
import cn.com.veltaza.app.model.ContentVO
import cn.com.veltaza.app.ui.news.NewsDetailActivity
import com.to.aboomy.pager2banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer

/** The start through MainActivity and the real DI graph against the stub server (a tall screen: the home feed fits). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class StartTest {
    /**
     * Assigned in setUp before every test.
     */
    private lateinit var server: StubServer
    /**
     * Stays null when a test never launches; tearDown's ?. chain then skips the lifecycle calls.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * A getter, so every read builds a new PandoraBox on the current application instead of
     * keeping one across tests.
     */
    private val prefs get() = PandoraBox(RuntimeEnvironment.getApplication()).sharedPreferences

    @Before
    fun setUp() {
        server = StubServer.start()
        // With consented true, no dialog is shown; the consent tests remove the key again before
        // they launch.
        pointAt(server, consented = true)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /**
     * The controller is stored before setup(), so tearDown still finds it even if setup throws.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    @Test
    fun startsToTheHomeFeedFromTheServer() {
        val activity = launch()
        // waitFor returns false on timeout, so the assertion is what turns a timeout into a
        // failure.
        assertTrue(waitFor { "Today's picks" in texts(activity) })
        assertTrue("Categories shown", "Surfing" in texts(activity))
        // Asserts that the stub server received a home/config call.
        assertNotNull(server.lastRequest("home/config"))
    }

    @Test
    fun consentAgreeIsStoredAndNotAskedAgain() {
        // Removing the stored value undoes pointAt's consent, so the dialog shows again.
        prefs.edit().remove("l_p_a_v").commit()
        launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Agreeing stores the same value that pointAt writes.
        assertEquals("1.0.46", prefs.getString("l_p_a_v", null))
        // The first activity is destroyed and ShadowDialog's record is cleared, so getLatestDialog
        // can only return a dialog from the second launch.
        controller!!.pause().stop().destroy()
        ShadowDialog.reset()
        launch()
        // Null means the second launch showed no dialog at all.
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun consentDisagreeClosesTheApp() {
        prefs.edit().remove("l_p_a_v").commit()
        val activity = launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Refusing finishes the activity and leaves the key unset.
        assertTrue(activity.isFinishing)
        assertEquals(null, prefs.getString("l_p_a_v", null))
    }

    @Test
    fun homeItemOpensItsDetail() {
        val activity = launch()
        // The story appears only after the feed loads; waiting first keeps the !! below from
        // failing early.
        assertTrue(waitFor { find(activity.window.decorView) { it is TextView && it.text == "Story 41" } != null })
        // The title TextView may have no listener of its own; clickable climbs the parents to the
        // first view that has one.
        clickable(find(activity.window.decorView) { it is TextView && it.text == "Story 41" }!!).performClick()
        // The shadow records started activities instead of running them, so the intent can be
        // inspected here.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(41, (intent.getParcelableExtra("extra_content_vo") as ContentVO?)!!.id)
    }

    @Test
    fun bannerTapOpensItsPage() {
        val activity = launch()
        assertTrue(waitFor { find(activity.window.decorView) { it is Banner } != null })
        // Searches inside the banner for its first shown view with a click listener, then taps it.
        find(find(activity.window.decorView) { it is Banner }!!) { it.hasOnClickListeners() }!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        assertTrue((intent.getParcelableExtra("extra_content_vo") as ContentVO?)!!.h5Url!!.contains("page/banner-"))
    }

    @Test
    fun redirectIconSwitchesTab() {
        val activity = launch()
        assertTrue(waitFor { "Events" in texts(activity) })
        find(activity.window.decorView) { it is TextView && it.text == "Events" }!!.performClick()
        idle()
        val pager = find(activity.window.decorView) { it is ViewPager2 } as ViewPager2
        // Tapping the "Events" icon on the home feed selects page 2 of the pager, the third page
        // when counting from 0.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun failedHomeCallShowsErrorAndRetryReloads() {
        // Only the next home/config call answers 500 with this message, so the retry that follows
        // succeeds.
        server.failNext("home/config", 500, "home is down")
        val activity = launch()
        assertTrue(waitFor { "home is down" in texts(activity) })
        // isShown skips hidden views that carry the same button1 id elsewhere in the tree.
        find(activity.window.decorView) { it.id == android.R.id.button1 && it.isShown }!!.performClick()
        assertTrue(waitFor { "Today's picks" in texts(activity) })
    }

    companion object {
        /** Points the app's base-URL settings at [server]; skips the first-run login and, if [consented], the consent. */
        fun pointAt(server: StubServer, consented: Boolean) {
            PandoraBox.instance = null // the app-wide singleton outlives Robolectric's per-test application
            // The apply block is Kotlin's scope function, not the editor's apply(). It returns the
            // same editor, so the consent value is still written by the synchronous commit().
            PandoraBox(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString(SettingsManager.KEY_API_BASE_URL, server.baseUrl())
                .putString(SettingsManager.KEY_BACKUP_BASE_URL, server.backupBaseUrl())
                .putBoolean("first_run", false)
                .apply { if (consented) putString("l_p_a_v", "1.0.46") }
                .commit()
        }

        /**
         * Runs the main-looper tasks that are due now without moving the clock, which is why the
         * timer-driven tests use idleFor.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (the network answers on other threads), at most [tries] × 20 ms. */
        fun waitFor(tries: Int = 500, done: () -> Boolean): Boolean {
            repeat(tries) {
                idle()
                if (runCatching(done).getOrDefault(false)) return true // a view it reads may not be there yet
                Thread.sleep(20)
            }
            return false
        }

        fun find(v: View, match: (View) -> Boolean): View? {
            // A hidden group is never matched. Its children are still visited, but they cannot
            // match either, because isShown is false for them too.
            if (v.isShown && match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
            return null
        }

        /**
         * The climb stops at the root, whose parent is not a View; the root is returned even when
         * it has no listener.
         */
        fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

        fun texts(activity: MainActivity): List<String> {
            val out = ArrayList<String>()
            // The predicate always returns false, so find visits every shown view and collects the
            // text of every shown TextView in tree order.
            find(activity.window.decorView) { if (it is TextView) out.add(it.text.toString()); false }
            return out
        }
    }
}
