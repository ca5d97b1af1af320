/*
 * Pages a LinearLayoutManager list. Each onScrolled compares the item count with the count seen at
 * the last request, and it fires onLoadMore at most once until the list grows.
 */
package widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling for lists outside BaseListFragment: once the list has grown since the last
 * request and its last visible row comes within [VISIBLE_THRESHOLD] rows of the end, asks for more.
 * The owner rewinds [previousTotal], [currentPage] and [loading] when it starts the list over.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    var previousTotal = 0
    var currentPage = 0
    var loading = true

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val total = layoutManager.itemCount
        // Loading starts true, so the first fill of the list counts as the first page arriving.
        // Example: 20 items against a previous 0 sets previousTotal to 20 and clears loading.
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        // With 20 items and the last visible row at 18, 18 + 2 >= 20 fires page 1. After that,
        // nothing fires again until the count passes 20.
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            currentPage++
            loading = true
            onLoadMore()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}
