package app.profile

import kotlinx.coroutines.flow.FlowCollector
import pa.E

/**
 * Emits exactly one value: E built around the avatar update call.
 */
internal suspend fun FlowCollector<Any>.modifyAvatarFlow(
    repository: ProfileServices,
    avatarUrl: String
) = emit(E { repository.modifyAvatarCoroutine(avatarUrl = avatarUrl) })
