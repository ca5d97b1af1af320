/*
 * Fetches the event categories and writes each resulting state into the view model's events field.
 * Every call builds and collects a new flow, so repeated calls fetch again.
 */
package app.activity

import cn.com.veltaza.app.ui.event.EventViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun loadEventCategories(viewModel: EventViewModel) {
    val repository = viewModel.eventRepository
    // Same pipeline as paging, but failures emit Loading and the collector gets index 1.
    flow<Any?> { repository.emitCategories(this) }.catch { emitLoadingOnError(this) }.flowOn(repository.dispatcher).collect(EventStateCollector(viewModel, 1))
}
