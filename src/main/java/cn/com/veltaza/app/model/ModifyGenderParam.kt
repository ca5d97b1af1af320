/*
 * Wraps the gender as an Int, with no range check here.
 */
package cn.com.veltaza.app.model

data class ModifyGenderParam(val gender: Int)
