/*
 * Holds the phone, code and codeId for a login; code can be read only inside the class.
 */
package cn.com.veltaza.app.model

data class LoginByVerifyCodeParam(
    private val code: String,
    val codeId: String,
    val phone: String
)
