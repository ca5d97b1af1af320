/*
 * Coroutine body for requesting an SMS code. Loading goes out first, the request runs on the
 * repository's dispatcher, and each state reaches the view model's collector with index 3.
 */
package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SendCodeCoroutine(
    val viewModel: AuthViewModel,
    val phone: String
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // Every invoke builds a new cold flow, so the code request runs again on each call.
        flow(SendCodeFlowCoroutine(authRepository, this.phone))
            .onStart(EmitLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthViewModelCollector(this.viewModel, 3))
    }
}
