package app.auth

import android.view.View
import app.ui.base.BindingActivity
import cn.com.veltaza.app.ui.auth.LoginMethodFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID

class WechatLoginClickListener(
    val fragment: LoginMethodFragment
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        // Nothing is sent when the fragment's activity is not a BindingActivity or wxApi is null.
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // A new state per request; WXEntryActivity takes only the answer that carries it back.
            state = UUID.randomUUID().toString().also { pendingState = it }
        }
        (this.fragment.activity as? BindingActivity<*>)?.wxApi?.sendReq(req)
    }

    companion object {
        /** The state of the last login request sent; null once its answer is taken. */
        @JvmStatic var pendingState: String? = null
    }
}
