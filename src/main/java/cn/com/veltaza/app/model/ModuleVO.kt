package cn.com.veltaza.app.model

/**
 * name is required but subName may be null; items may be empty.
 */
data class ModuleVO(
    val type: Int,
    val name: String,
    val subName: String?,
    val items: List<ItemVO>
) {
    // Modules of type 0 are shown without a title
    fun doNotRenderTitle() = type == 0

    // Type 7 marks a live module
    fun isLive() = type == 7
}
