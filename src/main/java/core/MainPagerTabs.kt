/*
 * Gives the main pager's tabs as factories, so each call makes a fresh fragment. The list index is
 * the page position TabPagerAdapter asks for. Both content tabs are the same fragment class and
 * differ only by arg_type.
 */
package core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.com.veltaza.app.ui.content.ContentPagerFragment
import cn.com.veltaza.app.ui.home.HomeFragment
import cn.com.veltaza.app.ui.mine.MineFragment

/**
 * The main pager's tab list, in the order of the bottom menu (navigation_home, _discover, _event,
 * _mine): home; the content pager as discover (arg_type 0) and as events (arg_type 1, the type
 * ContentPagerFragment loads events for); mine (HomeFragment and MineFragment check pages 0 and 3).
 */
object MainPagerTabs : () -> List<() -> Fragment> {
    override fun invoke(): List<() -> Fragment> = listOf(
        { HomeFragment() },
        { ContentPagerFragment().apply { arguments = bundleOf("arg_type" to 0) } },
        { ContentPagerFragment().apply { arguments = bundleOf("arg_type" to 1) } },
        { MineFragment() }
    )
}
