/*
 * Shows the mine tab. MineViewModel, scoped to the host activity, loads data on creation and on
 * refresh, and MineContentHandler receives each value while the view exists. A refresh is skipped
 * when no access token is stored. Pause and resume save and restore the shown state that setLazy
 * turns into the bar color, as on the home tab, but for pager item 3.
 */
package cn.com.veltaza.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding.RefreshListBinding
import cn.com.veltaza.app.MainPagerFragment
import cn.com.veltaza.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.mine.HiltFragmentBase
import app.ui.mine.MineContentHandler
import app.settings.SettingsManager
import app.util.applyBarColor

@AndroidEntryPoint
class MineFragment : HiltFragmentBase<RefreshListBinding>() {

    /**
     * Scoped to the activity, so the instance and its last value outlive this fragment and are
     * shared with anything else in that activity that asks for MineViewModel.
     */
    private val viewModel by activityViewModels<MineViewModel>()
    private var savedShown: Boolean? = null
    /**
     * Starts true, so the forced setLazy(true, true) in onPause changes the bar only after
     * something has set it false.
     */
    private var isShown: Boolean = true

    private var rootView: View? = null

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun isSwipeEnabled(): Boolean = false

    override val isToolbarVisible: Boolean
        get() = true

    override val screenName: String
        get() = "MineFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads on every fragment creation, and each load starts a new coroutine in the shared
        // view model.
        viewModel.loadMine()
    }

    override fun onPause() {
        savedShown = isShown
        setLazy(true, true)
        super.onPause()
    }

    override fun onResume() {
        // 取 Pause 阶段的状态
        savedShown?.let { setLazy(it, true) }
        super.onResume()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setupViews()
        binding.root.let {
            val bottomPadding = resources.getDimensionPixelOffset(R.dimen.m3_bottom_nav_min_height)
            it.setPaddingRelative(it.paddingStart, it.paddingTop, it.paddingEnd, bottomPadding)
        }

        val handler = MineContentHandler(this, 1)
        viewModel.mine.observe(viewLifecycleOwner, handler::onChanged)
    }

    override fun onRefresh(): Boolean {
        if (!super.onRefresh()) {
            // 未登录时不加载，直接停止刷新
            if (TextUtils.isEmpty(settingsManager.store.sharedPreferences.getString("access_token", ""))) {
                binding.swipeRefreshLayout.isRefreshing = false
            } else {
                viewModel.loadMine()
            }
        }
        return true
    }

    // region private functions

    /**
     * 记录当前显示状态；本页为主 pager 当前页或强制时，状态变化才更新 bar 颜色
     */
    internal fun setLazy(shown: Boolean, force: Boolean) {
        val parentFragment = parentFragment as? MainPagerFragment
        // Current page here means item 3 of a selected MainPagerFragment parent.
        val isCurrentPage = parentFragment != null && parentFragment.isSelected && parentFragment.binding.pager.currentItem == 3
        if (isCurrentPage || force) {
            if (shown != isShown) {
                isShown = shown
                val color = if (isShown) Color.TRANSPARENT else barColor
                requireView().applyBarColor(color)
            }
        }
    }

    // endregion private functions
}
