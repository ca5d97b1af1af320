package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BindPhoneCoroutine(
    val viewModel: AuthViewModel,
    val openId: String,
    val codeId: String,
    val phone: String,
    val smsCode: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // flowOn moves the bind call and the Loading start value onto dispatcher. Collection stays
        // in the caller's context, with collector number 0.
        flow(BindPhoneFlowCoroutine(authRepository, this.openId, this.codeId, this.phone, this.smsCode))
            .onStart(EmitLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthViewModelCollector(this.viewModel, 0))
    }
}
