/*
 * Maps the four bottom-bar items to pager pages 0 to 3 in menu order. An unknown item id returns
 * false, so the bar leaves that item unselected.
 */
package listener

import android.view.MenuItem
import cn.com.veltaza.app.MainPagerFragment
import cn.com.veltaza.app.R
import com.google.android.material.navigation.NavigationBarView

/** The bottom bar of [fragment]: a tapped (or code-selected) tab shows its page at once. */
class NavItemSelectedListener(val kind: Int, val fragment: MainPagerFragment) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val index = when (item.itemId) {
            R.id.navigation_home -> 0
            R.id.navigation_discover -> 1
            R.id.navigation_event -> 2
            R.id.navigation_mine -> 3
            else -> return false
        }
        // False switches off the scroll animation, so the page changes at once.
        fragment.binding.pager.setCurrentItem(index, false)
        // The flag is cleared after every handled selection, whether a tap or code caused it.
        fragment.selectingTabByCode = false
        return true
    }
}
