package app.activity

import cn.com.veltaza.app.ui.event.EventViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun EventPageLoader(viewModel: EventViewModel, eventType: Int, pageNum: Int, pageSize: Int, keyword: Int, sortBy: Int) {
    val EventRepository = viewModel.eventRepository
    // The repository call runs on its dispatcher, catch handles upstream errors, and collection
    // stays in the caller's context.
    flow<Any?> { EventRepository.activityFlow(this, eventType, pageNum, pageSize, keyword, sortBy) }.catch { emitFailure() }.flowOn(EventRepository.dispatcher).collect(EventFlowCollector2(viewModel, 0))
}
