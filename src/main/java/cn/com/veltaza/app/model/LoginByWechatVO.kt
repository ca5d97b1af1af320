/*
 * Holds a Wechat login result; openId and code default to an empty string, and only code can be
 * reassigned after construction.
 */
package cn.com.veltaza.app.model

data class LoginByWechatVO(
    val expireIn: Long?,
    val needBindPhone: Boolean,
    val openId: String? = "",
    val token: String?,
    var code: String? = ""
)
