/*
 * A ViewPager2 adapter whose page count and fragments come from tabs, created on demand by
 * FragmentStateAdapter.
 */
package core

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The main pager's pages: one per tab, each made fresh by its entry in [tabs]. */
class TabPagerAdapter(fragment: Fragment, val tabs: List<*>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment = (tabs[position] as () -> Fragment).invoke()
}
