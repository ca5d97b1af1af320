/*
 * Supplies the home feed to HomeViewModel. fetchHome gives a ResultState instead of a raw
 * ResultVO. loadHomeData also reads homeApi and dispatcher directly.
 */
package home.flow

import app.api.HomeService
import app.result.ResultState
import cn.com.veltaza.app.model.HomeConfigVO
import kotlinx.coroutines.CoroutineDispatcher
import network.safeApiCall

/** The home feed's source: one call to [homeApi], run on [dispatcher]. */
class HomeRepository(val homeApi: HomeService, val dispatcher: CoroutineDispatcher) {
    suspend fun fetchHome(): ResultState<HomeConfigVO> = safeApiCall({ homeApi.fetchHomeData() }, dispatcher)
}
