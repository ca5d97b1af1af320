/*
 * Sends the WeChat phone-binding request: the four strings are packed into a BindWechatPhoneParam
 * and passed to the auth service, whose ResultVO is returned unchanged.
 */
package app.auth

import cn.com.veltaza.app.model.BindWechatPhoneParam
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.model.ResultVO

class BindWechatPhoneCoroutine(
    val repository: AuthServices,
    val openId: String,
    val codeId: String,
    val phone: String,
    val smsCode: String
) : suspend () -> ResultVO<LoginByWechatVO> {
    /**
     * The param takes phone and sms code first, unlike the constructor order.
     */
    override operator suspend fun invoke(): ResultVO<LoginByWechatVO> {
        // Failures propagate from here; BindPhoneFlowCoroutine passes this call to
        // safeApiCall.
        return this.repository.authService.bindWechatPhone(BindWechatPhoneParam(this.phone, this.smsCode, this.codeId, this.openId))
    }
}
