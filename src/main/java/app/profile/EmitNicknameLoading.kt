/*
 * Used by modifyNicknameCoroutine's onStart; it suspends until the collector has received Loading.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Emits only the Loading marker; the refresh flow calls it from onStart.
 */
internal suspend fun FlowCollector<Any>.emitNicknameLoading() {
    emit(Loading)
}
