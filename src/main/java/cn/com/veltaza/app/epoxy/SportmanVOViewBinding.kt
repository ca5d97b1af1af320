/*
 * Binds an athlete item with avatar, name and gold, silver and bronze counts. It hides every medal
 * view first, then reveals the icon and count for each medal entry. It shows spacers based on how
 * many entries there are and whether gold or silver was seen.
 */
package cn.com.veltaza.app.epoxy

import android.view.View

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.SportmanVO

import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel

import viewutils.setOnSingleClickListener

import images.loadImage

import app.ui.binding.MedalBinding

data class SportmanVOViewBinding(
    private val sportmanVO: SportmanVO
) : ViewBindingKotlinModel<MedalBinding>(R.layout.item_circle_avatar) {
    override fun MedalBinding.bind() {
        //头像
        icon.loadImage(sportmanVO.avatar)
        //名称
        titleText.text = sportmanVO.name

        root.setOnSingleClickListener(true) {
            listener.invoke(sportmanVO)
        }

        // These flags are read only by the two-entry spacer rule below.
        var hasGold = false
        var hasSilver = false
        // Only types 1 to 3 are drawn and others are skipped. This loop only ever makes views
        // visible.
        // Recycled views keep the previous item's state, so reset before filling in.
        listOf(goldIcon, goldText, silverIcon, silverText, bronzeIcon, bronzeText, goldSpace, silverSpace)
            .forEach { it.visibility = View.GONE }
        // If a type appears twice, the later entry's count overwrites the earlier text.
        sportmanVO.medals.forEach {
            when (it.type) {
                1 -> {//金牌
                    goldIcon.visibility = View.VISIBLE
                    goldText.visibility = View.VISIBLE
                    goldText.text = it.count.toString()
                    hasGold = true
                }
                2 -> {//银牌
                    silverIcon.visibility = View.VISIBLE
                    silverText.visibility = View.VISIBLE
                    silverText.text = it.count.toString()
                    hasSilver = true
                }
                3 -> {//铜牌
                    bronzeIcon.visibility = View.VISIBLE
                    bronzeText.visibility = View.VISIBLE
                    bronzeText.text = it.count.toString()
                }
            }
        }

        // This counts entries, not distinct types, so an entry of type 4 still counts.
        val medalCount = sportmanVO.medals.size

        // Three or more entries show both spacers, for example gold, silver and bronze.
        if (medalCount > 2){
            goldSpace.visibility = View.VISIBLE
            silverSpace.visibility = View.VISIBLE
        }else if (sportmanVO.medals.size > 1){//有两种奖牌
            if(hasGold){
                goldSpace.visibility = View.VISIBLE
            }
            if(hasSilver){
                silverSpace.visibility = View.VISIBLE
            }
        }else{
            // Zero or one entry leaves both spacers hidden, as the reset already did.
            goldSpace.visibility = View.GONE
            silverSpace.visibility = View.GONE
        }
    }

    /**
     * Read only in the click lambda, so it must be set before a tap.
     */
    lateinit var listener: (SportmanVO) -> Unit

}
