package app.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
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

    final override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RefreshListBinding =
        RefreshListBinding::inflate

    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener { onRefreshRequested() }

    open fun onLoadMore(view: RecyclerView, page: Int, totalItemsCount: Int) {
        Log.w(getLogTag(), "doLoadMore() called with: page = $page, totalItemsCount = $totalItemsCount")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getBinding().apply {
            swipeRefreshLayout.setOnRefreshListener(refreshListener)
            val lm = list.layoutManager
            // Paging needs a LinearLayoutManager; with any other manager, only pull-to-refresh
            // works.
            if (lm is LinearLayoutManager) {
                loadMoreListener = LoadMoreScrollListener(lm, this@BaseListFragment)
                getBinding().list.addOnScrollListener(loadMoreListener!!)
            }
        }
        getBinding().list.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {}

    override fun onRefreshRequested() {
        // When the page is not loadable or the device is offline, the spinner keeps running.
        if (getBinding().swipeRefreshLayout.isEnabled) {
            tryStopRefresh()
        }
    }

    fun setRefreshOffset() {
        getBinding().swipeRefreshLayout.apply {
            // Let the refresh spinner end below the status bar and toolbar
            val topSpeed = statusBarHeight(requireContext()) + actionBarHeight(requireContext())
            setProgressViewOffset(
                /* scale = */ false,
                /* start = */ defaultState,
                /* end = */ topSpeed,
            )
        }
    }

    /**
     * Listeners are detached before super, because super clears the binding and getBinding would
     * throw afterwards.
     */
    final override fun onDestroyView() {
        getBinding().list.removeOnScrollListener(scrollListener)
        loadMoreListener?.let { getBinding().list.removeOnScrollListener(it) }
        getBinding().swipeRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * Returns true only when the spinner was actually stopped.
     */
    open fun tryStopRefresh(): Boolean {
        if (!isLoadable() || isOffline(requireContext())) return false
        getBinding().swipeRefreshLayout.isRefreshing = false
        return true
    }

    private companion object {
        const val defaultState = 0
    }
}
