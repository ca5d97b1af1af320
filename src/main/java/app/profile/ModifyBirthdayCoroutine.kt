/*
 * Wraps the birthday string in ModifyBirthdayParam and returns personalService.modifyBirthday's
 * result.
 */
package app.profile

import cn.com.veltaza.app.model.ModifyBirthdayParam

internal suspend fun ProfileServices.modifyBirthdayCoroutine(
    birthday: String
) = personalService.modifyBirthday(ModifyBirthdayParam(birthday))
