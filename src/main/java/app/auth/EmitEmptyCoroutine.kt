package app.auth

import app.resource.Loading
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyCoroutine : suspend FlowCollector<Resource<BaseDtoVoid?>>.() -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<BaseDtoVoid?>>) {
        // BindPhoneCoroutine uses this in onStart, so Loading precedes the bind result.
        collector.emit(Loading)
    }
}
