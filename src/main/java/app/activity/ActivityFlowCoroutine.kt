package app.activity

import kotlinx.coroutines.flow.FlowCollector

import network.safeApiCall

/**
 * The query runs inside safeApiCall, and its result is emitted to the collector.
 */
@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun ActivityRepository.activityFlow(
    flow: FlowCollector<Any>, activityId: Int, pageNumber: Int, pageSize: Int, category: Int, sortMode: Int
) = flow.emit(safeApiCall({ queryActivity(activityId, pageNumber, pageSize, category, sortMode) }))
