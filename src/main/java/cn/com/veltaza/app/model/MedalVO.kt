/*
 * Pairs a medal type number with its count as a Long.
 */
package cn.com.veltaza.app.model

data class MedalVO(
    val type: Int,
    val count: Long
)
