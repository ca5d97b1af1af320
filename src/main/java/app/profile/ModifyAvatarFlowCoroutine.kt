package app.profile

import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall

/**
 * Emits exactly one value: the state safeApiCall makes of the avatar update call.
 */
internal suspend fun FlowCollector<Any>.modifyAvatarFlow(
    repository: ProfileServices,
    avatarUrl: String
) = emit(safeApiCall({ repository.modifyAvatarCoroutine(avatarUrl = avatarUrl) }))
