/*
 * Returns the raw ResultVO with no mapping. emitHomeData wraps it in safeApiCall to get a state.
 */
package home.flow

import cn.com.veltaza.app.model.HomeConfigVO
import cn.com.veltaza.app.model.ResultVO

/**
 * Suspends on the home API call; exceptions propagate to the caller.
 */
suspend fun fetchHomeData(homeRepository: HomeRepository): ResultVO<HomeConfigVO> {
    return homeRepository.homeApi.fetchHomeData()
}
