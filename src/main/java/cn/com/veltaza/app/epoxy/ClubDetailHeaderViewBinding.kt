/*
 * Epoxy model for the club detail header. It loads a ClubModel's logo into the icon view and its
 * images into logoView, and sets the address and name text. It has no click handling and no unbind
 * override.
 */
package cn.com.veltaza.app.epoxy

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ClubModel
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.ItemClubDetailHeaderBinding
import images.loadImage

data class ClubDetailHeaderViewBinding(private val clubModel: ClubModel) : ViewBindingKotlinModel<ItemClubDetailHeaderBinding>(R.layout.item_club_detail_header) {

    override fun ItemClubDetailHeaderBinding.bind() {
        icon.loadImage(clubModel.logo)
        logoView.loadImage(clubModel.images)
        addressView.text = clubModel.address
        nameView.text = clubModel.name
    }
}
