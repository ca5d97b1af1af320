/*
 * Registers appId again with the activity's WeChat API object each time the broadcast arrives;
 * when there is no such object yet, nothing happens.
 */
package app.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registers the app with WeChat again when the WeChat app broadcasts ACTION_REFRESH_WXAPP (for
 * instance after it was reinstalled or updated).
 */
class WxAppRefreshReceiver(
    private val activity: BindingActivity<*>,
    private val appId: String
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.wxApi?.registerApp(appId)
    }
}
