/*
 * Runs account deletion as a one-shot flow on the repository's dispatcher. Loading and then the
 * result reach the view model through the collector with index 2, and each invoke sends a new
 * delete request.
 */
package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DeleteAccountCoroutine(
    val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // EmitLoadingCoroutine emits before DeleteAccountFlowCoroutine runs, so its value always reaches
        // the collector first.
        flow(DeleteAccountFlowCoroutine(authRepository))
            .onStart(EmitLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthViewModelCollector(this.viewModel, 2))
    }
}
