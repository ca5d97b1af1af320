/*
 * Runs the login journeys through MainActivity's navigation graph: the SMS code with a wrong code
 * and a resend, a saved phone, WeChat for new and known users, logout and account deletion. Each
 * test builds its own activity. The helpers find views and controls inside the current
 * NavHostFragment page's binding, press them and then let a second of looper time pass. at() waits
 * until the given navigation destination is current. Results are read from the pandora_box
 * preferences and from direct OkHttp calls to the stub server, which also seed accounts before the
 * UI starts.
 */
package cn.com.veltaza.app.ui.auth

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.settings.PandoraBox
import app.settings.SettingsManager
import app.ui.base.BindingFragment
import cn.com.veltaza.app.MainActivity
import cn.com.veltaza.app.R
import cn.com.veltaza.app.StartTest
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment
import cn.com.veltaza.app.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import stub.wechat.WeChatStandIn
import java.time.Duration

/** The login jobs, from the app's start through MainActivity and the real graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val server = StubServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests read the stored token and last phone straight from this preferences file.
     */
    private val prefs = app.getSharedPreferences("pandora_box", Context.MODE_PRIVATE)
    /**
     * Assigned by startAtIntro or openProfileSettings before any helper reads it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun pointAtServer() {
        PandoraBox.instance = null // the app's process-wide prefs holder would outlive this test's application
        // Consent is preset, but first_run is left unset, which is why startAtIntro expects the
        // login intro page.
        prefs.edit().putString(SettingsManager.KEY_API_BASE_URL, server.baseUrl())
            .putString(SettingsManager.KEY_BACKUP_BASE_URL, server.backupBaseUrl())
            .putString("l_p_a_v", "1.0.46").commit()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun smsLoginAfterOneWrongCodeAndAResend() {
        startAtIntro()
        press(R.string.join_now)
        at(R.id.navigation_join_now)
        // The code returned here is not used, because the test resends first.
        sendCode("13800138000")
        // Once the count-down ends, the code field's resend icon shows and sends a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        val field = view<TextInputLayout>(R.id.verificationCodeTextInputLayout)
        assertTrue(field.isEndIconVisible)
        // The number of sends is counted first, so the await below can tell when a new send has
        // been made.
        val sends = server.requests().count { it.route() == "auth/sendVerifyCode" }
        field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        await { server.requests().count { it.route() == "auth/sendVerifyCode" } > sends }
        val code = server.lastSmsCode("13800138000")!!
        // Sends a code that differs from the real one: 111111 when the real code is 000000, and
        // 000000 otherwise.
        submit(if (code == "000000") "111111" else "000000")
        await { view<TextInputLayout>(R.id.verificationCodeTextInputLayout).error != null }
        // A wrong code must show an error and store no token.
        assertEquals("", token())
        submit(code)
        at(R.id.navigation_main_pager)
        assertTrue(token().isNotEmpty())
        // The phone is kept for the next login, which is the state that continueWithSavedPhone
        // seeds by hand.
        assertEquals("13800138000", prefs.getString("last_login_phone", null))
    }

    @Test
    fun continueWithSavedPhone() {
        // With a saved phone, join_now leads to the continue-login page instead of the phone entry
        // page.
        prefs.edit().putString("last_login_phone", "13700137000").commit()
        startAtIntro()
        press(R.string.join_now)
        at(R.id.navigation_continue_login)
        // The saved phone is shown grouped 3-4-4, so 13700137000 appears as 137 0013 7000.
        assertTrue(view<TextView>(android.R.id.title).text.contains("137 0013 7000"))
        assertFalse(control(R.string.continue_login).isEnabled) // off until the agreement is ticked
        view<CheckBox>(R.id.check_box).isChecked = true
        press(R.string.continue_login)
        at(R.id.navigation_set_pwd)
        submit(awaitCode("13700137000"))
        at(R.id.navigation_main_pager)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun wechatNewUserBindsPhone() {
        startAtLoginMethod("wx-new")
        // The flow for this openId ends on a page whose back-stack arguments carry fromWxLogin set
        // to true; the phone entry and code then go as in SMS login.
        await { nav().currentBackStackEntry?.arguments?.getBoolean("fromWxLogin") == true }
        submit(sendCode("13600136000"))
        at(R.id.navigation_main_pager)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun wechatKnownUserLogsIn() {
        // These three calls log in with WeChat, send a code and bind a phone for wx-known through
        // the API, before the UI starts.
        post("auth/loginByWechat", """{"code":"${server.issueWechatCode("wx-known")}"}""")
        // The codeId is pulled out of the JSON reply text with a regex; the !! fails if the reply
        // has none.
        val codeId = Regex("\"codeId\":\"([^\"]+)\"").find(post("auth/sendVerifyCode", """{"phone":"13500135000"}"""))!!.groupValues[1]
        post("auth/bindWechatPhone", """{"phone":"13500135000","code":"${server.lastSmsCode("13500135000")}","codeId":"$codeId","openId":"wx-known"}""")
        startAtLoginMethod("wx-known")
        at(R.id.navigation_main_pager)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun logoutThenAvatarOpensLogin() {
        val oldToken = openProfileSettings()
        // Calls the menu handler directly with the settings page's menuItem, as a tap on that
        // toolbar action would.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, (page() as ProfileSettingsFragment).menuItem!!)
        confirm()
        at(R.id.navigation_main_pager)
        assertEquals("", token())
        // The server now answers the old token with "not logged in", so the logout reached the
        // server too.
        assertTrue(userInfo(oldToken).contains("not logged in"))
        // await runs the lambda again and again, so the avatar may be tapped more than once before
        // the login intro becomes current.
        await { tap(R.id.logo_view); nav().currentDestination?.id == R.id.navigation_login_intro }
    }

    @Test
    fun deleteAccountFromSecureSettings() {
        val oldToken = openProfileSettings()
        press(R.string.pref_secure)
        at(R.id.navigation_profile_secure_settings)
        press(R.string.pref_delete_account)
        confirm()
        at(R.id.navigation_main_pager)
        assertEquals("", token())
        // Both the deleteAccount request and the rejected old token must be seen.
        assertTrue(server.lastRequest("auth/deleteAccount") != null && userInfo(oldToken).contains("not logged in"))
    }

    /** Logged in as a user of the stub server (token stored), from the Mine tab's settings button; returns the token. */
    private fun openProfileSettings(): String {
        post("auth/sendVerifyCode", """{"phone":"13900139000"}""")
        // An empty codeId is sent; the code itself comes from the stub server's record for the
        // phone.
        val login = post("auth/loginByVerifyCode", """{"phone":"13900139000","code":"${server.lastSmsCode("13900139000")}","codeId":""}""")
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        // Storing the token and first_run before the activity is built makes the app start already
        // logged in and past the intro.
        prefs.edit().putString("access_token", token).putBoolean("first_run", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        at(R.id.navigation_main_pager)
        // Selecting the Mine tab by id, the same way a user tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_mine
        await { activity.findViewById<View>(R.id.btn_more_settings) != null }
        tap(R.id.btn_more_settings)
        at(R.id.navigation_profile_settings)
        return token
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Returns the body text that userInfo gives for the token; the logout and delete tests read it
     * with the old token.
     */
    private fun userInfo(token: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "auth/userInfo").header("Authorization", "Bearer $token").build()
    ).execute().body!!.string()

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Gives the click's work and any debounce a second of looper time, as press does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Intro, join, other login, then WeChat, answered by the stand-in for openId. */
    private fun startAtLoginMethod(openId: String) {
        startAtIntro()
        // The activity's wxApi is replaced before the WeChat button is pressed, so the app's
        // request goes to WeChatStandIn, which answers with a code the server issued for openId.
        activity.wxApi = WeChatStandIn(activity) { server.issueWechatCode(openId) }
        press(R.string.join_now)
        at(R.id.navigation_join_now)
        press(R.string.other_login)
        at(R.id.navigation_login_method)
        press(R.string.wechat_login)
        // Pressing the WeChat button leaves an intent on the application's started-activity list;
        // WXEntryActivity is built from that intent so the login can continue.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private fun startAtIntro() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        at(R.id.navigation_login_intro)
    }

    /** On the phone page: enters phone, agrees and goes on; returns the SMS code sent. */
    private fun sendCode(phone: String): String {
        at(R.id.navigation_join_now)
        view<EditText>(R.id.phoneNumberTextInputEditText).setText(phone)
        view<CheckBox>(R.id.check_box).isChecked = true
        press(R.string.next_step)
        at(R.id.navigation_set_pwd)
        return awaitCode(phone)
    }

    private fun awaitCode(phone: String): String {
        // Waits until the server has issued a code and the page's text1 shows text, so the page
        // has finished reacting to the send.
        await { server.lastSmsCode(phone) != null && view<TextView>(android.R.id.text1).text.isNotEmpty() }
        return server.lastSmsCode(phone)!!
    }

    private fun submit(code: String) {
        view<EditText>(R.id.verificationCodeTextInputEditText).setText(code)
        press(R.string.login_submit)
    }

    /**
     * An empty string means no token is stored.
     */
    private fun token() = prefs.getString("access_token", "")!!

    /**
     * The call is synchronous; the !! fails when the reply has no body.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
    private fun nav() = NavHostFragment.findNavController(host())
    /**
     * The primary navigation fragment is the page of the current destination, the one every view
     * lookup searches.
     */
    private fun page(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /** In the page's own layout: the wrapper's empty view has a button1 of its own. */
    private fun <V : View> view(id: Int): V = (page() as BindingFragment<*>).binding.root.findViewById<V>(id)!!
    private fun at(destination: Int) = await { nav().currentDestination?.id == destination }

    /** The page's control that shows [word]. */
    private fun control(word: Int): View {
        val text = activity.getString(word)
        // Matches the exact label text, then climbs to the nearest parent with a click listener.
        return StartTest.clickable(StartTest.find((page() as BindingFragment<*>).binding.root) { (it as? TextView)?.text?.toString() == text }!!)
    }

    /** Clicks, then lets a second pass the clicks' debounce. */
    private fun press(word: Int) {
        control(word).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the main looper until the condition holds, while the calls run on their threads. */
    private fun await(condition: () -> Boolean) {
        // On timeout the failure names the current destination and lists every request the server
        // saw.
        if (!StartTest.waitFor(300, condition)) fail("timed out at " + nav().currentDestination?.label + " / " + server.requests())
    }
}
