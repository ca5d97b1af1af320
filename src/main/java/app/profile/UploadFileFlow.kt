/*
 * Turns the upload into a one-item flow for uploadAvatarCoroutine: it emits once and then
 * completes.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun FlowCollector<Any>.uploadFileFlow(
    repository: ProfileServices,
    type: RequestBody,
    file: MultipartBody.Part
) {
    // The call is handed to safeApiCall as a lambda, and only its result state is emitted.
    emit(safeApiCall({ repository.uploadFile(type, file) }))
}
