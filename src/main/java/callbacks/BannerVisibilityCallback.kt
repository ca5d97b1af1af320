/*
 * Forwards each banner visibility change to fragment.setLazy(visible, false). The view argument is
 * not used.
 */
package callbacks

import android.view.View
import cn.com.veltaza.app.ui.home.HomeFragment

/** The home banner's visibility: the status bar is see-through while the banner shows. */
class BannerVisibilityCallback(val kind: Int, val fragment: HomeFragment) : (Boolean, View) -> Unit {
    override fun invoke(visible: Boolean, view: View) {
        fragment.setLazy(visible, false)
    }
}
