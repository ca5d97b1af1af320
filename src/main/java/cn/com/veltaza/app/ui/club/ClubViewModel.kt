/*
 * Runs the club screen's two network calls in viewModelScope, so they are cancelled when the view
 * model is cleared. queryClubs packs its arguments into ClubListParam and runs clubList through
 * safeApiCall on the repository's dispatcher. It hands the single emitted result to a
 * ClubListCollector, together with pageNum.
 */
package cn.com.veltaza.app.ui.club

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ResultState
import app.ui.club.ClubListCollector
import app.ui.club.ClubListResult
import app.ui.club.ClubServices
import cn.com.veltaza.app.model.ClubListParam
import cn.com.veltaza.app.model.SportTypeVO
import com.amap.api.location.AMapLocation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import network.safeApiCall

/**
 * Holds the club screen's LiveData: the last location fix, the sport types for the filter popup,
 * and each loaded page of clubs tagged with its page number.
 */
class ClubViewModel(val clubRepository: ClubServices) : ViewModel() {
    @JvmField val location = MutableLiveData<AMapLocation>()
    @JvmField val listState = MutableLiveData<ClubListResult>()
    val sportTypes = MutableLiveData<ResultState<List<SportTypeVO>>>()

    fun queryClubs(pageNum: Int, pageSize: Int, order: String, sports: String, city: String) {
        val param = ClubListParam(sports = sports, city = city, order = order, pageNum = pageNum, pageSize = pageSize)
        viewModelScope.launch {
            flow { emit(safeApiCall({ clubRepository.clubService.clubList(param) }, clubRepository.dispatcher)) }
                .collect(ClubListCollector(this@ClubViewModel, pageNum))
        }
    }

    fun fetchSportTypes() {
        viewModelScope.launch {
            // value must be set on the main thread, and viewModelScope launches on the main
            // dispatcher, so the assignment is made there.
            sportTypes.value = safeApiCall({ clubRepository.commonService.sportTypes() }, clubRepository.dispatcher)
        }
    }
}
