/*
 * Retrofit calls behind the event screen. Categories come from a GET, while a page of events is
 * requested with a POST whose body is a QueryActivityParam.
 */
package app.api

import cn.com.veltaza.app.model.ActivityCategoryVO
import cn.com.veltaza.app.model.ActivityResp
import cn.com.veltaza.app.model.QueryActivityParam
import cn.com.veltaza.app.model.ResultVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Event (activity) categories and paged, sorted event lists. */
interface EventService {
    @GET("activity/categories")
    suspend fun fetchActivityCategories(): ResultVO<List<ActivityCategoryVO>>

    @POST("activity/query")
    suspend fun queryActivities(@Body param: QueryActivityParam): ResultVO<ActivityResp>
}
