/*
 * A nullable id plus five nullable nested views; any combination may be present.
 */
package cn.com.veltaza.app.model

data class ItemVO(
    val id: Long?,
    val icon: IconVO?,
    val content: ContentVO?,
    val sportman: SportmanVO?,
    val live: LiveVO?,
    val ranking: RankingVO?
)
