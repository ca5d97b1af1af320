/*
 * Retrofit declaration for one GET that returns the list of sport types wrapped in ResultVO.
 */
package app.api

import cn.com.veltaza.app.model.ResultVO
import cn.com.veltaza.app.model.SportTypeVO
import retrofit2.http.GET

/** The sport types that filter the club list (second API host). */
interface ClubExtraService {
    @GET("club/sportTypes")
    suspend fun sportTypes(): ResultVO<List<SportTypeVO>>
}
