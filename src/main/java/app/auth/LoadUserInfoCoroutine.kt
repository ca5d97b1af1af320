package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.auth.EmitEmptyCoroutine as EmitUserInfoCoroutine

class LoadUserInfoCoroutine(
    val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // invoke suspends until collect returns, after LoadUserInfoFlowCoroutine has finished
        // emitting.
        flow(LoadUserInfoFlowCoroutine(authRepository))
            .onStart(EmitUserInfoCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthViewModelCollector(this.viewModel, 4))
    }
}
