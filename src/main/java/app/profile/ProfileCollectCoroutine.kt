package app.profile

import cn.com.veltaza.app.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.RequestBody as f0_2
import okhttp3.MultipartBody.Part as x_2

internal suspend fun ProfileViewModel.profileCollectCoroutine(request: f0_2, options: x_2) {

    val paramsFlow = flow<Any> { withContextEmit(profileRepository, request, options = options) }
    // Loading is emitted before the request starts. The upload's result goes to
    // reduceProfileState, which saves a stored file as the avatar.
    val requestFlow = paramsFlow.onStart { unitCollect() }
    val profileFlow = requestFlow.flowOn(profileRepository.dispatcher)
    profileFlow.collect { reduceProfileState(response = it) }

}
