/*
 * Binds the profile header row: it loads the background image, loads a circular avatar with a
 * placeholder, and fills the nickname and second text line. Taps on the avatar and the settings
 * button are passed to two callbacks. Attaching and detaching the row are reported through a third
 * callback. The owner must assign itemVisibilityChanged before the row attaches and the click
 * callbacks before the first tap.
 */
package cn.com.veltaza.app.epoxy

import android.view.View
import android.widget.ImageView

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO

import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel

import viewutils.setOnSingleClickListener

import images.loadImage

import app.ui.binding.ItemMineHeaderBinding

data class MineUserInfoHeaderViewBinding(
    private val personalInfoVO: PersonalInfoVO
) : ViewBindingKotlinModel<ItemMineHeaderBinding>(R.layout.item_mine_header) {
    override fun ItemMineHeaderBinding.bind() {
        // 头图
        icon.loadImage(personalInfoVO.background)

        // A null avatar falls back to a placeholder drawable resource, so the image view is never
        // left showing a previous item's picture.
        logoView.loadImage(personalInfoVO.avatar ?: R.drawable.bg_place_holder_default, circle = true)
        logoView.setOnSingleClickListener(true) {
            avatarClickListener.invoke(personalInfoVO)
        }
        // 设置 点击事件
        btnMoreSettings.setOnSingleClickListener(false) {
            listener.invoke(personalInfoVO)
        }
        //昵称
        nameView.text = personalInfoVO.nickName
        addressView.text = personalInfoVO.myTalk
    }

    /**
     * The callback runs before the base class handles the attach.
     */
    override fun onViewAttachedToWindow(view: View) {
        itemVisibilityChanged.invoke(true, view)
        super.onViewAttachedToWindow(view)
    }

    override fun onViewDetachedFromWindow(view: View) {
        itemVisibilityChanged.invoke(false, view)
        super.onViewDetachedFromWindow(view)
    }

    /**
     * Receives true with the root view on attach and false on detach. It is read directly in those
     * hooks, so it must be set before the row is shown.
     */
    lateinit var itemVisibilityChanged: (Boolean, View) -> Unit
    //更多按钮
    lateinit var listener: (PersonalInfoVO) -> Unit
    //头像点击
    lateinit var avatarClickListener: (PersonalInfoVO) -> Unit

    override fun unbind(view: View) {
        // Only the settings button's click listener is cleared here, looked up by its id before
        // the base unbind.
        view.findViewById<ImageView>(R.id.btn_more_settings)?.setOnClickListener(null)
        super.unbind(view)
    }
}
