/*
 * Runs the nickname change as a flow: the request and its Loading prefix run on the repository
 * dispatcher, and collect suspends the caller until every state has been reduced.
 */
package app.profile

import cn.com.veltaza.app.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileViewModel.modifyNicknameCoroutine(nickName: String) {

    val paramsFlow = flow<Any> { modifyNicknameFlow(profileRepository, nickName = nickName) }
    // Loading goes out before modifyNicknameFlow runs. Results go to reduceEditState, not
    // reduceAvatarState.
    val requestFlow = paramsFlow.onStart { emitNicknameLoading() }
    val profileFlow = requestFlow.flowOn(profileRepository.dispatcher)
    profileFlow.collect { reduceEditState(response = it) }

}
