/*
 * Sends the avatar URL, wrapped in ModifyAvatarParam, through personalService.modifyAvatar.
 */
package app.profile

import cn.com.veltaza.app.model.ModifyAvatarParam

internal suspend fun ProfileServices.modifyAvatarCoroutine(
    avatarUrl: String
) = personalService.modifyAvatar(
    ModifyAvatarParam(avatarUrl)
)
