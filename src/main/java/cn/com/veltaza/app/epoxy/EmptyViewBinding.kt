/*
 * Shows one message as the title of an empty-state layout, with its button hidden and a fixed
 * icon.
 */
package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.WidgetEmptyViewBinding

/**
 * As a data class, two models with the same text compare equal.
 */
data class EmptyViewBinding(
    private val text: String
): ViewBindingKotlinModel<WidgetEmptyViewBinding>(R.layout.widget_empty_view){
    override fun WidgetEmptyViewBinding.bind() {
        // bind UI element with data
        button1.visibility = View.GONE
        title.text = text
        icon.setImageResource(R.drawable.ic_wavesurf)
    }

    override fun unbind(view: View) {
        super.unbind(view)
    }
}
