/*
 * Suspends until the collector has received the one Loading value it sends.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector
import app.result.Loading

/**
 * Emits only Loading; uploadAvatarCoroutine calls it from onStart.
 */
internal suspend fun FlowCollector<Any>.emitUploadLoading() {
    emit(Loading)
}
