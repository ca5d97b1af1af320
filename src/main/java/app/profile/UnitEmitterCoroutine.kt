package app.profile

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Like unitEmit and unitCollect, this emits Loading and nothing else.
 */
internal suspend fun FlowCollector<Any>.unitEmitter() {
    emit(Loading)
}
