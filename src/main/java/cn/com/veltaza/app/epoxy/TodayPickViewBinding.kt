/*
 * Binds a today-pick row: the cover image, the first tag as a title, and a row tap passed to
 * listener. A null content gives a null cover and hides the title.
 */
package cn.com.veltaza.app.epoxy

import android.view.View

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ItemVO

import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel

import viewutils.setOnSingleClickListener

import images.loadImage

import app.ui.binding.IconRowBinding

data class TodayPickViewBinding(
    private val itemVO: ItemVO
) : ViewBindingKotlinModel<IconRowBinding>(R.layout.item_today_pick) {

    override fun IconRowBinding.bind() {
        //封面
        icon.loadImage(itemVO.content?.cover, true)
        // True when content is null, tags is null or the list is empty.
        val noTags = itemVO.content?.tags.isNullOrEmpty()
        // Recycled views keep the previous item's state, so reset before filling in.
        title.visibility = View.GONE
        if(!noTags){
            title.visibility = View.VISIBLE
            // Only the first tag is shown, so tags x and y display x.
            title.text = itemVO.content?.tags?.first()
        }
        root.setOnSingleClickListener(true) {
            listener.invoke(itemVO)
        }
    }

    /**
     * Read only in the click lambda, so it must be set before a tap.
     */
    lateinit var listener: (ItemVO) -> Unit

}
