/*
 * Pages through one content tab, keyed by the tab id from the fragment arguments. onCreate asks
 * the view model for page 1 before any view exists, and initViews then hands every result on
 * detailFlow to a ContentListCallback built with this fragment and kind 2. Load-more moves to the
 * next page while fewer items are shown than totalCount, and refresh starts again from page 1.
 * pageNum is shared by every path, and loadContents reads it at call time.
 */
package app.ui.content

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.com.veltaza.app.ui.content.ContentViewModel
import com.airbnb.epoxy.EpoxyModel

/**
 * One content tab of the content pager: a paged list of articles and videos. Results arrive through
 * ContentViewModel.detailFlow and are applied by ContentListCallback.
 */
class ContentListFragment : HiltAwareFragment() {

    companion object {
        private const val ARG_TAB_ID = "arg_tab_id"
        private const val PAGE_SIZE = 10

        /**
         * The tab id travels in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(tabId: Int) = ContentListFragment().apply { arguments = bundleOf(ARG_TAB_ID to tabId) }
    }

    private val contentViewModel: ContentViewModel by viewModels()
    private var tabId = 0
    private var pageNum = 1

    /** The server's total for this tab; paging stops once that many items are shown. */
    @JvmField var totalCount = 0
    @JvmField val models = ArrayList<EpoxyModel<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives tab 0.
        tabId = arguments?.getInt(ARG_TAB_ID) ?: 0
        loadContents(true)
    }

    override fun getLogTag(): String = ContentListFragment::class.java.simpleName

    override fun isRootPage(): Boolean = false

    override fun isLoadable(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        contentViewModel.detailFlow.observe(viewLifecycleOwner) { ContentListCallback(this, 2).invoke(it) }
    }

    override fun onLoadMore(view: RecyclerView, page: Int, totalItemsCount: Int) {
        super.onLoadMore(view, page, totalItemsCount)
        // With totalCount 25 and 20 items shown, pageNum goes from 2 to 3 and 10 more are asked
        // for. At 25 of 25 nothing more is fetched. While totalCount is still 0, load-more never
        // fires.
        if (totalItemsCount < totalCount) {
            pageNum++
            loadContents(false)
        }
    }

    override fun tryStopRefresh(): Boolean {
        // A refresh that super does not stop reloads from page 1. The result is always true.
        if (!super.tryStopRefresh()) {
            loadContents(true)
        }
        return true
    }

    fun loadContents(reset: Boolean) {
        // reset drops back to page 1. Otherwise the current pageNum is fetched, so callers move it
        // first.
        if (reset) pageNum = 1
        contentViewModel.fetchContentList(tabId, pageNum, PAGE_SIZE)
    }
}
