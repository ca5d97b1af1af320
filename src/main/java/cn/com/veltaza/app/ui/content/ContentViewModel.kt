package cn.com.veltaza.app.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.content.ContentDependencies
import app.ui.content.ContentStateCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import network.safeApiCall

/**
 * Loads the content tabs of one content type into contentState, and pages of one tab's content into
 * detailState. contentFlow exposes the same mutable instance as contentState.
 */
class ContentViewModel(private val dependencies: ContentDependencies) : ViewModel() {
    @JvmField val contentState = MutableLiveData<Any>()
    val contentFlow = contentState
    @JvmField val detailState = MutableLiveData<Any>()
    val detailFlow: LiveData<Any> = detailState
    private var contentType = 0

    fun fetchContent(type: Int = contentType) {
        contentType = type
        viewModelScope.launch {
            flow { emit(safeApiCall({ dependencies.contentService.fetchTabs(type) }, dependencies.dispatcher)) }
                .collect(ContentStateCollector(this@ContentViewModel, 0))
        }
    }

    /** Retry after an error: the tabs of the last content type again. */
    fun reload() = fetchContent()

    fun fetchContentList(tabId: Int, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            flow { emit(safeApiCall({ dependencies.contentService.fetchContentList(tabId, pageNum, pageSize) }, dependencies.dispatcher)) }
                .collect(ContentStateCollector(this@ContentViewModel, 1))
        }
    }
}
