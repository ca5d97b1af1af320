/*
 * Retrofit calls for the personal profile: one GET reads it, and each field edit is its own POST
 * with a body holding just that field. The edit calls return ResultVO with an untyped payload, so
 * callers can rely on the wrapper only, not on any data inside it.
 */
package app.api

import cn.com.veltaza.app.model.ModifyAvatarParam
import cn.com.veltaza.app.model.ModifyBirthdayParam
import cn.com.veltaza.app.model.ModifyGenderParam
import cn.com.veltaza.app.model.ModifyNicknameParam
import cn.com.veltaza.app.model.ModifyTalkParam
import cn.com.veltaza.app.model.PersonalInfoResp
import cn.com.veltaza.app.model.ResultVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The Mine page and the profile edits. */
interface PersonalService {
    /**
     * The whole profile comes back in one PersonalInfoResp.
     */
    @GET("personal/info")
    suspend fun fetchPersonalInfo(): ResultVO<PersonalInfoResp>

    @POST("personal/modifyAvatar")
    suspend fun modifyAvatar(@Body param: ModifyAvatarParam): ResultVO<Any?>

    @POST("personal/modifyBirthday")
    suspend fun modifyBirthday(@Body param: ModifyBirthdayParam): ResultVO<Any?>

    @POST("personal/modifyGender")
    suspend fun modifyGender(@Body param: ModifyGenderParam): ResultVO<Any?>

    @POST("personal/modifyNickname")
    suspend fun modifyNickname(@Body param: ModifyNicknameParam): ResultVO<Any?>

    @POST("personal/modifyTalk")
    suspend fun modifyTalk(@Body param: ModifyTalkParam): ResultVO<Any?>
}
