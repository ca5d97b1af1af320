package cn.com.veltaza.app.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.content.ContentDependencies
import kotlinx.coroutines.launch

/**
 * Loads the content list. contentFlow exposes the same mutable instance as contentState.
 */
class ContentViewModel(private val eventRepository: ContentDependencies) : ViewModel() {
    private val contentState = MutableLiveData<ContentList>()
    val contentFlow = contentState
    private val detailState = MutableLiveData<ApiMessage<Nothing>>()
    val detailFlow: LiveData<ApiMessage<Nothing>> = detailState
    private val refreshState = MutableLiveData<ApiMessage<Nothing>>()

    fun fetchContent() {
        viewModelScope.launch {
            // postValue delivers on the main thread. If two fetches finish before delivery, only
            // the later list reaches the observer.
            contentState.postValue(eventRepository.getContentList())
        }
    }
}
