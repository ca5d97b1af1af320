/*
 * Holds one named section of ContentVO items, with a flag saying whether more items exist.
 */
package cn.com.veltaza.app.model

data class MineModule(
    val moduleName: String,
    val hasMore: Boolean,
    val items: List<ContentVO>,
)
