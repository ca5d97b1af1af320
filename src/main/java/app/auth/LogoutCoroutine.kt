/*
 * Runs logout as a flow: onStart runs EmitLoadingCoroutine before LogoutFlowCoroutine emits. Both
 * run on the repository dispatcher, while AuthViewModelCollector number 4 receives the values in
 * the caller's context.
 */
package app.auth

import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LogoutCoroutine(
    val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(scope: CoroutineScope) {
        val authRepository = this.viewModel.authRepository
        // invoke suspends until collect returns, after LogoutFlowCoroutine has finished
        // emitting.
        flow(LogoutFlowCoroutine(authRepository))
            .onStart(EmitLoadingCoroutine())
            .flowOn(authRepository.dispatcher)
            .collect(AuthViewModelCollector(this.viewModel, 4))
    }
}
