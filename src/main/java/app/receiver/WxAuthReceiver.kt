/*
 * Reads the code extra from the auth broadcast and, for kind 1, starts WechatLoginCoroutine in the
 * auth view model's scope. The login therefore survives view recreation and is cancelled when that
 * view model is cleared.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.auth.WechatLoginCoroutine
import cn.com.veltaza.app.ui.auth.LoginMethodFragment
import kotlinx.coroutines.launch

/**
 * Receives the WeChat auth code that WXEntryActivity broadcasts locally. Kind 1: the login-method
 * page, which logs in with the code.
 */
class WxAuthReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getStringExtra(EXTRA_CODE)
        // Other kinds, and missing or empty codes, return before target is cast.
        if (kind != 1 || code.isNullOrEmpty()) return
        val viewModel = (target as LoginMethodFragment).authViewModel
        viewModel.viewModelScope.launch(block = WechatLoginCoroutine(viewModel, code))
    }

    companion object {
        const val ACTION_WX_AUTH_SUCCESS = "cn.com.veltaza.appaction_WX_AUTH_SUCCESS"
        const val EXTRA_CODE = "code"
    }
}
