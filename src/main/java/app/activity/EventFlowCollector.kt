package app.activity

import kotlinx.coroutines.flow.FlowCollector
import state.Failure

/**
 * Catch handler: an upstream exception becomes a single Failure emission.
 */
suspend fun EventFlowCollector(collector: FlowCollector<Any?>) {
    collector.emit(Failure)
}
