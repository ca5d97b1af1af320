/*
 * Retrofit GETs that send their parameters in the query string. Tabs are fetched per content type,
 * then a tab's id pages its content list by pageNum and pageSize.
 */
package app.api

import cn.com.veltaza.app.model.ContentResp
import cn.com.veltaza.app.model.ResultVO
import cn.com.veltaza.app.model.TabVO
import retrofit2.http.GET
import retrofit2.http.Query

/** Content tabs per content type, and paged content lists per tab. */
interface ContentService {
    @GET("content/tabs")
    suspend fun fetchTabs(@Query("type") type: Int): ResultVO<List<TabVO>>

    @GET("content/list")
    suspend fun fetchContentList(
        @Query("tabId") tabId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResultVO<ContentResp>
}
