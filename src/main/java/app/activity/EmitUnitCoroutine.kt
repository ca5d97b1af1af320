package app.activity

import kotlinx.coroutines.flow.FlowCollector

import state.Failure

/**
 * Emits the Failure object itself to the collector, with no wrapped cause.
 */
internal suspend fun FlowCollector<Any>.emitFailure() = this.emit(Failure)
