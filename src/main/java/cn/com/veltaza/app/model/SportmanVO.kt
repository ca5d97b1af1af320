/*
 * Immutable sportsman record whose toContentVO maps it onto a ContentVO.
 */
package cn.com.veltaza.app.model

data class SportmanVO(
    val id: Int,
    val avatar: String,
    val name: String,
    val medals: List<MedalVO>,
    val showToolbar: Boolean?,
    val h5Url: String
){
    /**
     * Passes id, the constant 4 and an empty string positionally, uses an empty cover, and turns a
     * null showToolbar into false.
     */
    fun toContentVO(): ContentVO{
        return ContentVO(
            id,
            4,
            "",
            h5Url = h5Url,
            cover = "",
            showToolbar = showToolbar ?: false
        )
    }
}
