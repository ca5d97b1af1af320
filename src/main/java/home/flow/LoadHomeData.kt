package home.flow

import callback.HomeViewModelCollector
import cn.com.veltaza.app.ui.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun HomeViewModelLoader(viewModel: HomeViewModel) {
    val homeRepository = viewModel.homeRepository
    // The fetch runs on the repository dispatcher, upstream errors become Failure, and collection
    // stays in the caller's context.
    flow() {
        HomeDataCollector(homeRepository)
    }.catch {
        HomeRefreshCollector(this)
    }.flowOn(homeRepository.dispatcher).collect(HomeViewModelCollector(3, viewModel))
}
