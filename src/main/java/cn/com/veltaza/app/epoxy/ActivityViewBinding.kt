/*
 * Epoxy model that fills an item_club card from one ActivityVO: cover, title, address, date range
 * and tags. The price shows an enlarged number and a trailing label, and the crossed price is
 * struck through. A click on the card root passes the ActivityVO to the caller-set listener.
 */
package cn.com.veltaza.app.epoxy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ActivityVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.ItemClubBinding
import images.loadImage
import viewutils.setOnSingleClickListener

/**
 * As a data class, equals and hashCode use only activityVO, so a different listener alone does not
 * make two models differ.
 */
data class ActivityViewBinding(private val activityVO: ActivityVO) : ViewBindingKotlinModel<ItemClubBinding>(R.layout.item_club) {
    /**
     * The listener is read only when the root is clicked, so it must be assigned before then or
     * the lateinit access throws.
     */
    lateinit var listener: (ActivityVO) -> Unit

    override fun ItemClubBinding.bind() {
        icon.loadImage(activityVO.cover, true)
        titleView.text = activityVO.title
        text1View.text = activityVO.address
        text2View.text = activityVO.dateRange.orEmpty()
        tagsView.text = activityVO.tags.orEmpty()
        // Recycled views keep the previous item's state, so reset before filling in.
        priceView.text = ""
        priceViewCrossed.text = ""
        activityVO.price?.let { price ->
            val doubleValue = price.toDouble()
            priceView.text = SpannableStringBuilder().apply {
                append("¥ ")
                // 整数价格不显示小数部分
                setSpan(RelativeSizeSpan(1.5F), this.length, append(if (doubleValue % 1.0 == 0.0) doubleValue.toInt().toString() else doubleValue.toString()).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" 起")
            }.let { SpannedString(it) }
        }

        activityVO.crossedPrice?.let { price ->
            val doubleValue = price.toDouble()
            priceViewCrossed.text = SpannableStringBuilder().apply {
                // The "¥" sits inside the span, so the symbol is struck through with the number.
                // For example, 120.0 becomes "¥120".
                setSpan(StrikethroughSpan(), this.length, append("¥${if (doubleValue % 1.0 == 0.0) doubleValue.toInt().toString() else doubleValue.toString()}").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        }

        root.setOnSingleClickListener(true) {
            listener.invoke(activityVO)
        }
    }

    override fun unbind(view: View) {
        super.unbind(view)
        // This clears the click that setOnSingleClickListener put on the root in bind.
        view.setOnClickListener(null)
    }
}
