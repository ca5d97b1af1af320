package app.auth

import cn.com.veltaza.app.model.BindWechatPhoneParam

class BindWechatPhoneCoroutine(
    val repository: AuthServices,
    val openId: String,
    val nickname: String,
    val phone: String,
    val smsCode: String
) : suspend () -> BaseDtoVoid? {
    override operator suspend fun invoke(): BaseDtoVoid? {
        // Failures propagate from here; BindPhoneFlowCoroutine passes this call to
        // runCatchingResult.
        return this.repository.authService.bindWechatPhone(BindWechatPhoneParam(this.openId, this.nickname, this.phone, this.smsCode))
    }
}
