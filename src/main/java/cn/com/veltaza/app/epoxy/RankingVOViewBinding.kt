/*
 * Binds one ranking row: a trend arrow chosen from floatType, a circular avatar, the rank number,
 * name, sub name and a score prefixed with "Pt". A tap anywhere on the row passes the same
 * rankingVO to listener.
 */
package cn.com.veltaza.app.epoxy

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.RankingVO

import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel

import viewutils.setOnSingleClickListener

import images.loadImage

import app.ui.binding.ItemScoreRankBinding

// 排行项
data class RankingVOViewBinding(
    private val rankingVO: RankingVO
) : ViewBindingKotlinModel<ItemScoreRankBinding>(R.layout.item_score_rank) {

    override fun ItemScoreRankBinding.bind() {
        // 图标
        indicatorView.setImageResource(
            when (rankingVO.floatType) {
                // 1 shows the up arrow, -1 the down arrow and 0 the keep arrow. Any other value,
                // such as 2, also shows the down arrow.
                1 -> R.drawable.ic_rank_up
                -1 -> R.drawable.ic_rank_down
                0 -> R.drawable.ic_rank_keep
                else -> R.drawable.ic_rank_down
            }
        )
        //头像
        icon.loadImage(rankingVO.avatar, circle = true)

        //排名
        tvIndex.text = rankingVO.rankingIndex.toString()

        //名称
        title.text = rankingVO.name

        text1.text = rankingVO.subName

        //积分
        text2.text = "Pt ${rankingVO.integral}"

        //点击事件
        root.setOnSingleClickListener(true) {
            listener.invoke(rankingVO)
        }
    }

    /**
     * Read only inside the click lambda, so it must be assigned before the first tap.
     */
    lateinit var listener: (RankingVO) -> Unit

}
