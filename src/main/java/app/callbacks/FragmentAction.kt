/*
 * Passes only the visibility flag on to the fragment's setLazy, always with false as its second
 * argument; the view it receives is never read.
 */
package app.callbacks

import android.view.View
import cn.com.veltaza.app.ui.mine.MineFragment

/**
 * The Mine header's visibility callback ([kind] 8, its only use): the header's attach and detach
 * tell the fragment whether its top is shown, which sets the status-bar colour.
 */
class FragmentAction(
    val kind: Int,
    val fragment: MineFragment
) : (Boolean, View) -> Unit {
    override fun invoke(visible: Boolean, view: View) {
        fragment.setLazy(visible, false)
    }
}
