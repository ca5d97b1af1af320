/*
 * Retrofit declarations for the auth endpoints. Each suspend call returns the decoded ResultVO
 * body, and, as Retrofit does for body-typed returns, throws HttpException on a non-2xx reply. The
 * flow blocks in AuthFlowCoroutines wrap these calls in safeApiCall.
 */
package app.api

import cn.com.veltaza.app.model.BindWechatPhoneParam
import cn.com.veltaza.app.model.LoginByVerifyCodeParam
import cn.com.veltaza.app.model.LoginByWechatParam
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.model.ResultVO
import cn.com.veltaza.app.model.SendVerifyCodeParam
import cn.com.veltaza.app.model.SendVerifyCodeVO
import cn.com.veltaza.app.model.UserInfoVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Login by SMS code or WeChat, the logged-in user, logout and account deletion. */
interface AuthService {
    @POST("auth/sendVerifyCode")
    suspend fun sendVerifyCode(@Body param: SendVerifyCodeParam): ResultVO<SendVerifyCodeVO>

    /**
     * Needs the codeId from an earlier send, together with the phone that code went to and the
     * code the user typed.
     */
    @POST("auth/loginByVerifyCode")
    suspend fun loginByVerifyCode(@Body param: LoginByVerifyCodeParam): ResultVO<LoginByWechatVO>

    @POST("auth/loginByWechat")
    suspend fun loginByWechat(@Body param: LoginByWechatParam): ResultVO<LoginByWechatVO>

    @POST("auth/bindWechatPhone")
    suspend fun bindWechatPhone(@Body param: BindWechatPhoneParam): ResultVO<LoginByWechatVO>

    @GET("auth/userInfo")
    suspend fun getUserInfo(): ResultVO<UserInfoVO>

    @POST("auth/logout")
    suspend fun logout(): ResultVO<Any?>

    @POST("auth/deleteAccount")
    suspend fun deleteAccount(): ResultVO<Any?>
}
