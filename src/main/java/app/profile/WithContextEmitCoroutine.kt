package app.profile

import kotlinx.coroutines.flow.FlowCollector
import pa.E
import ya.f0_2
import ya.x_2

internal suspend fun FlowCollector<Any>.withContextEmit(
    repository: ProfileServices,
    request: f0_2,
    options: x_2
) {
    // The call is handed to E as a lambda, and only E's result is emitted.
    emit(E { repository.repositoryCall(request, options) })
}
