/*
 * Holds interaction counts for one item plus three nullable Boolean state flags.
 */
package cn.com.veltaza.app.model

data class CountInfoVO(/*内容 点赞数 收藏 浏览，分享，取消点赞*/
    val thumbUp: Int, val thumbDown: Int, val readCount: Int, val forwards: Int,
    val favourCount: Int,
    val isThumbUp: Boolean?, val like: Boolean?, val fav: Boolean?
)
