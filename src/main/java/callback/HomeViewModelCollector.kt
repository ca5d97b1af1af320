/*
 * Writes every collected value straight into viewModel.mutableHomeData, replacing whatever it held
 * before.
 */
package callback

import cn.com.veltaza.app.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the home feed's states into [viewModel] (kind 3). */
class HomeViewModelCollector(val kind: Int, val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutableHomeData.value = value
    }
}
