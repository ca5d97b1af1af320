/*
 * Holds two LiveData streams for the event screens, each backed by a public mutable field that the
 * loader functions write into when given this instance. fetchEvents runs in the caller's
 * coroutine, while queryEvents starts its own in viewModelScope, so that load is cancelled when
 * the ViewModel is cleared.
 */
package cn.com.veltaza.app.ui.event

import app.activity.ActivityRepository
import app.activity.loadEventCategories
import app.activity.loadEventPage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventViewModel constructor(
    val eventRepository: ActivityRepository
) : ViewModel() {

    @JvmField val mutableEvents = MutableLiveData<Any>()
    val events: LiveData<Any> = mutableEvents

    @JvmField val mutableMessages = MutableLiveData<Any>()
    val messages: LiveData<Any> = mutableMessages

    /** The activity category tree, published to [events]. */
    suspend fun fetchEvents() = loadEventCategories(this)

    /** One page of activities, published to [messages]. */
    fun queryEvents(activityId: Int, pageNum: Int, pageSize: Int, category: Int, sortMode: Int) {
        viewModelScope.launch { loadEventPage(this@EventViewModel, activityId, pageNum, pageSize, category, sortMode) }
    }
}
