/*
 * Emits the result of fetchActivity, wrapped by safeApiCall, to the collector.
 */
package app.activity

import kotlinx.coroutines.flow.FlowCollector

import network.safeApiCall

internal suspend fun ActivityRepository.emitCategories(collector: FlowCollector<Any>) =
    collector.emit(safeApiCall({ fetchActivity() }))
