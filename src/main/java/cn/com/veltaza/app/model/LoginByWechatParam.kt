/*
 * Wraps the single code value used for a Wechat login.
 */
package cn.com.veltaza.app.model

data class LoginByWechatParam(
    val code: String
)
