/*
 * Retrofit declaration for one POST. The ClubListParam becomes the request body through the
 * configured converter, and the answer is a ClubListResp in ResultVO.
 */
package app.api

import cn.com.veltaza.app.model.ClubListParam
import cn.com.veltaza.app.model.ClubListResp
import cn.com.veltaza.app.model.ResultVO
import retrofit2.http.Body
import retrofit2.http.POST

/** Clubs near the user (second API host). */
interface ClubService {
    @POST("club/list")
    suspend fun clubList(@Body param: ClubListParam): ResultVO<ClubListResp>
}
