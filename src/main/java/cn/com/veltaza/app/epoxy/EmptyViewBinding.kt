package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.ButtonRowBinding

data class EmptyViewBinding(
    private val text: String
): ViewBindingKotlinModel<ButtonRowBinding>(R.layout.widget_empty_view){
    override fun ButtonRowBinding.bind() {
        // bind UI element with data
        button1.visibility = View.GONE
        title.text = text
        icon.setImageResource(R.drawable.ic_wavesurf)
    }

    override fun unbind(view: View) {
        super.unbind(view)
    }
}
