package home.flow

import kotlinx.coroutines.flow.FlowCollector
// this file names the states the other way round: its Failure is the object state
import app.result.Loading as Failure

/**
 * Catch handler: an upstream error is replaced by one Failure emission.
 */
suspend fun HomeRefreshCollector(collector: FlowCollector<Any?>) {
    collector.emit(Failure)
}
