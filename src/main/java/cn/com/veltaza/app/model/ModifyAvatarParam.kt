/*
 * Wraps the avatar string as a one-field parameter object.
 */
package cn.com.veltaza.app.model

data class ModifyAvatarParam(val avatar: String)
