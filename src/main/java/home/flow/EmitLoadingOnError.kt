/*
 * The catch block of loadHomeData passes its own collector here, so the Loading replaces the
 * failed emission.
 */
package home.flow

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Catch handler: an upstream error is replaced by one Loading emission.
 */
suspend fun emitLoadingOnError(collector: FlowCollector<Any?>) {
    collector.emit(Loading)
}
