/*
 * Groups the phone, code, codeId and openId strings into one immutable parameter object.
 */
package cn.com.veltaza.app.model

data class BindWechatPhoneParam(val phone: String, val code: String, val codeId: String, val openId: String)
