/*
 * Receives WeChat's answer to a login request. Each intent, whether at creation or a new one, goes
 * to the SDK's handleIntent, which calls back onReq or onResp on this activity. Intents it cannot
 * handle close the activity at once. A successful auth response whose state matches the pending
 * login state has its code broadcast locally with WxAuthReceiver's action, and the activity always
 * finishes afterwards.
 */
package cn.com.veltaza.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.WechatLoginClickListener
import app.receiver.WxAuthReceiver
import cn.com.veltaza.app.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The entry the WeChat app answers the login request through: a granted SendAuth response that carries
 * the state of the request sent has its code broadcast locally (to WxAuthReceiver); then the activity
 * closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id comes from the wx_app_id string resource.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true)
        // false means the intent is not one the SDK can handle, so there is nothing to wait for.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent then returns the latest intent, not the one the activity was created with.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // A response whose state is missing or differs from the pending one is dropped with no
        // broadcast.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK &&
            resp.state != null && resp.state == WechatLoginClickListener.pendingState) {
            // Clearing the pending state means a repeated response with the same state is not
            // broadcast again.
            WechatLoginClickListener.pendingState = null
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(WxAuthReceiver.ACTION_WX_AUTH_SUCCESS).putExtra(WxAuthReceiver.EXTRA_CODE, resp.code)
            )
        }
        finish()
    }
}
