/*
 * A generic onStart block that emits Loading first, whatever the result type T of the flow it
 * starts.
 */
package app.auth

import app.result.ResultState as Resource
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingCoroutine<T> : suspend (FlowCollector<Resource<T>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        // BindPhoneCoroutine uses this in onStart, so Loading precedes the bind result.
        collector.emit(Loading)
    }
}
