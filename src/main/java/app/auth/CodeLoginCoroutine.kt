/*
 * Coroutine body for an SMS-code login. It builds the login flow, puts Loading in front of it,
 * moves the work to the repository's dispatcher and hands every state to the view model's
 * collector with index 1.
 */
package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CodeLoginCoroutine(
    val viewModel: AuthViewModel,
    val code: String,
    val codeId: String,
    val phone: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // onStart sits upstream of flowOn, so it runs on dispatcher too. Results reach the view
        // model in the caller's context.
        flow(CodeLoginFlowCoroutine(authRepository, this.code, this.codeId, this.phone))
            .onStart(EmitLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthViewModelCollector(this.viewModel, 1))
    }
}
