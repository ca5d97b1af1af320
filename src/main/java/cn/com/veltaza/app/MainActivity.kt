/*
 * Main screen: it installs the splash screen, sends the toolbar Up button to navigation, and
 * supplies the binding inflater. In initViews it shows a privacy dialog unless the preference
 * "l_p_a_v" holds exactly "1.0.46". The dialog's message is built from string resources and
 * carries two link spans. Its agree and disagree buttons both report to one PrivacyResultHandler.
 */
package cn.com.veltaza.app

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import app.ui.BooleanClickListener
import app.ui.DialogLayoutListener
import app.ui.PrivacyDialog
import app.ui.PrivacyResultHandler
import app.di.ActivityMainInflater
import app.di.InjectableActivity
import app.ui.binding.ActivityMainBinding
import app.di.MainActivityLambda
import javax.inject.Inject
import app.settings.SettingsManager
import span.LinkSpan

class MainActivity : InjectableActivity<ActivityMainBinding>() {
    companion object {
        val topLevelDestinationIds = setOf(
            R.id.navigation_home,
            R.id.navigation_discover,
            R.id.navigation_event,
            R.id.navigation_mine
        )
    }

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * Nothing is created until value is first read. onOptionsItemSelected casts that value to
     * NavController, so any other result throws ClassCastException there.
     */
    val navigationLazy = lazy(MainActivityLambda(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, which is the order the androidx
        // splash screen API expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the Up button the result is whatever navigateUp returns. Other items get the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            (navigationLazy.value as NavController).navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The cast is unchecked, so a wrong function type fails only when the inflater is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBindingInflater() = ActivityMainInflater.INSTANCE as (LayoutInflater) -> ActivityMainBinding

    /**
     * 检查隐私协议
     */
    override fun initViews() {
        // A missing key yields the empty default, so a first launch counts as not accepted.
        val versionName = settingsManager.store.sharedPreferences.getString("l_p_a_v", "")
        // Any stored value other than the exact string, for example "1.0.45", shows the dialog
        // again.
        if (TextUtils.isEmpty(versionName) || !TextUtils.equals(versionName, "1.0.46")) {
            val onResult = PrivacyResultHandler(this)
            PrivacyDialog(this).apply {
                val linkColor = ContextCompat.getColor(context, R.color.dialog_link_color)
                setMessage(SpannableStringBuilder().apply {
                    append(context.getString(R.string.privacy_dialog_message_1))
                    // Arguments are evaluated left to right, so the start is the length before the
                    // append and the end is the length after it. If message_1 has 20 chars and the
                    // link text has 6, the span covers 20 to 26.
                    setSpan(LinkSpan(MainActivityLambda(this@MainActivity, 0), linkColor, 1), this.length, append(context.getString(R.string.privacy_dialog_pp)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(context.getString(R.string.and))
                    // The second link span uses the same start-before, end-after trick, placed
                    // after the "and" text.
                    setSpan(LinkSpan(MainActivityLambda(this@MainActivity, 1), linkColor, 2), this.length, append(context.getString(R.string.privacy_dialog_ua)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(context.getString(R.string.privacy_dialog_message_2))
                }.let { SpannedString(it) })
                // Back presses and outside touches cannot dismiss the dialog, so it closes only
                // through one of the two buttons.
                setCancelable(false)
                // The two buttons differ only in the first argument of their shared handler.
                setPositiveButton(R.string.agree, BooleanClickListener(0, onResult))
                setNegativeButton(R.string.disagree, BooleanClickListener(1, onResult))
            }.create().apply {
                // The listener is attached before show(), so it is in place when the dialog
                // appears.
                setOnShowListener(DialogLayoutListener(this))
                show()
            }
        }
    }
}
