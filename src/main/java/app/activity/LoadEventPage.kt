/*
 * Loads one page of events for the given activity, category and sort mode. Each resulting state
 * goes into the view model's messages field through a collector with index 0.
 */
package app.activity

import cn.com.veltaza.app.ui.event.EventViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun loadEventPage(viewModel: EventViewModel, activityId: Int, pageNum: Int, pageSize: Int, category: Int, sortMode: Int) {
    val repository = viewModel.eventRepository
    // The repository call runs on its dispatcher, catch handles upstream errors, and collection
    // stays in the caller's context.
    flow<Any?> { repository.emitActivityPage(this, activityId, pageNum, pageSize, category, sortMode) }.catch { emitLoading() }.flowOn(repository.dispatcher).collect(EventStateCollector(viewModel, 0))
}
