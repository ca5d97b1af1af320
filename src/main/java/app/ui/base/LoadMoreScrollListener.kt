/*
 * Keeps the last page asked for and the item count at that request, so each growth of the list
 * triggers at most one onLoadMore.
 */
package app.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling: when the last visible row comes within [VISIBLE_THRESHOLD] rows of the end
 * of a list that has grown since the last request, asks the fragment for the next page, passing
 * the page number and the number of rows loaded so far.
 */
class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: BaseListFragment
) : RecyclerView.OnScrollListener() {
    private var page = 0
    private var requestedAt = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        // The list was cleared (a refresh): start over from the first page.
        if (itemCount < requestedAt) {
            page = 0
            requestedAt = 0
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Example: 20 rows and nothing requested yet. When row 17 shows, 17 + 3 >= 20, so
        // requestedAt becomes 20 and page 1 is requested. Nothing more is asked until the list
        // grows past 20.
        if (itemCount > requestedAt && lastVisible + VISIBLE_THRESHOLD >= itemCount) {
            requestedAt = itemCount
            fragment.onLoadMore(recyclerView, ++page, itemCount)
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 3
    }
}
