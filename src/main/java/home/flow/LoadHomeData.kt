/*
 * Runs one home load and sends its single result, Success or Failure, or Loading on a thrown
 * error, to HomeViewModelCollector for viewModel.
 */
package home.flow

import callback.HomeViewModelCollector
import cn.com.veltaza.app.ui.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends until the one-shot flow completes, because collect returns only after the single
 * emission.
 */
suspend fun loadHomeData(viewModel: HomeViewModel) {
    val homeRepository = viewModel.homeRepository
    // The fetch runs on the repository dispatcher, upstream errors become Loading, and collection
    // stays in the caller's context.
    flow() {
        emitHomeData(homeRepository)
    }.catch {
        emitLoadingOnError(this)
    }.flowOn(homeRepository.dispatcher).collect(HomeViewModelCollector(3, viewModel))
}
