/*
 * Holds the phone number sent in a verify code request.
 */
package cn.com.veltaza.app.model

data class SendVerifyCodeParam(
    val phone: String
)
