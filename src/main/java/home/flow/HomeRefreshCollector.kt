package home.flow

import kotlinx.coroutines.flow.FlowCollector
import state.Failure

/**
 * Catch handler: an upstream error is replaced by one Failure emission.
 */
suspend fun HomeRefreshCollector(collector: FlowCollector<Any?>) {
    collector.emit(Failure)
}
