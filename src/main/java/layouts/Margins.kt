/*
 * Seen from Java as Margins.setMargin. The params object is changed in place.
 */
@file:JvmName("Margins")

package layouts

import android.view.ViewGroup

/** Sets all four margins to px. */
fun ViewGroup.MarginLayoutParams.setMargin(px: Int) {
    setMargins(px, px, px, px)
}
