/*
 * Shows the home tab of the main pager. On creation and on pull-to-refresh it asks HomeViewModel's
 * repository for home data and writes the result into the view model's LiveData.
 * HomeItemClickHandler receives each value while the view exists. Across pause and resume it
 * stores whether the page counted as shown, plus the banner page, and then restores the shown
 * state, which setLazy turns into the bar color. A companion helper opens a content item in
 * NewsDetailActivity.
 */
package cn.com.veltaza.app.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.binding.RefreshListBinding
import cn.com.veltaza.app.MainPagerFragment
import cn.com.veltaza.app.R
import cn.com.veltaza.app.epoxy.HomeBannerViewBinding
import cn.com.veltaza.app.model.ContentVO
import cn.com.veltaza.app.ui.news.NewsDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import home.HomeBaseFragment
import home.flow.HomeItemClickHandler
import kotlinx.coroutines.launch
import app.util.applyBarColor
import util.startIntent

@AndroidEntryPoint
class HomeFragment : HomeBaseFragment<RefreshListBinding>() {

    companion object {
        fun openContentDetail(source: HomeFragment, content: ContentVO) {
            val context = source.requireContext()
            // A null showToolbar on the content counts as false; because content is non-null here,
            // createIntent never returns null for this call.
            NewsDetailActivity.createIntent(context, content = content, showToolbar = content.showToolbar ?: false)?.let(source::startIntent)
        }

        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Whether the page is treated as shown; setLazy maps true to a transparent bar. It starts
     * false.
     */
    private var isShown: Boolean = false
    /**
     * Null until the first onPause, so the first onResume leaves the bar untouched.
     */
    private var savedShown: Boolean? = null

    private var rootView: View? = null
    internal var savedBannerPage: Int = DEFAULT_INDEX
    internal var bannerBinding: HomeBannerViewBinding? = null

    override val screenName: String
        get() = "HomeFragment"

    override fun isSwipeEnabled(): Boolean = false

    override val isToolbarVisible: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeViewModel = viewModel
        homeViewModel.viewModelScope.launch {
            homeViewModel.mutableHomeData.value = homeViewModel.homeRepository.fetchHome()
        }
    }

    override fun onPause() {
        // 暂停前记录显示状态，恢复时还原
        savedShown = isShown
        // Falls back to page 0 when no banner binding exists yet.
        savedBannerPage = bannerBinding?.currentPage ?: 0

        // force applies the change even when this page isn't the pager's current item, so while
        // paused the bar turns transparent if the page wasn't already shown.
        setLazy(true, true)

        super.onPause()
    }

    override fun onResume() {
        // 取 Pause 阶段的状态
        savedShown?.let { setLazy(it, force = true) }
        super.onResume()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setupViews()

        binding.root.let {
            // Only the bottom padding changes, set to the bottom nav's minimum height; start, top
            // and end keep their values.
            val value = resources.getDimensionPixelOffset(R.dimen.m3_bottom_nav_min_height)
            it.setPaddingRelative(it.paddingStart, it.paddingTop, it.paddingEnd, value)
        }

        val handler = HomeItemClickHandler(this, 4)
        // Observing with viewLifecycleOwner drops the handler when the view is destroyed, while
        // the ViewModel and its last value survive.
        viewModel.homeData.observe(viewLifecycleOwner, handler::invoke)
    }

    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh(): Boolean {
        // A true result from super means the base class handled the refresh, so no fetch starts;
        // this method returns true either way.
        if (!super.onRefresh()) {
            val homeViewModel = viewModel
            homeViewModel.viewModelScope.launch {
                homeViewModel.mutableHomeData.value = homeViewModel.homeRepository.fetchHome()
            }
        }
        return true
    }

// region private functions

    /**
     * 记录当前显示状态；本页为主 pager 当前页或强制时，状态变化才更新 bar 颜色
     */
    internal fun setLazy(shown: Boolean, force: Boolean) {
        val pagerFragment = parentFragment as? MainPagerFragment
        // The page counts as current only inside a selected MainPagerFragment whose pager shows
        // item 0; without such a parent, only force can apply a change.
        val isCurrentPage = pagerFragment != null && pagerFragment.isSelected && pagerFragment.binding.pager.currentItem == 0
        if (isCurrentPage || force) {
            // Repeating the same state is a no-op, so the view's bar color is written only on real
            // transitions.
            if (shown != isShown) {
                isShown = shown
                val color = if (isShown) Color.TRANSPARENT else barColor
                requireView().applyBarColor(color)
            }
        }
    }

// endregion private functions
}
