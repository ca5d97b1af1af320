/*
 * The code is read at click time, and each click launches one coroutine. fromWxLogin, fixed at
 * construction, decides which kind.
 */
package app.auth

import android.view.View
import androidx.lifecycle.viewModelScope
import cn.com.veltaza.app.ui.auth.AuthCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The submit button of the SMS code page, bound with the codeId of the latest sent code: binds
 * [phone] to the WeChat account [openId] after a WeChat login, otherwise logs in with the code.
 */
class SubmitCodeAction(
    val fragment: AuthCodeFragment,
    val fromWxLogin: Boolean,
    val phone: String,
    val codeId: String,
    val openId: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        // An empty field is sent as an empty code, since no length check is made before launching.
        val code = fragment.binding.verificationCodeInput.text.toString()
        val viewModel = fragment.getViewModel()
        val block: suspend (CoroutineScope) -> Unit
        if (fromWxLogin) {
            // In this branch the code field stays enabled while the bind runs.
            block = BindPhoneCoroutine(viewModel, openId, codeId, phone, code)
        } else {
            // LoginResultHandler enables the input again when the result comes.
            fragment.binding.verificationCodeLayout.isEnabled = false
            block = CodeLoginCoroutine(viewModel, code, codeId, phone)
        }
        // viewModelScope keeps the request alive if the fragment's view is recreated.
        viewModel.viewModelScope.launch(block = block)
    }
}
