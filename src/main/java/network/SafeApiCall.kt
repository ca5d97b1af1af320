/*
 * Central wrapper for backend calls. It turns a reply or an exception into a ResultState, so
 * callers such as emitHomeData and HomeRepository.fetchHome never see a thrown Exception, except
 * cancellation. The call and the mapping both run on the given dispatcher.
 */
package network

import app.result.ResultState
import app.result.Failure
import app.result.Success
import cn.com.veltaza.app.model.ResultVO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a backend call on [dispatcher] and maps its reply to a state: a successful [ResultVO] gives
 * [Success] with its data, any other reply [Failure] with its message, and a thrown exception
 * [Failure] with the exception's message.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(
    block: suspend () -> ResultVO<T>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): ResultState<T> = withContext(dispatcher) {
    try {
        val result = block()
        // The unchecked cast does no runtime check, so a successful reply with null data yields
        // Success(null).
        if (result.isSuccess()) Success(result.data as T) else Failure(result.msg)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels instead of ending as a Failure.
        throw e
    } catch (e: Exception) {
        // An exception without a message falls back to toString, which gives at least the class
        // name.
        Failure(e.message ?: e.toString())
    }
}
