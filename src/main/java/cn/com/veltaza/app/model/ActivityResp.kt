/*
 * Holds one page of activities, the overall total, and the paging fields that PageParam requires.
 */
package cn.com.veltaza.app.model

data class ActivityResp(
    val data: List<ActivityVO>,
    val total: Int,
    override val pageNum: Int,
    override val pageSize: Int
) : PageParam
