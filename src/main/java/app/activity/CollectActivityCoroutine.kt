package app.activity

import kotlinx.coroutines.flow.FlowCollector

import network.safeApiCall

/**
 * The fetch runs inside safeApiCall, and whatever it returns is emitted.
 */
internal suspend fun ActivityRepository.collectActivity(flow: FlowCollector<Any>) =
    flow.emit(safeApiCall({ fetchActivity() }))
