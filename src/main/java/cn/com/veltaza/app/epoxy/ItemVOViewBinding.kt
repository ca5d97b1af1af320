/*
 * An Epoxy model for a recommendation cell built from one ItemVO. It uses the same fill rules as
 * the single-item card but no sizing logic. A non-null live shows live.cover and hides the view
 * count and duration; otherwise those come from content. Tag, title and subtitle are hidden with
 * GONE when empty. A root click passes the item to listener, and unbind removes the view's click
 * listener.
 */
package cn.com.veltaza.app.epoxy

import android.text.TextUtils
import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ItemVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.DescTagItemBinding
import viewutils.setOnSingleClickListener
import helpers.loadImage

data class ItemVOViewBinding(
    private val itemVO: ItemVO
) : ViewBindingKotlinModel<DescTagItemBinding>(R.layout.item_video_recommend) {

    lateinit var listener: (ItemVO) -> Unit

    override fun DescTagItemBinding.bind() {
        val binding = this
        // Only the presence of live decides the branch; its fields other than cover are not used.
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

            // A null viewCount or during shows as an empty string.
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
        // A null tag list reaches isNullOrEmpty and leaves the tag GONE. Only the first tag is
        // displayed.
        itemVO.content?.tags.let {
            if (!it.isNullOrEmpty()) {
                binding.tagView.visibility = View.VISIBLE
                binding.tagView.text=itemVO.content?.tags?.firstOrNull()
            }
        }




        // A null content makes isEmpty true, so the title is hidden.
        if(TextUtils.isEmpty(itemVO.content?.title)) {
            binding.title.visibility = View.GONE
        }else{
            binding.title.visibility = View.VISIBLE
            binding.title.text=itemVO.content?.title
        }
        if(TextUtils.isEmpty(itemVO.content?.subTitle)) {
            binding.descView.visibility = View.GONE
        }else{
            binding.descView.visibility = View.VISIBLE
            binding.descView.text=itemVO.content?.subTitle
        }

        // listener must be assigned before the first tap, because it is read only inside the click
        // lambda.
        binding.root.setOnSingleClickListener(true) { listener(itemVO) }
    }

    override fun unbind(view: View) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
