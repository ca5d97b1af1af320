/*
 * Describes an activity listing and converts it into the shared ContentVO shape.
 */
package cn.com.veltaza.app.model

data class ActivityVO(
    val id: Int,
    val title: String,
    val cover: String,
    val address: String,
    val tags: String?,
    val dateRange: String?,
    val price: Double?,
    val crossedPrice: Double?,
    val h5Url: String,
    val showToolbar: Boolean?
) {
    /**
     * Sets type to 0 and turns a null showToolbar into false; tags, address, dates and prices are
     * dropped.
     */
    fun toContentVO(): ContentVO {
        return ContentVO(
            id = id,
            type = 0,
            title = title,
            cover = cover,
            h5Url = h5Url,
            showToolbar = showToolbar ?: false
        )
    }
}
