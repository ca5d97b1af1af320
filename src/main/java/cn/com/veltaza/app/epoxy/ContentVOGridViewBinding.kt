/*
 * Epoxy model that fills a PlayerCardBinding card from one ContentVO with its title, publisher,
 * cover, a play button shown only for type 2, and up to four tag chips. Taps on the card root pass
 * that ContentVO to listener. listener is a lateinit that is read only when the tap runs, so it
 * must be assigned before the first tap.
 */
package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ContentVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.PlayerCardBinding
import viewutils.setOnSingleClickListener
import helpers.load

/**
 * As a data class, equals and hashCode use only contentVO, so listener takes no part in comparing
 * two models.
 */
data class ContentVOGridViewBinding(
    private val contentVO: ContentVO): ViewBindingKotlinModel<PlayerCardBinding>(R.layout.item_content_vo_slide) {

    lateinit var listener: (ContentVO) -> Unit
    override fun PlayerCardBinding.bind() {
        titleView.text = contentVO.title
        primaryText.text = contentVO.publishBy
        icon.load(url = contentVO.cover, allowHardware = true, crossfade = false, round = 12)
        playButton.visibility = if (contentVO.type == 2) View.VISIBLE else View.GONE
        // Up to four tags fill chip1 to chip4 in order, and tags past the fourth are dropped.
        // Recycled views keep the previous item's state, so reset before filling in.
        listOf(chip1, chip2, chip3, chip4).forEach { it.visibility = View.GONE }
        if (!contentVO.tags.isNullOrEmpty()){
            // An index past the end of the list, or a null entry, gives null here, so that chip
            // stays hidden.
            contentVO.tags?.getOrNull(0)?.let {
                chip1.visibility = View.VISIBLE
                chip1.text = it
            }

            contentVO.tags?.getOrNull(1)?.let {
                chip2.visibility = View.VISIBLE
                chip2.text = it
            }

            contentVO.tags?.getOrNull(2)?.let {
                chip3.visibility = View.VISIBLE
                chip3.text = it
            }

            contentVO.tags?.getOrNull(3)?.let {
                chip4.visibility = View.VISIBLE
                chip4.text = it
            }
        }
        root.setOnSingleClickListener(true) {
            listener(contentVO)
        }
    }
}
