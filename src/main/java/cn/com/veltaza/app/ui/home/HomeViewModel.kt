/*
 * Holds the home repository and the home data LiveData, which HomeFragment fills from its own
 * coroutines.
 */
package cn.com.veltaza.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import home.flow.HomeRepository

class HomeViewModel constructor(
    val homeRepository: HomeRepository
) : ViewModel() {

    val mutableHomeData = MutableLiveData<Any>()
    val homeData: LiveData<Any> = mutableHomeData
}
