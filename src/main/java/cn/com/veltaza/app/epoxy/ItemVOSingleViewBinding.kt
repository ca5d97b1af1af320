/*
 * An Epoxy model that binds one ItemVO as a full-width card. It sizes the icon to the screen width
 * minus both horizontal margins, keeping the height-to-width ratio of the icon dimension
 * resources. The presence of itemVO.live picks the branch: live items hide the two stat texts and
 * show live.cover, while other items show the view count, the duration and content.cover. Tag,
 * title and subtitle are hidden with GONE when empty. Root clicks go to listener, and unbind
 * clears the view's click listener.
 */
package cn.com.veltaza.app.epoxy

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ItemVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.DescTagRowBinding
import viewutils.setOnSingleClickListener
import helpers.loadImage
import helpers.screenSize
import layouts.setMargin

data class ItemVOSingleViewBinding(
    private val itemVO: ItemVO
) : ViewBindingKotlinModel<DescTagRowBinding>(R.layout.item_video_single_item) {

    lateinit var listener: (ItemVO) -> Unit
    /**
     * These three are recomputed on every bind from the current context, so a rotation or a
     * density change is picked up on the next bind.
     */
    private var screenWidth: Int = 0
    private var iconWidth = 0
    private var iconHeight = 0

    override fun DescTagRowBinding.bind() {
        val binding = this
        val root = binding.root
        val context=root.context
        screenWidth = screenSize(context).x
        iconWidth = root.context.resources.getDimensionPixelSize(R.dimen.video_recomm_icon_width)
        iconHeight = root.context.resources.getDimensionPixelSize(R.dimen.video_recomm_icon_height)

        val padding = root.context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val sidePadding=padding*2
        // Icon spans the screen width minus both side margins; height follows the icon's width/height ratio
        binding.icon.layoutParams.width = screenWidth - sidePadding
        // Worked example: screenWidth 1080 and padding 16 give a width of 1048. With icon
        // dimensions 343×193 the height is 1048*193/343, which is 589 after integer division.
        // Multiplying before dividing keeps that precision.
        binding.icon.layoutParams.height = (screenWidth - sidePadding) * iconHeight / iconWidth
        binding.icon.layoutParams.apply {
            // Margins are applied only when the parent's layout params support them. Any other
            // params type keeps its existing margins.
            when (this) {
                is ViewGroup.MarginLayoutParams -> {
                    this.setMargin(padding)
                }
            }
        }
        // Any non-null live object selects the live layout, even if content is also set.
        if (itemVO.live != null) {
            binding.text1.visibility = View.INVISIBLE
            binding.text2.visibility = View.INVISIBLE
            loadImage(
                binding.icon,
                itemVO.live?.cover,
                true
            )
        } else {
            binding.text1.visibility = View.VISIBLE
            binding.text2.visibility = View.VISIBLE

            // A missing content or viewCount gives an empty string, not the text "null".
            binding.text1.text = itemVO.content?.viewCount?.toString() ?: ""
            binding.text2.text = itemVO.content?.during ?: ""
            loadImage(
                binding.icon,
                itemVO.content?.cover,
                true
            )
        }


        // Recycled views keep the previous item's state, so reset before filling in.
        binding.tagView.visibility = View.GONE
        // The plain let, rather than ?.let, still runs for a null list; isNullOrEmpty covers that
        // case. Only the first tag is ever shown.
        itemVO.content?.tags.let {
            if (!it.isNullOrEmpty()) {
                binding.tagView.visibility = View.VISIBLE
                binding.tagView.text = itemVO.content?.tags?.firstOrNull()
            }
        }




        // TextUtils.isEmpty treats null and "" alike, so a missing content also hides the title.
        if (TextUtils.isEmpty(itemVO.content?.title)) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = itemVO.content?.title
        }
        if (TextUtils.isEmpty(itemVO.content?.subTitle)) {
            binding.descView.visibility = View.GONE
        } else {
            binding.descView.visibility = View.VISIBLE
            binding.descView.text = itemVO.content?.subTitle
        }

        // listener is read when the click fires, so it must be set before the first tap and not
        // necessarily before bind.
        root.setOnSingleClickListener(true) { listener(itemVO) }
    }

    /**
     * Clearing the click listener stops a recycled root from calling this model's listener after
     * Epoxy unbinds it.
     */
    override fun unbind(view: View) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
