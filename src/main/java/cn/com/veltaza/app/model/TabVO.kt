/*
 * Immutable pair of an integer id and a name for one tab.
 */
package cn.com.veltaza.app.model

data class TabVO(
    val id: Int,
    val name: String,
)
