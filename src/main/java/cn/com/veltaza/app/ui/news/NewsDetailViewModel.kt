/*
 * The listeners are kept in a LinkedHashSet, so they run in the order they were added and the same
 * listener is held only once.
 */
package cn.com.veltaza.app.ui.news

import androidx.lifecycle.ViewModel

/** State of the news detail page: the listeners told the URL of each page the web view finishes. */
class NewsDetailViewModel : ViewModel() {
    val pageListeners = LinkedHashSet<(String?) -> Unit>()
}
