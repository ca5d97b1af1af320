/*
 * Sends myTalk through modifyTalkFlow and feeds every resulting state to reduceEditState, the same
 * reducer the nickname change uses. collect returns only when the flow completes, so the caller
 * stays suspended for the whole request.
 */
package app.profile

import cn.com.veltaza.app.ui.profile.ProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.result.Loading

internal suspend fun ProfileViewModel.modifyTalkCoroutine(myTalk: String) {

    val paramsFlow = flow<Any> { modifyTalkFlow(profileRepository, myTalk = myTalk) }
    // Loading is emitted before the builder body runs, so the reducer always sees it first.
    val requestFlow = paramsFlow.onStart { emit(Loading) }
    // The builder and onStart run on the repository dispatcher, while the reducer stays in the
    // caller's context.
    val profileFlow = requestFlow.flowOn(profileRepository.dispatcher)
    profileFlow.collect { reduceEditState(response = it) }

}
