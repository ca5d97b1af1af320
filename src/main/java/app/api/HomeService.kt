/*
 * Retrofit declaration for a single GET that returns the home configuration wrapped in ResultVO.
 */
package app.api

import cn.com.veltaza.app.model.HomeConfigVO
import cn.com.veltaza.app.model.ResultVO
import retrofit2.http.GET

/** The home feed: banners and modules. */
interface HomeService {
    @GET("home/config")
    suspend fun fetchHomeData(): ResultVO<HomeConfigVO>
}
