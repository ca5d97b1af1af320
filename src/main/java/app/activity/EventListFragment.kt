/*
 * Shows a paged list of events for one activity id, filtered by a chosen category and ordered by a
 * sort mode. onCreate reads the id and the category list from the arguments that newInstance
 * bundles, then requests the first page. initViews adds a header with two popup selectors and
 * renders each value the view model publishes. pageNumber, pageSize, selectedCategory and sortMode
 * are shared state read by loadEvents: scrolling advances the page, while a reset or a fallback
 * refresh starts again at page 1 with 8 items.
 */
package app.activity

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ActivityCategoryVO
import cn.com.veltaza.app.model.ActivityVO
import cn.com.veltaza.app.ui.event.EventViewModel
import cn.com.veltaza.app.ui.news.NewsDetailActivity
import com.airbnb.epoxy.EpoxyModel
import androidx.core.os.bundleOf

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import viewutils.setOnSingleClickListener
import extensions.startActivitySafely

/**
 * 赛事清单
 */
class EventListFragment : BaseInjectFragment() {

    companion object {
        /**
         * Starting value of pageNumber; loadEvents(true) in onCreate sets it to 1 before the first
         * request.
         */
        const val INITIAL_PAGE = 0

        private const val ARG_ACTIVITY_ID = "arg_activity_id"
        private const val ARG_CATEGORIES = "arg_activity_categories"

        /**
         * The categories go through the Bundle as a parcelable list, which onCreate reads back
         * with getParcelableArrayList.
         */
        fun newInstance(activityId: Int, categories: ArrayList<ActivityCategoryVO>) = EventListFragment().apply {
            arguments = bundleOf(ARG_ACTIVITY_ID to activityId, ARG_CATEGORIES to categories)
        }
    }

    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Defaults to 0 when the arguments carry no id.
     */
    private var activityId = 0
    /**
     * While this stays 0, onLoadMore never asks for another page.
     */
    @JvmField var totalCount = 0
    private var categories: ArrayList<ActivityCategoryVO>? = null

    /**
     * Value 1 shows the sort_intel label and checks btn_sort_intel; any other value maps to the
     * latest option.
     */
    @JvmField var sortMode = 1
    /**
     * The popups are kept in fields so a second tap on the same spinner dismisses the open popup
     * instead of showing another.
     */
    @JvmField var sortPopup: PopupWindow? = null
    @JvmField var categoryPopup: PopupWindow? = null
    /**
     * Its id is sent as the second category; while it is null, 0 is sent.
     */
    @JvmField var selectedCategory: ActivityCategoryVO? = null

    /** 页码记录 */
    private var pageNumber = INITIAL_PAGE

    /** 单页条数记录 */
    private var pageSize = 0

    @JvmField val items = ArrayList<EpoxyModel<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            activityId = getInt(ARG_ACTIVITY_ID)
            categories = when {
                // From API 34 the typed overload is used; older versions fall back to the
                // deprecated untyped call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    getParcelableArrayList(ARG_CATEGORIES, ActivityCategoryVO::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    getParcelableArrayList(ARG_CATEGORIES)
                }
            }
            // A missing or empty list leaves selectedCategory null, so requests send category 0
            // and the type spinner gets no text or click handler.
            if (!categories.isNullOrEmpty()) {
                selectedCategory = categories!!.first()
            }
        }

        // The first load starts here, before any view exists, so its result may arrive before
        // initViews starts observing.
        loadEvents(true)
    }

    override fun isDividerEnabled(): Boolean = false

    override fun isLoadMoreEnabled(): Boolean = true

    override fun getLogTag(): String = EventListFragment::class.java.simpleName

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding.list.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_light))

        // The header is inflated into widgetFrame and labeled so the popups below can anchor to it
        // through this@header.
        layoutInflater.inflate(R.layout.layout_header_sorter, binding.widgetFrame).run header@{
            // The list's bottom padding must match the header's height, which is only known after
            // layout. Before that a listener applies it, and it is reapplied on every later layout
            // change.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                // the view is not (yet) laid out or a layout request is pending:
                // add a layout change listener and delay your calculation
                addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                    binding.list.setPaddingRelative(
                        /* start = */ 0,
                        /* top = */ 0,
                        /* end = */ 0,
                        /* bottom = */ v.height
                    )
                }
            } else {
                // or just do your calculations directly here
                binding.list.setPaddingRelative(
                    /* start = */ 0,
                    /* top = */ 0,
                    /* end = */ 0,
                    /* bottom = */ height
                )
            }

            // The !! throws if the header layout lacks this view.
            findViewById<TextView>(R.id.typeSpinner)!!.let {
                if (!categories.isNullOrEmpty()) {
                    // Uses the name of a category attached as the view's tag when one is present,
                    // else the first category's name.
                    it.text = if (it.tag == null) categories!![0]?.name else (it.tag as ActivityCategoryVO).name
                    it.setOnSingleClickListener(false) { _ ->
                        if (categoryPopup != null && categoryPopup!!.isShowing) {
                            categoryPopup?.dismiss()
                        } else {
                            // The chip popup is rebuilt on each opening, so the checked chip
                            // always reflects selectedCategory at that moment.
                            val popup = layoutInflater.inflate(R.layout.popup_sort_sports, null, false)
                            popup.translationZ = 40f
                            val group: ChipGroup = popup.findViewById(R.id.chip_group)!!
                            // Required single selection keeps exactly one chip checked; tapping
                            // the checked chip cannot clear it.
                            group.isSelectionRequired = true
                            group.isSingleSelection = true

                            categories?.forEach { vo ->
                                (layoutInflater.inflate(R.layout.cat_chip_group_item_choice, group, false) as Chip).apply {
                                    this.setEnsureMinTouchTargetSize(true)
                                    this.isCheckedIconVisible = false
                                    // Compared with ==, so the match uses the category class's
                                    // equals.
                                    this.isChecked = (selectedCategory == vo)
                                    this.chipStrokeWidth = 0f

                                    this.chipBackgroundColor =
                                        ContextCompat.getColorStateList(requireContext(), R.color.chip_background_color)
                                    this.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.chip_text_color))

                                    // Stores the category on the chip so it can be read back from
                                    // the view.
                                    this.tag = vo
                                    this.text = vo.name
                                }.run { group.addView(this) }
                            }

                            // The listener receives the chip group, this spinner TextView and the
                            // fragment.
                            group.setOnCheckedStateChangeListener(CategoryChipListener(group, it, this@EventListFragment))

                            // Focusable plus outside-touchable lets a tap outside dismiss it.
                            categoryPopup = PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                                isFocusable = true
                                isOutsideTouchable = true

                                // Elevation for the popup
                                elevation = 10F
                            }.also { window ->
                                window.showAsDropDown(
                                    this@header,
                                    0,
                                    this@EventListFragment.resources.getDimensionPixelOffset(R.dimen.club_list_spinner_vertical_offset)
                                )
                            }
                        }
                    }
                }
            }
            // For example, sortMode 1 shows sort_intel here; 2 shows sort_latest.
            findViewById<TextView>(R.id.sortSpinner)!!.let { sortSpinner ->
                sortSpinner.text =
                    if (sortMode == 1) getString(R.string.sort_intel) else getString(
                        R.string.sort_latest
                    )
                sortSpinner.setOnSingleClickListener(false) { _ ->
                    if (sortPopup != null && sortPopup!!.isShowing) {
                        sortPopup?.dismiss()
                    } else {
                        val popup = layoutInflater.inflate(R.layout.popup_sort_list_seq, null, false)
                        popup.translationZ = 40f

                        val group: RadioGroup = popup.findViewById(R.id.radio_group)!!
                        // Only the intel and latest buttons remain in the group, matching the two
                        // labels the spinner can show.
                        group.removeView(group.findViewById(R.id.btn_sort_hottest))
                        group.removeView(group.findViewById(R.id.btn_sort_viewers))
                        // Preselects the button for the current sortMode before the change
                        // listener is attached, so this check is not reported to it.
                        if (sortMode == 1) {
                            group.check(R.id.btn_sort_intel)
                        } else {
                            group.check(R.id.btn_sort_latest)
                        }
                        group.setOnCheckedChangeListener(SortRadioListener(this@EventListFragment, group, sortSpinner))

                        sortPopup = PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                            isFocusable = true
                            isOutsideTouchable = true

                            // Elevation for the popup
                            elevation = 10F
                        }
                        sortPopup?.run {
                            showAsDropDown(
                                this@header,
                                0,
                                this@EventListFragment.resources.getDimensionPixelOffset(R.dimen.club_list_spinner_vertical_offset)
                            )
                        }
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed. Each
        // emission builds a new ActivityModelsBuilder with this fragment and 1.
        eventViewModel.messages.observe(viewLifecycleOwner) { ActivityModelsBuilder(this, 1).invoke(it) }
    }

    override fun onLoadMore(view: RecyclerView, page: Int, totalItemsCount: Int) {
        super.onLoadMore(view, page, totalItemsCount)
        // While totalCount (the server's total) is 0, or all of it is shown, scrolling never
        // requests another page.
        if (totalCount != 0 && totalItemsCount < totalCount) {
            // For example, with totalCount 20 and 16 items shown, pageNumber goes from 2 to 3 and
            // page 3 is requested with the same pageSize.
            pageNumber++
            loadEvents(false)
        }
    }

    /**
     * Always reports true; when the base class returns false, the list reloads from page 1.
     */
    override fun tryStopRefresh(): Boolean {
        if (!super.tryStopRefresh()) {
            loadEvents(true) // 刷新全部
        }
        return true
    }

    /**
     * true resets paging to page 1 with 8 items. false reuses
     * the current page and size; for example, the first extra load asks for page 2 of size 8.
     */
    fun loadEvents(reset: Boolean) {
        if (reset) {
            pageNumber = 1
            pageSize = 8
        }
        // A null selectedCategory sends 0 as the category id.
        eventViewModel.queryEvents(
            activityId,
            pageNumber,
            pageSize,
            selectedCategory?.id ?: 0,
            sortMode,
        )
    }

    /** Opens a tapped event's page in the news detail screen. */
    fun openEvent(activityVO: ActivityVO) {
        // A null showToolbar on the converted content is treated as false.
        val content = activityVO.toContentVO()
        val context = requireContext()
        val showToolbar = content.showToolbar
        val intent = NewsDetailActivity.createIntent(
            context,
            content = content,
            showToolbar = showToolbar ?: false
        )
        // When no intent can be built, the tap does nothing.
        if (intent != null) {
            startActivitySafely(this, intent)
        }
    }

}
