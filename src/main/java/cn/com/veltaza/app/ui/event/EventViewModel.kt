package cn.com.veltaza.app.ui.event

import app.activity.ActivityRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EventViewModel constructor(
    private val eventRepository: ActivityRepository
) : ViewModel() {

    private val mutableEvents = MutableLiveData<Any>()
    val events: LiveData<Any> = mutableEvents

    private val mutableMessages = MutableLiveData<Any>()
    val messages: LiveData<Any> = mutableMessages
}
