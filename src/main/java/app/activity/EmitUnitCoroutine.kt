package app.activity

import kotlinx.coroutines.flow.FlowCollector

import app.result.Loading

/**
 * Emits the Loading object itself to the collector, with no wrapped cause.
 */
internal suspend fun FlowCollector<Any>.emitLoading() = this.emit(Loading)
