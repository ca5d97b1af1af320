/*
 * Routes home-screen callbacks by the index fixed at construction. Banner and sportsman values
 * become content and open in the detail view. Item values either open their content or, for index
 * 1, switch the main pager tab using the icon's redirect. Any other index treats the value as a
 * load state: it stops the refresh spinner, then shows an error with retry or rebuilds the list
 * models and shows the content.
 */
package home.flow

import cn.com.veltaza.app.MainPagerFragment
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.BannerVO
import cn.com.veltaza.app.model.ItemVO
import cn.com.veltaza.app.model.SportmanVO
import cn.com.veltaza.app.ui.home.HomeFragment
import app.result.ResultState
import app.result.Success
import app.result.Failure
import app.result.Loading

// index selects the source: 0 banner, 1 icon, 2 content item, 3 sportsman, otherwise the list load state
class HomeItemClickHandler(val homeFragment: HomeFragment, val index: Int) : (Any?) -> Unit {
    fun onItemClick(contentItem: ItemVO) {
        // Every index except 1 takes this branch, and a null content does nothing.
        if (index != 1) {
            contentItem.content?.let {
                HomeFragment.openContentDetail(homeFragment, it)
            }
            return
        }
        contentItem.icon?.let {
            val parentFragment = homeFragment.parentFragment
            // If the parent is not a MainPagerFragment, mainPager stays null and no tab changes.
            // Redirects other than "content" and "activity" are ignored.
            val mainPager = if (parentFragment is MainPagerFragment) {
                parentFragment
            } else {
                null
            }
            when (it.redirect) {
                "content" -> mainPager?.selectTab(R.id.navigation_discover, it.params)
                "activity" -> mainPager?.selectTab(R.id.navigation_event, it.params)
            }
        }
    }
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                HomeFragment.openContentDetail(homeFragment, (value as BannerVO).toContentVO())
            }
            1 -> {
                onItemClick(value as ItemVO)
            }
            2 -> {
                onItemClick(value as ItemVO)
            }
            3 -> {
                HomeFragment.openContentDetail(homeFragment, (value as SportmanVO).toContentVO())
            }
            else -> {
                // Indices outside 0–3 expect a ResultState; any other argument throws
                // ClassCastException.
                when (value as ResultState<*>) {
                    is Failure -> {
                        // Both finished states stop the pull-to-refresh indicator, while Loading
                        // leaves it as it is.
                        this.homeFragment.binding.swipeRefreshLayout.isRefreshing = false
                        this.homeFragment.showError((value as Failure).message, null) { this.homeFragment.onRetry() }
                    }
                    is Loading -> {
                    }
                    is Success -> {
                        this.homeFragment.binding.swipeRefreshLayout.isRefreshing = false
                        this.homeFragment.binding.list.withModels(HomeModelsBuilder(value as Success<*>, homeFragment))
                        this.homeFragment.showContent()
                    }
                }
            }
        }
    }
}
