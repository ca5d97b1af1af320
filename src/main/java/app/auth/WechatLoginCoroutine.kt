package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class WechatLoginCoroutine(
    val viewModel: AuthViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // code serves both as the login code and as the payload copied onto a successful result.
        flow(WechatLoginFlowCoroutine(authRepository, this.code))
            .onStart(EmitLoginLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthResultCollector(0, this.code, this.viewModel))
    }
}
