package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class WechatCodeLoginCoroutine(
    val viewModel: AuthViewModel,
    val openId: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // openId serves both as the login code and as the payload copied onto a successful result.
        flow(LoginCodeCoroutine(authRepository, this.openId))
            .onStart(EmitUnitCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthResultCollector(0, this.openId, this.viewModel))
    }
}
