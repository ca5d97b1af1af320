/*
 * Uploads the type and file parts through uploadFileFlow on the repository dispatcher, and reduces
 * Loading and then the single result in the caller's context. Because uploadFileFlow emits once,
 * collect ends right after that result is reduced.
 */
package app.profile

import cn.com.veltaza.app.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun ProfileViewModel.uploadAvatarCoroutine(type: RequestBody, file: MultipartBody.Part) {

    val paramsFlow = flow<Any> { uploadFileFlow(profileRepository, type, file = file) }
    // Loading is emitted before the request starts. The upload's result goes to
    // reduceAvatarState, which saves a stored file as the avatar.
    val requestFlow = paramsFlow.onStart { emitUploadLoading() }
    val profileFlow = requestFlow.flowOn(profileRepository.dispatcher)
    profileFlow.collect { reduceAvatarState(response = it) }

}
