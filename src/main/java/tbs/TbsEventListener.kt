/*
 * Implements TbsListener's three callbacks as debug logs under one tag. Codes and progress are
 * printed raw, and this listener takes no other action on them.
 */
package tbs

import android.util.Log
import com.tencent.smtt.sdk.TbsListener

/** Logs the download and install of the X5 (TBS) core that QbSdk starts at app start. */
class TbsEventListener : TbsListener {
    override fun onDownloadFinish(code: Int) {
        Log.d("TbsEventListener", "onDownloadFinish: $code")
    }

    override fun onInstallFinish(code: Int) {
        Log.d("TbsEventListener", "onInstallFinish: $code")
    }

    override fun onDownloadProgress(progress: Int) {
        Log.d("TbsEventListener", "onDownloadProgress: $progress")
    }
}
