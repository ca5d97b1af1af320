package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ClubModel
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.ItemClubBinding
import images.loadImage
import viewutils.setOnSingleClickListener

data class ClubViewBinding(private val clubModel: ClubModel) : ViewBindingKotlinModel<ItemClubBinding>(R.layout.item_club) {
    /** Nothing opens from a club card (it has no detail screen) unless a listener is set. */
    var listener: (ClubModel) -> Unit = {}

    override fun ItemClubBinding.bind() {
        icon.loadImage(clubModel.images, true)
        // A null orderCount is shown as 0.
        text1View.text = text1View.context.getString(R.string.people_payed, clubModel.orderCount ?: 0)
        titleView.text = clubModel.name
        text2View.text = clubModel.address

        root.setOnSingleClickListener(true) {
            listener.invoke(clubModel)
        }
        // Recycled views keep the previous item's state, so reset before filling in.
        listOf(sportView1, sportView2, sportView3, sportView4, sportView5).forEach { it.setImageDrawable(null) }
        // Only the first five sports get a view and later entries are ignored. A null list leaves
        // all five sport views empty.
        clubModel.sportList?.withIndex()?.forEach { (index, it) ->
            when (index) {
                0 -> sportView1.loadImage(it.coverImage)
                1 -> sportView2.loadImage(it.coverImage)
                2 -> sportView3.loadImage(it.coverImage)
                3 -> sportView4.loadImage(it.coverImage)
                4 -> sportView5.loadImage(it.coverImage)
            }
        }
    }

    override fun unbind(view: View) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
