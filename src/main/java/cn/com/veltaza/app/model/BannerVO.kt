/*
 * Describes a banner and maps it onto ContentVO with id 0 and an empty title.
 */
package cn.com.veltaza.app.model

data class BannerVO(val type: Int, val image: String, val h5Url: String, val showToolbar: Boolean?) {
    fun toContentVO(): ContentVO {
        return ContentVO(
            id = 0,
            type = type,
            title = "",
            h5Url = h5Url,
            cover = image,
            showToolbar = showToolbar
        )
    }
}
