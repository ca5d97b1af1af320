package app.auth

import app.result.ClubListResultState as Resource
import app.result.Success
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0: stores the WeChat login result on the view model.
 */
class AuthResultCollector(
    val kind: Int,
    val payload: Any?,
    val context: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Resource<*>
        // Only a Success gets the code attached. Loading and other results are posted unchanged.
        if (result is Success) {
            (result.data as LoginByWechatVO?)?.code = this.payload as String
        }
        @Suppress("UNCHECKED_CAST")
        (this.context as AuthViewModel).wechatLoginResult.value = result as Resource<LoginByWechatVO?>
    }
}
