package cn.com.veltaza.app

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.Insets
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.internal.BaselineLayout
import app.di.InjectableFragment
import core.MainPagerInflater
import core.MainPagerTabs
import core.TabPagerAdapter
import app.ui.binding.MainBinding
import javax.inject.Inject
import listener.NavItemSelectedListener
import app.settings.SettingsManager
import ui.requestLogin
import app.state.StateViewModel
import cn.com.veltaza.app.ui.content.PageParam

class MainPagerFragment : InjectableFragment<MainBinding>() {
    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    @Inject
    lateinit var settingsManager: SettingsManager

    val pagerViewModel by activityViewModels<StateViewModel>()

    var selectingTabByCode: Boolean = false

    /** The main pager is the page on show (no login or profile page over it). */
    val isSelected: Boolean
        get() = isResumed

    val tabsLazy = lazy(MainPagerTabs)

    override val bindingInflater = MainPagerInflater
    override fun isLoadable(): Boolean = false
    override fun isRootPage(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        // This asks for login only when first_run is true (a missing key counts as true) and
        // access_token is missing or empty.
        if (settingsManager.store.sharedPreferences.getBoolean("first_run", true)) {
            if (TextUtils.isEmpty(settingsManager.store.sharedPreferences.getString("access_token", ""))) {
                requestLogin(settingsManager)
            }
        }

        // 底部 tab 图标尺寸设置、iconView 与 labelView 间距设置
        (binding.navView.getChildAt(0) as BottomNavigationMenuView).apply {
            // Every menu child is cast to BottomNavigationItemView, and the cast throws otherwise.
            // The icon and the labels are looked up inside the item (material 1.13 nests both in child 0). The !! throws if
            // the icon view is absent.
            for (position in 0 until this.childCount) {
                val tab = this.getChildAt(position) as BottomNavigationItemView

                // 加大图标
                tab.getChildAt(0).findViewById<ImageView>(cn.com.veltaza.app.R.id.navigation_bar_item_icon_view)!!.let { iconView ->
                    iconView.layoutParams = iconView.layoutParams
                        .apply {
                            // The same dimension is used for width and height, so tab icons are
                            // square.
                            width = this@MainPagerFragment.resources.getDimensionPixelOffset(R.dimen.ic_tab_icon_size)
                            height = this@MainPagerFragment.resources.getDimensionPixelOffset(R.dimen.ic_tab_icon_size)
                        }
                }

                // 调整间距
                tab.findViewById<BaselineLayout>(cn.com.veltaza.app.R.id.navigation_bar_item_labels_group)!!.let { labelsView ->
                    if (labelsView.layoutParams is ViewGroup.MarginLayoutParams) {
                        (labelsView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 29)
                    }
                }
            }
        }

        // Swiping is off, so pages change only through the bottom bar.
        binding.pager.isUserInputEnabled = false
        // The limit equals the tab count, so every tab page stays alive once created instead of
        // being rebuilt on switch. The same list also feeds the adapter.
        binding.pager.offscreenPageLimit = tabsLazy.value.size
        binding.pager.adapter = TabPagerAdapter(this, tabsLazy.value)

        binding.navView.setOnItemSelectedListener(NavItemSelectedListener(2, this))
    }

    override fun onApplyInsets(systemBars: Insets?, ime: Insets?, v: View) {
        // Only the bottom padding is replaced, with the IME inset's bottom. The start, top and end
        // padding are kept.
        v.setPaddingRelative(v.paddingStart, v.paddingTop, v.paddingEnd, ime!!.bottom)
    }

    fun selectTab(menuItemId: Int, params: String) {
        // Returns early when the fragment is not attached, since binding and the activity-scoped
        // view model are used below.
        if (!isAdded) {
            return
        }
        // The flag is set before selectedItemId changes, so it is already true when the
        // item-selected listener runs. It is never reset here.
        selectingTabByCode = true
        binding.navView.selectedItemId = menuItemId
        // The view model is activity-scoped, so this value is shared with other fragments of the
        // same activity.
        pagerViewModel.state["page_param"] = PageParam(if (menuItemId == R.id.navigation_event) 1 else 0, params)
    }
}
