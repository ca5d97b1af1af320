/*
 * Sends the single Loading state, suspending until the collector has taken it.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Like emitNicknameLoading and emitUploadLoading, this emits Loading and nothing else.
 */
internal suspend fun FlowCollector<Any>.emitEditLoading() {
    emit(Loading)
}
