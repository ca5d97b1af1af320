/*
 * Runs queryActivity with the given paging, category and sort values inside safeApiCall and emits
 * the wrapped result to the collector.
 */
package app.activity

import kotlinx.coroutines.flow.FlowCollector

import network.safeApiCall

@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun ActivityRepository.emitActivityPage(
    collector: FlowCollector<Any>, activityId: Int, pageNumber: Int, pageSize: Int, category: Int, sortMode: Int
) = collector.emit(safeApiCall({ queryActivity(activityId, pageNumber, pageSize, category, sortMode) }))
