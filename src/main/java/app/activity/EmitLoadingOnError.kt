/*
 * Lets a flow's catch block emit Loading. The exception is not passed in, so none of its details
 * reach the collector.
 */
package app.activity

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Catch handler: an upstream exception becomes a single Loading emission.
 */
suspend fun emitLoadingOnError(collector: FlowCollector<Any?>) {
    collector.emit(Loading)
}
