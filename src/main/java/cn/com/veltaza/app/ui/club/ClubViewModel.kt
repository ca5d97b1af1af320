package cn.com.veltaza.app.ui.club

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.club.ClubServices

/**
 * Holds the club screen's LiveData. detailState receives the pages posted by
 * ClubListFragment.loadClubs, and listFlow is the same instance as listData.
 */
class ClubViewModel(val clubRepository: ClubServices) : ViewModel() {
    val listState = MutableLiveData<ApiMessage<Nothing>>()
    private val listData = MutableLiveData<ApiMessage<String>>()
    val listFlow = listData
    val detailState = MutableLiveData<Page<Club>>()
    val detailFlow: LiveData<Page<Club>> = detailState
    private val openState = MutableLiveData<ApiMessage<Nothing>>()
}
