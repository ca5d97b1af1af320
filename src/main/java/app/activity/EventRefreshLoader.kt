package app.activity

import cn.com.veltaza.app.ui.event.EventViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun EventRefreshLoader(viewModel: EventViewModel) {
    val EventRepository = viewModel.eventRepository
    // Same pipeline as paging, but failures emit Loading and the collector gets index 1.
    flow<Any?> { EventRepository.collectActivity(this) }.catch { EventFlowCollector(this) }.flowOn(EventRepository.dispatcher).collect(EventFlowCollector2(viewModel, 1))
}
