/*
 * Holds a phone number together with the codeId paired with it.
 */
package cn.com.veltaza.app.model

data class SendVerifyCodeVO(
    val phone: String,
    val codeId: String
)
