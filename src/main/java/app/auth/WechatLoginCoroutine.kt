package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.auth.EmitEmptyCoroutine as EmitResultCoroutine

class WechatLoginCoroutine(
    val viewModel: AuthViewModel,
    val openId: String,
    val nickname: String,
    val phone: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // onStart sits upstream of flowOn, so it runs on wxService too. Results reach the view
        // model in the caller's context.
        flow(WechatLoginFlowCoroutine(authRepository, this.openId, this.nickname, this.phone))
            .onStart(EmitResultCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthViewModelCollector(this.viewModel, 1))
    }
}
