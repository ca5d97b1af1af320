/*
 * Epoxy model for the wide card, filling a PlayerCardWideBinding from one ContentVO with its
 * title, publisher, publish date, cover, a play button only for type 2, and tag chips. Root taps
 * pass the same ContentVO to listener, a lateinit that has to be set before any tap.
 */
package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ContentVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.PlayerCardWideBinding
import viewutils.setOnSingleClickListener
import helpers.load

data class ContentVOViewBinding(
    private val contentVO: ContentVO
): ViewBindingKotlinModel<PlayerCardWideBinding>(R.layout.item_review_artical) {

    lateinit var listener: (ContentVO) -> Unit
    override fun PlayerCardWideBinding.bind() {
        titleView.text = contentVO.title
        primaryText.text = contentVO.publishBy
        secondaryText.text = contentVO.publishDate
        icon.load(url = contentVO.cover, allowHardware = true, crossfade = false, round = 12)
        playButton.visibility = if (contentVO.type == 2) View.VISIBLE else View.GONE

        // Both branches begin with all four chips gone, so a recycled view never keeps the
        // previous item's tags, and a null or empty list stops there.
        if (contentVO.tags.isNullOrEmpty()) {
            chip1.visibility = View.GONE
            chip2.visibility = View.GONE
            chip3.visibility = View.GONE
            chip4.visibility = View.GONE
        } else {
            listOf(chip1, chip2, chip3, chip4).forEach { it.visibility = View.GONE }
            // Tags fill chip1 to chip4 by index: for example, three tags show chip1 to chip3 and
            // leave chip4 gone, and a fifth tag is never shown.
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
