/*
 * Wraps the nickname string as a one-field parameter object.
 */
package cn.com.veltaza.app.model

data class ModifyNicknameParam(val nickName: String)
