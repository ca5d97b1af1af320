/*
 * Both callbacks only log, under the tag X5InitCallback.
 */
package core

import android.util.Log
import com.tencent.smtt.sdk.QbSdk

/** Hears how the X5 core set up at app start ([QbSdk.initX5Environment]); false means the system WebView is used. */
class X5InitCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        Log.d("X5InitCallback", "onCoreInitFinished")
    }

    override fun onViewInitFinished(isX5Core: Boolean) {
        Log.d("X5InitCallback", "onViewInitFinished: x5 core = $isX5Core")
    }
}
