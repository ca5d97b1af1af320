/*
 * Function object for the privacy dialog's Boolean answer. A true answer writes through the
 * activity's SettingsManager store directly, because SettingsManager offers no setter for that
 * key, and it leaves the activity running.
 */
package app.ui

import android.app.Activity
import cn.com.veltaza.app.MainActivity

/**
 * The privacy dialog's answer: agree stores the accepted version, disagree closes the app.
 */
class PrivacyResultHandler(val target: MainActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        // False finishes the activity unless it is already finishing or destroyed. True
        // stores the fixed string under "l_p_a_v" with apply(), so the write is
        // asynchronous.
        if (!agreed) {
            val activity: Activity = target
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        } else {
            target.settingsManager.store.sharedPreferences.edit()
                .putString("l_p_a_v", "1.0.46").apply()
        }
    }
}
