/*
 * Wraps the bare fetch in safeApiCall on its default Dispatchers.IO, so a failed call is emitted
 * as a Failure state rather than thrown.
 */
package home.flow

import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall

suspend fun FlowCollector<Any?>.emitHomeData(homeRepository: HomeRepository) {
    // The fetch runs inside safeApiCall, and its result is emitted as one value.
    val result = safeApiCall({
        fetchHomeData(homeRepository)
    })
    emit(result)
}
