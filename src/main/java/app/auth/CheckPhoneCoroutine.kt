package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.auth.EmitEmptyCoroutine as EmitCheckPhoneCoroutine

class CheckPhoneCoroutine(
    val viewModel: AuthViewModel,
    val phone: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // Every invoke builds a new cold flow, so the phone check runs again on each call.
        flow(CheckPhoneFlowCoroutine(authRepository, this.phone))
            .onStart(EmitCheckPhoneCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthViewModelCollector(this.viewModel, 3))
    }
}
