/*
 * Binds a section title row: the title text, an optional subtitle and a trailing icon. The icon is
 * shown only when moreUrl is non-empty; moreUrl is not otherwise used here.
 */
package cn.com.veltaza.app.epoxy

import android.text.TextUtils
import android.view.View

import cn.com.veltaza.app.R

import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel

import app.ui.binding.IconTitleItemBinding

data class TitleDividerViewBinding(
    private val title: String,
    private val subName: String,
    private val moreUrl: String? = ""
) : ViewBindingKotlinModel<IconTitleItemBinding>(R.layout.item_title_divider) {

    override fun IconTitleItemBinding.bind() {

        // Inside the binding receiver, title refers to the view, so the label is needed to read
        // the constructor property.
        this.title.text = this@TitleDividerViewBinding.title
        //副标题
        val hideSubName = TextUtils.isEmpty(subName)
        if(!hideSubName) {
            text1.text = subName
            text1.visibility = View.VISIBLE
        }else{
            text1.visibility = View.GONE
        }
        // moreUrl defaults to "", so omitting it hides the icon; null hides it too.
        val hideMore = TextUtils.isEmpty(moreUrl)
        if(!hideMore){
            icon.visibility = View.VISIBLE
        }else{
            icon.visibility = View.GONE
        }
    }

}
