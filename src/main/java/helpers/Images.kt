/*
 * Image loading and display-size helpers, compiled into the JVM class Images. Coil loads go
 * through the ImageView.load extension, with the same grey drawable used as placeholder and as
 * error image.
 */
@file:JvmName("Images")

package helpers

import android.content.Context
import android.graphics.Point
import android.widget.ImageView
import cn.com.veltaza.app.R
import coil.load as coilLoad
import coil.transform.RoundedCornersTransformation
import images.loadImage as loadInto

/** [images.loadImage] for callers that pass the view as an argument. */
fun loadImage(view: ImageView, url: String?, placeholder: Boolean = false) = view.loadInto(url, placeholder)

/**
 * Loads url with Coil behind the grey placeholder, with corners rounded by round dp; crossfade
 * and hardware bitmaps as asked.
 */
fun ImageView.load(url: String?, allowHardware: Boolean, crossfade: Boolean, round: Int) {
    // round 8 at density 3 gives a 24 px radius.
    val radius = round * resources.displayMetrics.density
    coilLoad(url) {
        allowHardware(allowHardware)
        crossfade(crossfade)
        placeholder(R.drawable.bg_place_holder_default)
        error(R.drawable.bg_place_holder_default)
        // A round of 0 or less leaves the corners square.
        if (round > 0) transformations(RoundedCornersTransformation(radius))
    }
}

/** Width (x) and height (y) of the display in px. */
fun Context.screenSize(): Point {
    val metrics = resources.displayMetrics
    return Point(metrics.widthPixels, metrics.heightPixels)
}

/**
 * Both screenSize functions compile to screenSize(Context) on the JVM, so this one is renamed to
 * keep the signatures apart.
 */
@JvmName("screenSizeOf")
fun screenSize(context: Context): Point = context.screenSize()
