/*
 * Shows a paged list of clubs, filtered by sport type, sort order and a city code taken from the
 * device's location fix. onCreate asks for the sport types and starts a location fix, first
 * showing a dialog that requests coarse and fine location whenever either is missing. initViews
 * adds an endless scroll listener that advances page and calls loadClubs. It also passes the view
 * model's location, sportTypes and listState values to ClubListLambda with selectors 0, 2 and 4.
 * loadClubs builds each query from page, pageSize, sortOrder, sports and lastLocation, and
 * toggleFilterPopup changes sports and reloads from the first page.
 */
package cn.com.veltaza.app.ui.club

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.Success
import app.ui.club.ClubListLambda
import app.ui.club.HiltBaseFragment
import app.ui.club.LocationListener
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.SportTypeVO
import cn.com.veltaza.app.ui.content.ContentPagerFragment
import com.airbnb.epoxy.EpoxyModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.FragmentDiscoverBinding
import app.state.StateViewModel
import app.util.statusBarHeightResId
import widget.EndlessScrollListener
import widget.SpaceDecoration
import java.util.ArrayList

/**
 * Club list page. Pages of clubs come back through ClubViewModel.listState and are turned into
 * models in clubList by ClubListLambda.
 */
class ClubListFragment : HiltBaseFragment<FragmentDiscoverBinding>() {

    val clubViewModel: ClubViewModel by viewModels()
    val sharedViewModel: StateViewModel by activityViewModels()
    /**
     * Kept as a separate Lazy so onDestroy can ask isInitialized. The client is built on the first
     * read of locationClient, which happens only in startLocation calls, and its listener gets
     * both this fragment and the client.
     */
    private val locationClientLazy = lazy {
        // The user agreed to the privacy policy on first start; AMap refuses to run without both.
        AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(requireContext(), true)
        AMapLocationClient(requireContext()).apply { setLocationListener(LocationListener(this@ClubListFragment, this)) }
    }
    private val locationClient: AMapLocationClient by locationClientLazy
    /**
     * Pages count from INITIAL_PAGE + 1, which is 1. onLoadMore increments before loading, so the
     * first scroll load asks for page 2.
     */
    private var page = INITIAL_PAGE + 1
    /**
     * Set to 5 here and again on every reset.
     */
    private var pageSize = 5
    /**
     * onLoadMore compares its size with totalCount to decide whether another page exists.
     */
    @JvmField val clubList = ArrayList<EpoxyModel<*>>()
    /**
     * Sent to queryClubs as text, so 0 becomes "0".
     */
    @JvmField var sortOrder = 0
    @JvmField var sortPopup: PopupWindow? = null
    @JvmField var filterPopup: PopupWindow? = null
    @JvmField var lastLocation: AMapLocation? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * While this is 0, onLoadMore never loads, because clubList.size < 0 is always false.
     */
    @JvmField var totalCount: Int = 0

    /** The sportId of the chosen sport type; empty for all sports. */
    private var sports = ""

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment instance rather than per view, so a recreated view receives
        // the value already held by sportTypes.
        clubViewModel.fetchSportTypes()
        // The callback starts location only if every requested permission was granted. A partial
        // grant, such as coarse without fine, leaves location off.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.all { it }) {
                locationClient.startLocation()
            }
        }

        // The dialog is skipped only when both permissions are already granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationClient.startLocation()
        } else {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.location_dialog_title)
                setMessage(R.string.location_dialog_msg)
                // Back and outside taps cannot close it, so OK, which launches the permission
                // request, is the only way out.
                setCancelable(false)
                setPositiveButton(android.R.string.ok) { _, _ ->
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
                create().show()
            }
        }
    }

    override fun onDestroy() {
        // Location started in onCreate stops with the page; a client never made is not made here.
        if (locationClientLazy.isInitialized()) locationClient.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is tied to this view's layout manager. initViews makes a new one for the
        // next view and stores it in scrollListener.
        scrollListener?.let { listener ->
            binding.recyclerView.removeOnScrollListener(listener)
        }
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding =
        FragmentDiscoverBinding::inflate

    override fun isRootPage(): Boolean = false

    override fun getLogTag(): String = ClubListFragment::class.java.simpleName

    override fun isLoadable(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        // Pad the root below the status bar and above the bottom navigation
        val root = binding.root
        val context = requireContext()
        // The status bar dimension id is looked up once and cached in statusBarHeightResId. If it
        // is not found, getIdentifier gives 0, getDimensionPixelSize(0) throws, and the fixed
        // expected_status_bar_height is used instead.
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
        // As a page of the content pager, the pager has already made this room.
        if (parentFragment !is ContentPagerFragment)
            root.setPaddingRelative(root.paddingStart, statusBarHeight, root.paddingEnd, bottomPadding)

        binding.recyclerView.addItemDecoration(
            SpaceDecoration(
                resources.getDimensionPixelOffset(R.dimen.activity_vertical_margin)
            )
        )

        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() {
                    // Only while the server has more than is shown; the page advances first.
                    if (clubList.size < totalCount) {
                        page++
                        loadClubs(false)
                    }
                }
            }.also {
                // Kept so onDestroyView can remove it and loadClubs(true) can rewind its counters.
                // If the layout manager is not a LinearLayoutManager, no listener is added and
                // scrolling never loads more.
                scrollListener = it
                binding.recyclerView.addOnScrollListener(it)
            }
        }

        // Each observer builds a ClubListLambda with this fragment and a selector, then invokes it
        // with the new value. Observing with viewLifecycleOwner stops delivery when the view is
        // destroyed, and a new view receives the latest held value again.
        clubViewModel.location.observe(viewLifecycleOwner) { ClubListLambda(this, 0).invoke(it) }
        clubViewModel.sportTypes.observe(viewLifecycleOwner) { ClubListLambda(this, 2).invoke(it) }
        clubViewModel.listState.observe(viewLifecycleOwner) { ClubListLambda(this, 4).invoke(it) }
    }

    /**
     * Scrolling calls this with false to fetch the next page. A filter change calls it with true,
     * which sends page 1 with pageSize 5.
     */
    fun loadClubs(reset: Boolean) {
        // A reset rewinds the scroll listener's counters, and restores page, pageSize and totalCount
        // to their first-page values.
        if (reset) {
            scrollListener?.let {
                it.previousTotal = 0
                it.currentPage = 0
                it.loading = true
            }
            page = INITIAL_PAGE + 1
            pageSize = 5
            totalCount = 0
        }
        // Keeps the first four characters of adCode, so "123456" becomes "1234". When no usable
        // fix has been received, the fixed "3101" is used instead.
        val cityCode = lastLocation?.takeIf { it.errorCode == 0 && it.adCode.orEmpty().length >= 4 }?.adCode?.let {
            it.substring(0, 4)
        } ?: "3101"
        // The request is asynchronous: the answer arrives later through listState, tagged with the
        // page number sent here.
        clubViewModel.queryClubs(page, pageSize, sortOrder.toString(), sports, cityCode)
    }

    /** The sport-type popup: an "all sports" chip plus one chip per type; a pick filters the list. */
    fun toggleFilterPopup(anchor: View, state: Success<*>) {
        // A call while the popup is showing only dismisses it. Otherwise a new popup and a fresh
        // set of chips are built each time, and filterPopup is replaced.
        val shown = filterPopup
        if (shown != null && shown.isShowing) {
            filterPopup?.dismiss()
        } else {
            val popupView = layoutInflater.inflate(R.layout.popup_sort_sports, null, false)
            popupView.translationZ = -40.0f
            val chipGroup = popupView.findViewById<ChipGroup>(R.id.chip_group)!!
            // Together these keep at most one chip checked and stop the user from unchecking it,
            // so checkedIds.first() in the listener always has an element.
            chipGroup.setSelectionRequired(true)
            chipGroup.setSingleSelection(true)
            // A null or empty list still shows the popup, but with no chips.
            @Suppress("UNCHECKED_CAST")
            val sportTypes = state.data as List<SportTypeVO>?
            if (!sportTypes.isNullOrEmpty()) {
                val allChip = layoutInflater
                    .inflate(R.layout.cat_chip_group_item_choice, chipGroup, false) as Chip
                allChip.setEnsureMinTouchTargetSize(true)
                allChip.isCheckedIconVisible = false
                // This chip has no tag, so picking it sets sports back to "" and shows every
                // sport.
                allChip.isChecked = sports.isEmpty()
                allChip.chipStrokeWidth = 0.0f
                allChip.chipBackgroundColor = ContextCompat.getColorStateList(requireContext(), R.color.chip_background_color)
                allChip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.chip_text_color))
                allChip.text = getString(R.string.all_sports)
                chipGroup.addView(allChip)
                for (sportType in sportTypes) {
                    val chip = layoutInflater
                        .inflate(R.layout.cat_chip_group_item_choice, chipGroup, false) as Chip
                    chip.setEnsureMinTouchTargetSize(true)
                    chip.isCheckedIconVisible = false
                    // Only the chip whose sportId equals the current sports value starts checked.
                    chip.isChecked = sportType.sportId == sports
                    chip.chipStrokeWidth = 0.0f
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(requireContext(), R.color.chip_background_color)
                    chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.chip_text_color))
                    chip.tag = sportType
                    chip.text = (chip.tag as SportTypeVO).sportName
                    chipGroup.addView(chip)
                }
            }
            // Set after the initial isChecked values, so building the chips does not trigger a
            // reload; only a user pick does.
            chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                val chip = group.findViewById<Chip>(checkedIds.first())!!
                sports = (chip.tag as SportTypeVO?)?.sportId ?: ""
                binding.typeSpinner.text = chip.text
                filterPopup?.dismiss()
                // A new filter changes the result set, so paging starts over from page 1.
                loadClubs(true)
            }
            val popup = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
            // A focusable popup that accepts outside touches is dismissed by a tap outside it.
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            popup.elevation = 10.0f
            // Stored so the next toggle and the chip listener can dismiss it.
            filterPopup = popup
            popup.showAsDropDown(
                anchor, 0,
                resources.getDimensionPixelOffset(R.dimen.club_list_header_area_padding_vertical)
            )
        }
    }
}
