/*
 * Hosts a tabbed ViewPager2 whose tabs depend on the content type read from the "arg_type"
 * argument. Type 1 loads activity categories through EventViewModel and makes one
 * EventListFragment per category. Every other type loads content tabs through ContentViewModel and
 * adds a final ClubListFragment tab. Both results go through setupViewPager, which installs a new
 * adapter, attaches a new TabLayoutMediator and gives each tab a TextView styled as selected or
 * unselected. A page_param in the activity's SavedStateHandle chooses the tab, both when it
 * changes and right after the pager is built.
 */
package cn.com.veltaza.app.ui.content

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.activity.EventListFragment
import app.result.Failure
import app.result.Success
import app.ui.content.ContentListFragment
import app.ui.content.ContentPagerClickListener
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ActivityCategoryVO
import cn.com.veltaza.app.model.TabVO
import cn.com.veltaza.app.ui.club.ClubListFragment
import cn.com.veltaza.app.ui.event.EventViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.content.ContentPagerAdapter
import app.ui.content.HiltAwareBindingFragment
import app.ui.binding.PagerTabsBinding
import extensions.setBold
import kotlinx.coroutines.launch
import app.state.StateViewModel
import app.util.statusBarHeightResId
import java.util.ArrayList

class ContentPagerFragment : HiltAwareBindingFragment<PagerTabsBinding>() {

    private val sharedViewModel: StateViewModel by activityViewModels()
    /**
     * 1 loads events; any other value loads content tabs of that type.
     */
    private var contentType: Int = DEFAULT_TYPE
    /**
     * Sizes are in sp. The selected tab is drawn at 23 and bold, the others at 18.
     */
    private val unselectedTextSize = 18f
    private val selectedTextSize = 23f
    private val contentViewModel: ContentViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    private var tabLayoutMediator: TabLayoutMediator? = null

    fun getViewModel(): ContentViewModel = contentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to DEFAULT_TYPE, which is 0.
        contentType = arguments?.getInt("arg_type") ?: DEFAULT_TYPE
        // Loading starts before the view exists. The observers in initViews still receive the
        // latest value when they attach, because LiveData delivers its current value to new
        // observers.
        loadContent()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PagerTabsBinding =
        PagerTabsBinding::inflate

    override fun isRootPage(): Boolean = false

    override fun getLogTag(): String = ContentPagerFragment::class.java.simpleName

    override fun isLoadable(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        // Pad the root below the status bar and above the bottom navigation
        val root = binding.root
        val context = requireContext()
        val statusBarHeight = try {
            if (statusBarHeightResId == null) {
                statusBarHeightResId = context.resources.getIdentifier(
                    "android:dimen/status_bar_height", null, null
                )
            }
            context.resources.getDimensionPixelSize(statusBarHeightResId ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
            context.resources.getDimensionPixelSize(R.dimen.expected_status_bar_height)
        }
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.m3_bottom_nav_min_height)
        // This pager always pads itself. ClubListFragment skips its own padding when hosted here,
        // so the space is not added twice.
        root.setPaddingRelative(root.paddingStart, statusBarHeight, root.paddingEnd, bottomPadding)

        // Swiping is off, so pages change only through the tabs or selectTab.
        binding.pager.isUserInputEnabled = false
        // Events: one tab per top-level activity category, each listing its second-level ones.
        eventViewModel.events.observe(viewLifecycleOwner) {
            // States other than Success and Failure are ignored.
            when (it) {
                is Success<*> -> {
                    val titles = ArrayList<String>()
                    val pages = ArrayList<Fragment>()
                    (it.data as List<ActivityCategoryVO>?)?.forEach { category ->
                        titles.add(category.name)
                        // Null children become an empty list. The list is copied into a new
                        // ArrayList for the page.
                        pages.add(EventListFragment.newInstance(category.id, ArrayList(category.children ?: emptyList())))
                    }
                    setupViewPager(titles, pages, titles.toTypedArray())
                }
                is Failure -> showError(it.message ?: "", null) { loadContent() }
            }
        }
        // Content: one list per content tab of this type, then the clubs near you (discover).
        contentViewModel.contentFlow.observe(viewLifecycleOwner) {
            when (it) {
                is Success<*> -> {
                    val titles = ArrayList<String>()
                    val pages = ArrayList<Fragment>()
                    (it.data as List<TabVO>?)?.forEach { tab ->
                        titles.add(tab.name)
                        pages.add(ContentListFragment.newInstance(tab.id))
                    }
                    // The clubs tab is always last. If data is null, it is the only tab.
                    titles.add(getString(R.string.clubs_tab_title))
                    pages.add(ClubListFragment())
                    setupViewPager(titles, pages, titles.toTypedArray())
                }
                is Failure -> showError(it.message ?: "", null, ContentPagerClickListener(this, 0))
            }
        }
        // page_param is shared through the activity's SavedStateHandle (MainPagerFragment.selectTab):
        // a Home icon redirect names the pager's content type and the index of the tab to open.
        sharedViewModel.state.getLiveData<PageParam>("page_param").observe(viewLifecycleOwner) {
            // Called on every change to page_param while the view exists.
            selectTab(it)
        }
    }

    /** Selects the tab a page_param of this pager's type names; an index past the end picks the last tab. */
    private fun selectTab(param: PageParam?) {
        // Pagers of other types share the same activity state, so a param for type 1 is ignored by
        // a type 0 pager.
        if (param == null || param.type != contentType) return
        // params is text: a non-numeric or null value selects nothing. With "7" and 3 tabs, index
        // 2 is selected.
        val index = param.params?.toIntOrNull() ?: return
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.getTabAt(minOf(index, binding.tabLayout.tabCount - 1))?.select()
        }
    }

    /**
     * Refresh reloads the tab list of this pager's type.
     */
    override fun onRefreshRequested() {
        loadContent()
    }

    private fun setupViewPager(
        titles: ArrayList<String>,
        pages: ArrayList<Fragment>,
        pageTitles: Array<String>
    ) {
        val adapter = ContentPagerAdapter(
            this@ContentPagerFragment,
            pages,
            titles,
            pageTitles
        )
        binding.pager.adapter = adapter
        // The old mediator is detached before a new one is made, so only one mediator drives the
        // tab layout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // The adapter was set and the mediator cleared just above, so this branch runs on each
        // call.
        if (binding.pager.adapter != null) {
            if (tabLayoutMediator?.isAttached != true) {
                val mediator = TabLayoutMediator(
                    binding.tabLayout,
                    binding.pager
                ) { tab, position ->
                    tab.text = (binding.pager.adapter as? ContentPagerAdapter)?.getPageTitle(position)
                }
                tabLayoutMediator = mediator
                // attach fills the tabs from the adapter, so tabCount and each tab's text are
                // valid in the loop below.
                mediator.attach()
                // Each tab gets its own TextView. Only the tab at selectedTabPosition starts bold,
                // large and in the selected color.
                for (i in 0 until binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    val tabText = tab?.text ?: ""
                    val tabTitle = layoutInflater.inflate(
                        R.layout.design_layout_tab_text, null
                    ) as TextView
                    tabTitle.text = tabText
                    if (i == binding.tabLayout.selectedTabPosition) {
                        tabTitle.setBold(true)
                        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.tab_selected_color
                            )
                        )
                    } else {
                        tabTitle.setBold(false)
                        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize)
                        tabTitle.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.tab_unselected_color
                            )
                        )
                    }
                    tab?.setCustomView(tabTitle)
                }
                // Restyles the custom TextView whenever the selection moves. Reselecting a tab
                // changes nothing.
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tabTitle = tab?.customView as? TextView
                        tabTitle?.setBold(false)
                        tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize)
                        tabTitle?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.tab_unselected_color
                            )
                        )
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val tabTitle = tab?.customView as? TextView
                        tabTitle?.setBold(true)
                        tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
                        tabTitle?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.tab_selected_color
                            )
                        )
                    }
                })
            }
        }
        // Applies any page_param stored before the tabs existed, so a redirect that arrived during
        // loading still opens its tab.
        showContent()
        selectTab(sharedViewModel.state.get<PageParam>("page_param"))
    }

    /**
     * Events are fetched by a suspend call launched in the event view model's own scope; content
     * tabs are fetched through fetchContent with this pager's type.
     */
    fun loadContent() {
        if (contentType == 1) {
            val viewModel = eventViewModel
            viewModel.viewModelScope.launch {
                viewModel.fetchEvents()
            }
        } else {
            contentViewModel.fetchContent(contentType)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Puts the type under "arg_type", which onCreate reads back.
         */
        fun newInstance(type: Int) = ContentPagerFragment().apply { arguments = bundleOf("arg_type" to type) }
    }
}
