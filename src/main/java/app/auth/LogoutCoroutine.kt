package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.auth.EmitEmptyCoroutine as EmitLogoutCoroutine

class LogoutCoroutine(
    val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // EmitLogoutCoroutine emits before LogoutFlowCoroutine runs, so its value always reaches
        // the collector first.
        flow(LogoutFlowCoroutine(authRepository))
            .onStart(EmitLogoutCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthViewModelCollector(this.viewModel, 2))
    }
}
