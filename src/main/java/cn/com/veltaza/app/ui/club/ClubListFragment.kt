package cn.com.veltaza.app.ui.club

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.club.HiltBaseFragment
import cn.com.veltaza.app.R
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.CityListBinding
import kotlinx.coroutines.launch
import app.state.StateViewModel
import app.util.statusBarHeightResId
import widget.EndlessScrollListener
import widget.SpaceDecoration
import java.util.ArrayList

/**
 * Club list page. Pages of clubs come back through ClubViewModel.detailFlow and are copied into
 * clubList, which is the list the RecyclerView adapter reads.
 */
class ClubListFragment : HiltBaseFragment<CityListBinding>() {

    private val clubViewModel: ClubViewModel by viewModels()
    private val sharedViewModel: StateViewModel by activityViewModels()
    private val locationClient: AMapLocationClient by lazy {
        AMapLocationClient(requireContext())
    }
    /**
     * Starts one past INITIAL_PAGE, so the first request asks for page 1. A reset in loadClubs
     * puts it back to this value.
     */
    private var page = INITIAL_PAGE + 1
    private var pageSize = 5
    private val clubList = ArrayList<Club>()
    private var lastClubId = 0
    private var sortPopup: PopupWindow? = null
    private var filterPopup: PopupWindow? = null
    private var lastLocation: AMapLocation? = null
    private var scrollListener: EndlessScrollListener? = null
    private var offset: Int = 0

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because an activity result launcher has to be registered before
        // the fragment is started.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.all { it }) {
                locationClient.startLocation()
            }
        }

        // Location starts at once only when both coarse and fine are already granted. Otherwise
        // the explanation dialog is shown first.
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
                // Not cancelable, so the only way to close it is OK, which launches the permission
                // request.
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

    override fun onDestroyView() {
        // Removes the listener added in initViews so it is not left attached to the view being
        // torn down.
        scrollListener?.let { listener ->
            binding.recyclerView.removeOnScrollListener(listener)
        }
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CityListBinding get() {
        return CityListBinding::inflate
    }

    override fun isRootPage(): Boolean = false

    override fun isLoadable(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        // Pad the root below the status bar and above the bottom navigation
        val root = binding.root
        val context = requireContext()
        val statusBarHeight = try {
            // The resource id is looked up once and cached in the shared statusBarHeightResId.
            // getIdentifier returns 0 when it finds nothing, and getDimensionPixelSize(0) throws,
            // which falls through to the fallback dimen.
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
        root.setPaddingRelative(root.paddingStart, statusBarHeight, root.paddingEnd, bottomPadding)

        binding.recyclerView.addItemDecoration(
            SpaceDecoration(
                resources.getDimensionPixelOffset(R.dimen.activity_vertical_margin)
            )
        )

        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            object : EndlessScrollListener(layoutManager) {
                // Called by the scroll listener near the end of the list. It passes false so the
                // existing items are kept.
                override fun onLoadMore() {
                    loadClubs(false)
                }
            }.also {
                scrollListener = it
                binding.recyclerView.addOnScrollListener(it)
            }
        }

        clubViewModel.detailFlow.observe(viewLifecycleOwner) {
            pageSize = it.size
            offset = it.offset
            val list = it.list
            // An offset equal to INITIAL_PAGE (0) marks a first page, so the whole list is
            // replaced. Later pages are appended only when non-empty, and the insert starts at the
            // old size: 10 items plus 5 new gives an insert at 10 with a count of 5.
            if (offset == INITIAL_PAGE) {
                clubList.clear()
                clubList.addAll(list)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else if (list.isNotEmpty()) {
                if (clubList.addAll(list)) {
                    binding.recyclerView.adapter?.notifyItemRangeInserted(
                        clubList.size - list.size,
                        list.size
                    )
                }
            }
        }

        clubViewModel.listFlow.observe(viewLifecycleOwner) {
            // A status of 0 always shows the message. Any other status shows it only while the
            // first page is loaded.
            if (it.status == 0) {
                supportShowAlertDialog(it.message)
            } else if (offset == INITIAL_PAGE) {
                supportShowAlertDialog(it.message)
            }
        }

        clubViewModel.listState.observe(viewLifecycleOwner) {
            supportShowAlertDialog(it.message)
        }
    }

    fun loadClubs(reset: Boolean) {
        // A reset clears the repository's clubs, rewinds the scroll listener's counters, and
        // restores page, pageSize and offset to their first-page values. clearClubs runs in its
        // own coroutine.
        if (reset) {
            val model = clubViewModel
            model.viewModelScope.launch {
                model.clubRepository.clearClubs()
            }
            scrollListener?.let {
                it.previousTotal = 0
                it.currentPage = 0
                it.loading = true
            }
            page = INITIAL_PAGE + 1
            pageSize = 5
            offset = 0
        }
        val model = clubViewModel
        // Copied into locals before launching, so the request uses the values current at the time
        // of the call.
        val currentPage = page
        val currentPageSize = pageSize
        val clubId = lastClubId
        // Keeps the first four characters of adCode, so "123456" becomes "1234". When no location
        // has been received, the fixed "3101" is used instead.
        val cityCode = lastLocation?.adCode?.let {
            it.substring(0, 4)
        } ?: "3101"
        // postValue hands the page to detailFlow's observer on the main thread.
        model.viewModelScope.launch {
            model.detailState.postValue(
                model.clubRepository.getClubs(clubId, "", cityCode, currentPage, currentPageSize)
            )
        }
    }
}
