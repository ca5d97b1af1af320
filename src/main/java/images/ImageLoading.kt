/*
 * Coil extension for ImageView, seen from Java as ImageLoading.loadImage. With both flags false,
 * the data loads with no placeholder, no error image and no transformation.
 */
@file:JvmName("ImageLoading")

package images

import android.widget.ImageView
import cn.com.veltaza.app.R
import coil.load
import coil.transform.CircleCropTransformation

/**
 * Loads data (a URL or a drawable resource id) with Coil. With placeholder, the grey placeholder
 * shows while loading and when the load fails; circle crops the image to a circle.
 */
fun ImageView.loadImage(data: Any?, placeholder: Boolean = false, circle: Boolean = false) {
    load(data) {
        if (placeholder) {
            placeholder(R.drawable.bg_place_holder_default)
            error(R.drawable.bg_place_holder_default)
        }
        if (circle) transformations(CircleCropTransformation())
    }
}
