/*
 * Loads mine data through MineServices in viewModelScope and publishes it as read-only LiveData.
 * Each loadMine call starts a separate coroutine, so overlapping calls each set the value, and the
 * last one to finish wins.
 */
package cn.com.veltaza.app.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.mine.MineServices
import app.ui.mine.fetchMine

class MineViewModel(
    private val mineRepository: MineServices
) : ViewModel() {

    private val mutableMine = MutableLiveData<Any>()
    val mine: LiveData<Any> = mutableMine

    fun loadMine() {
        viewModelScope.launch {
            val result = mineRepository.fetchMine()
            mutableMine.value = result
        }
    }
}
