package app.ui.base

import android.os.Bundle
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.net.isOffline
import app.ui.binding.RefreshListBinding
import app.util.actionBarHeight
import app.util.statusBarHeight

/**
 * List screen on RefreshListBinding: swipe-to-refresh plus paging through onLoadMore.
 */
abstract class BaseListFragment : BindingFragment<RefreshListBinding>() {
    private var loadMoreListener: LoadMoreScrollListener? = null

    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RefreshListBinding =
        RefreshListBinding::inflate

    /** List pages start on the progress page until their data is shown. */
    override fun isLoadable(): Boolean = true

    /** Pull-to-refresh is on unless a page turns it off. */
    open fun isSwipeEnabled(): Boolean = true

    /** Paging through onLoadMore is off unless a page turns it on. */
    open fun isLoadMoreEnabled(): Boolean = false

    /** Rows are separated by a divider unless a page turns it off. */
    open fun isDividerEnabled(): Boolean = true

    /** Whether the page shows the toolbar above the list. */
    open val isToolbarVisible: Boolean
        get() = false

    /** Status-bar colour of the page while it is not showing (see applyBarColor). */
    open val barColor: Int
        get() = Color.WHITE

    /** Retry from an error page; nothing by default. */
    open fun onRetry() {}

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { onRefreshRequested() }

    open fun onLoadMore(view: RecyclerView, page: Int, totalItemsCount: Int) {
        Log.w(getLogTag(), "doLoadMore() called with: page = $page, totalItemsCount = $totalItemsCount")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener(refreshListener)
            swipeRefreshLayout.isEnabled = isSwipeEnabled()
            val lm = list.layoutManager
            if (isDividerEnabled() && lm is LinearLayoutManager) {
                list.addItemDecoration(DividerItemDecoration(list.context, lm.orientation))
            }
            // Paging needs a LinearLayoutManager; with any other manager, only pull-to-refresh
            // works.
            if (isLoadMoreEnabled() && lm is LinearLayoutManager) {
                loadMoreListener = LoadMoreScrollListener(lm, this@BaseListFragment)
                binding.list.addOnScrollListener(loadMoreListener!!)
            }
        }
        binding.list.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {}

    override fun onRefreshRequested() {
        if (binding.swipeRefreshLayout.isEnabled) {
            onRefresh()
        }
    }

    /** The list under a visible toolbar: the refresh spinner ends below the status bar and toolbar. */
    fun setupViews() = setRefreshOffset()

    fun setRefreshOffset() {
        binding.swipeRefreshLayout.apply {
            // Let the refresh spinner end below the status bar and toolbar
            val spinnerEnd = statusBarHeight(requireContext()) + actionBarHeight(requireContext())
            setProgressViewOffset(
                /* scale = */ false,
                /* start = */ SPINNER_START,
                /* end = */ spinnerEnd,
            )
        }
    }

    /**
     * Listeners are detached before super, because super clears the binding and getBinding would
     * throw afterwards.
     */
    final override fun onDestroyView() {
        binding.list.removeOnScrollListener(scrollListener)
        loadMoreListener?.let { binding.list.removeOnScrollListener(it) }
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * Stops the spinner and returns true when there is nothing to load (the page is not loadable
     * or the device is offline); returns false when the subclass should reload.
     */
    open fun tryStopRefresh(): Boolean {
        if (!isLoadable() || isOffline(requireContext())) {
            binding.swipeRefreshLayout.isRefreshing = false
            return true
        }
        return false
    }

    /** A refresh was asked for; subclasses reload when this returns false. */
    open fun onRefresh(): Boolean = tryStopRefresh()

    private companion object {
        const val SPINNER_START = 0
    }
}
