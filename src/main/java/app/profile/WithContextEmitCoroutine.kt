package app.profile

import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall
import okhttp3.RequestBody as f0_2
import okhttp3.MultipartBody.Part as x_2

internal suspend fun FlowCollector<Any>.withContextEmit(
    repository: ProfileServices,
    request: f0_2,
    options: x_2
) {
    // The call is handed to safeApiCall as a lambda, and only its result state is emitted.
    emit(safeApiCall({ repository.repositoryCall(request, options) }))
}
