/*
 * Describes a live item and converts it to a ContentVO through toContentVO.
 */
package cn.com.veltaza.app.model

data class LiveVO(
    val id: Int,
    val cover: String,
    val h5Url: String,
    val startTime: Any?,
    val showToolbar: Boolean?
) {
    /**
     * Passes 7 as the second argument and an empty string as the third; a null showToolbar becomes
     * false.
     */
    fun toContentVO() = ContentVO(
        id,
        7,
        "",
        null,
        null,
        null,
        null,
        null,
        h5Url,
        cover,
        null,
        null,
        0,
        0,
        0,
        0,
        showToolbar ?: false,
        null
    )
}
