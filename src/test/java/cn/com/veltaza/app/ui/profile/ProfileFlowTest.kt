/*
 * Runs the app from `MainActivity` against a fresh `StubServer` and walks the Mine page and the
 * profile settings pages, checking what is saved and shown. `start` points the app at the server,
 * optionally logs in over HTTP, and writes the token to shared preferences before the activity is
 * built. Then it selects the Mine tab. The helpers always act on the nav host's primary navigation
 * fragment. `click` idles the main looper after each click. `await` polls `StartTest.waitFor` and
 * fails with the destination, latest toast and server routes, so calls finishing on other threads
 * are waited out rather than assumed.
 */
package cn.com.veltaza.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cn.com.veltaza.app.MainActivity
import cn.com.veltaza.app.R
import cn.com.veltaza.app.StartTest
import cn.com.veltaza.app.StartTest.Companion.find
import cn.com.veltaza.app.StartTest.Companion.pointAt
import cn.com.veltaza.app.StartTest.Companion.texts
import cn.com.veltaza.app.ui.news.NewsDetailActivity
import cn.com.veltaza.app.widget.MineProfilePreference
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File
import java.time.Duration

/** Mine and profile settings from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {
    /**
     * JUnit builds a new instance per test, so every test gets its own server and user table,
     * stopped in `stop`.
     */
    private val server = StubServer.start()
    /**
     * `start` writes the `access_token` from a stub login into this file.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pandora_box", 0)
    private lateinit var activity: MainActivity

    @After
    fun stop() = server.stop()

    @Test
    fun mineShowsUserAndEachEditPersists() {
        openSettings()
        val settings = page() as ProfileSettingsFragment
        // Nickname: an empty input keeps Done disabled; a new one is saved and shown after the reload.
        edit(R.id.btn_id_settings, R.id.navigation_profile_id_edit)
        view<EditText>(android.R.id.text1).setText("")
        // `menuItem` is nullable, so `!!` fails the test if the page has not created its Done item
        // yet.
        assertFalse((page() as ProfileIdEditFragment).menuItem!!.isEnabled)
        view<EditText>(android.R.id.text1).setText("Wave Rider")
        done((page() as ProfileIdEditFragment).menuItem)
        backAt(R.id.btn_id_settings, "Wave Rider")
        assertEquals("Wave Rider", view<TextView>(android.R.id.title).text.toString())
        // Gender
        edit(R.id.btn_gender_settings, R.id.navigation_profile_gender_edit)
        // Picks the second option. The check below requires it checked and the first unchecked,
        // and the settings row must then read the female string.
        click(android.R.id.text2)
        assertTrue(view<CheckedTextView>(android.R.id.text2).isChecked && !view<CheckedTextView>(android.R.id.text1).isChecked)
        done((page() as ProfileGenderEditFragment).menuItem)
        backAt(R.id.btn_gender_settings, settings.getString(R.string.female))
        // Signature
        edit(R.id.btn_sig_settings, R.id.navigation_profile_sig_edit)
        view<EditText>(android.R.id.text1).setText("Out on the water")
        done((page() as ProfileSigEditFragment).menuItem)
        backAt(R.id.btn_sig_settings, "Out on the water")
        // Birthday: Done with no birth set and none picked is refused and stays; a picked day is saved.
        edit(R.id.btn_birth_settings, R.id.navigation_profile_birth_edit)
        done((page() as ProfileBirthEditFragment).menuItem)
        // The toast text equals the stub's 400 message for a `modifyBirthday` value not matching
        // yyyy-MM-dd.
        await { ShadowToast.getTextOfLatestToast() == "birthday must be yyyy-MM-dd" }
        assertEquals(R.id.navigation_profile_birth_edit, nav().currentDestination!!.id)
        // The stub picker reports `setDate` to its listener like a user's pick, so the page's
        // text2 must show the day.
        view<com.ozcanalasalvar.datepicker.view.datepicker.DatePicker>(R.id.datepicker)
            .setDate(java.text.SimpleDateFormat("yyyy-MM-dd").parse("1990-05-17")!!.time)
        assertEquals("1990-05-17", view<TextView>(android.R.id.text2).text.toString())
        done((page() as ProfileBirthEditFragment).menuItem)
        at(R.id.navigation_profile_settings)
        // Only the year is checked in the birthday summary.
        await { "1990" in summary(R.id.btn_birth_settings) }
        // Back on Mine, the header shows the saved values.
        nav().popBackStack()
        await { texts(activity).containsAll(listOf("Wave Rider", "Out on the water")) }
    }

    @Test
    fun avatarUploadIsSavedAndShown() {
        openSettings()
        click(android.R.id.icon)
        // Taking the started-for-result intent lets `receiveResult` below answer that same request
        // with the temp file's URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        await { server.lastRequest("personal/modifyAvatar") != null }
        val url = server.lastRequest("personal/modifyAvatar")!!.str("avatar")
        // Stored files are named after the user id. On a fresh stub the first user is 1001, so the
        // upload path holds "1001-".
        assertTrue(url, url.contains("/files/1001-"))
        // Fetches the stored file back and expects exactly the four bytes written into the temp
        // file.
        assertEquals("1,2,3,4", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes().joinToString(","))
        // The save reloads Mine, which rebinds this page with the stored image.
        await { server.lastRequest(url.substringAfter("/api/")) != null && view<View>(android.R.id.icon).hasOnClickListeners() }
    }

    @Test
    fun moreSettingsLinksOpenTheirPages() {
        // Logged out, the same `btn_more_settings` leads to the more-settings page, not to profile
        // settings.
        start(loggedIn = false)
        click(R.id.btn_more_settings)
        at(R.id.navigation_profile_more_settings)
        assertEquals("1.0.46", summary(R.id.tv_version_code))
        // Each link row must start `NewsDetailActivity` with its page in "extra_url".
        for ((id, url) in listOf(R.id.tv_pp to "https://static.example/res/privacy.html", R.id.tv_ua to "https://static.example/res/service.html")) {
            click(id)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("extra_url"))
        }
        click(R.id.tv_license)
        val intent = shadowOf(activity).nextStartedActivity
        // Comparing the action and data as one pair reports both values if either is wrong.
        assertEquals(Intent.ACTION_VIEW to "https://beian.miit.gov.cn/", intent.action to intent.dataString)
    }

    /** Logs a user in on the stub, starts the app on Mine and opens profile settings from the header. */
    private fun openSettings() {
        start(loggedIn = true)
        // The stub names a new user "User" plus the last four digits of the phone: 13800138000
        // gives "User8000".
        await { "User8000" in texts(activity) }
        click(R.id.btn_more_settings)
        at(R.id.navigation_profile_settings)
        assertEquals("User8000", view<TextView>(android.R.id.title).text.toString())
    }

    private fun start(loggedIn: Boolean) {
        pointAt(server, consented = true)
        if (loggedIn) {
            // Requests a code, then pulls `codeId` out of the raw JSON reply. `!!` fails the test
            // if the reply has none.
            val codeId = Regex("\"codeId\":\"([^\"]+)\"").find(post("auth/sendVerifyCode", """{"phone":"13800138000"}"""))!!.groupValues[1]
            // The code is read straight from the stub's store, as no SMS is sent.
            val login = post("auth/loginByVerifyCode", """{"phone":"13800138000","code":"${server.lastSmsCode("13800138000")}","codeId":"$codeId"}""")
            // `commit` writes synchronously, so the token is stored before `MainActivity` is built
            // below.
            prefs.edit().putString("access_token", Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]).commit()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        at(R.id.navigation_main_pager)
        (find(activity.window.decorView) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = R.id.navigation_mine
        // Waits until the Mine page has put its settings button in the view tree.
        await { find(activity.window.decorView) { it.id == R.id.btn_more_settings } != null }
    }

    private fun edit(row: Int, destination: Int) {
        click(row)
        at(destination)
    }

    private fun done(item: android.view.MenuItem?) {
        // Asserts that Done is enabled first, so a disabled button fails here instead of the
        // select silently doing nothing.
        assertTrue(item!!.isEnabled)
        // Goes through the activity's options-menu dispatch, the same path a tap on the toolbar
        // item takes.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
    }

    private fun backAt(row: Int, summary: String) {
        at(R.id.navigation_profile_settings)
        await { summary(row) == summary }
    }

    /**
     * Takes the second-to-last child of the row as its summary. For a row with three children that
     * is index 1, so this depends on the row's child order.
     */
    private fun summary(row: Int) = view<MineProfilePreference>(row).let { it.getChildAt(it.childCount - 2) as TextView }.text.toString()

    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
    private fun nav() = NavHostFragment.findNavController(host())
    private fun page(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * The cast is unchecked: a wrong view type surfaces where the caller uses it.
     */
    private fun <V : View> view(id: Int): V = find(page().requireView()) { it.id == id } as V
    private fun at(destination: Int) = await { nav().currentDestination?.id == destination }

    /** Clicks, then lets a second pass the clicks' debounce. */
    private fun click(id: Int) {
        view<View>(id).performClick()
        // Advancing the looper clock also runs any tasks the click posted within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the main looper until the condition holds, while the calls run on their threads. */
    private fun await(condition: () -> Boolean) {
        // The failure message gives the current destination, the latest toast and every route the
        // server received, showing where the flow stopped.
        if (!StartTest.waitFor(300, condition)) fail("timed out at " + nav().currentDestination + " / " + ShadowToast.getTextOfLatestToast() + " / " + server.requests().map { it.route })
    }
}
