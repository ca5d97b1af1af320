/*
 * Holds one ranking entry, which can be turned into a ContentVO for navigation.
 */
package cn.com.veltaza.app.model

data class RankingVO(
    //跳转id
    val id: Int,
    //比如1、2、3、4
    val rankingIndex: Int,
    val avatar: String,
    //用户跳转类型
    val floatType: Int,
    val name: String,
    val h5Url: String,
    val subName: String,
    val integral: Long,
    val showToolbar: Boolean?
) {
    /**
     * Keeps id and h5Url, fixes type at 5, and leaves cover and title empty; a null showToolbar
     * becomes false.
     */
    fun toContentVO() = ContentVO(
        id = id,
        type = 5,
        cover = "",
        h5Url = h5Url,
        title = "",
        showToolbar = showToolbar ?: false
    )
}
