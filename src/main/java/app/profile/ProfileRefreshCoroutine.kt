package app.profile

import cn.com.veltaza.app.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileViewModel.profileRefreshCoroutine(userId: String) {

    val paramsFlow = flow<Any> { refreshUserFlow(profileRepository, userId = userId) }
    // Loading goes out before refreshUserFlow runs. Results go to reduceRefreshState, not
    // reduceProfileState.
    val requestFlow = paramsFlow.onStart { unitEmit() }
    val profileFlow = requestFlow.flowOn(profileRepository.dispatcher)
    profileFlow.collect { reduceRefreshState(response = it) }

}
