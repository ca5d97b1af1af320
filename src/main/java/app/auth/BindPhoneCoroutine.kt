package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BindPhoneCoroutine(
    val viewModel: AuthViewModel,
    val openId: String,
    val nickname: String,
    val phone: String,
    val smsCode: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // flowOn moves the bind call and the Loading start value onto wxService. Collection stays
        // in the caller's context, with collector number 0.
        flow(BindPhoneFlowCoroutine(authRepository, this.openId, this.nickname, this.phone, this.smsCode))
            .onStart(EmitEmptyCoroutine())
            .flowOn(authRepository.wxService)
            .collect(AuthViewModelCollector(this.viewModel, 0))
    }
}
