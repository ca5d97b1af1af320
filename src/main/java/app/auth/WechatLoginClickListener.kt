package app.auth

import android.view.View
import app.ui.base.BindingActivity as AbsActivity
import cn.com.veltaza.app.ui.auth.LoginMethodFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WechatLoginClickListener(
    val fragment: LoginMethodFragment
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        // Nothing is sent when the fragment's activity is not an AbsActivity or wxApi is null.
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        }
        (this.fragment.activity as? AbsActivity<*>)?.wxApi?.sendReq(req)
    }
}
