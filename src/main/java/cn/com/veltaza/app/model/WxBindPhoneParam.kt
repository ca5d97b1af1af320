/*
 * Groups a non-null phone, code and user id, all plain strings.
 */
package cn.com.veltaza.app.model

data class WxBindPhoneParam(
    val phone: String,
    val code: String,
    val userId: String
)
