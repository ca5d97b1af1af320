package app.profile

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Emits only Loading; profileCollectCoroutine calls it from onStart.
 */
internal suspend fun FlowCollector<Any>.unitCollect() {
    emit(Loading)
}
