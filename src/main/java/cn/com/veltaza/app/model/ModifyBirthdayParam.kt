/*
 * Wraps the birthday, kept as a String rather than a date type.
 */
package cn.com.veltaza.app.model

data class ModifyBirthdayParam(val birthday: String)
