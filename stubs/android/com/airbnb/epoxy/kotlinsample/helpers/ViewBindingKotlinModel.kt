// Stand-in for ViewBindingKotlinModel from Epoxy's Kotlin sample app (not part of any Epoxy
// artifact), written from the app's models: an Epoxy model bound through a view binding class.
package com.airbnb.epoxy.kotlinsample.helpers

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import cn.com.veltaza.app.R
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Inflates [layoutRes] and binds it with the static `bind(View)` of the binding class T (taken from
 * the subclass's type argument). The binding is kept in a view tag, so a recycled view is bound
 * once.
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    private val bindingMethod: Method by lazy { bindMethodOf(javaClass) }

    abstract fun T.bind()

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        var binding = view.getTag(R.id.epoxy_viewbinding) as? T
        if (binding == null) {
            binding = bindingMethod.invoke(null, view) as T
            view.setTag(R.id.epoxy_viewbinding, binding)
        }
        binding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes

    private companion object {
        fun bindMethodOf(modelClass: Class<*>): Method {
            var type = modelClass.genericSuperclass
            while (type !is ParameterizedType || (type.rawType as Class<*>) != ViewBindingKotlinModel::class.java) {
                type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
            }
            val bindingClass = type.actualTypeArguments[0] as Class<*>
            return bindingClass.getDeclaredMethod("bind", View::class.java)
        }
    }
}
