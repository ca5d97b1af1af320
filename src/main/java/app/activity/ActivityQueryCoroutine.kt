/*
 * Maps the paging, category and sort arguments onto a QueryActivityParam, with activityId as
 * fstCategoryId and category as secCategoryId, and sends it to activityService.
 */
package app.activity

import cn.com.veltaza.app.model.QueryActivityParam

internal suspend fun ActivityRepository.queryActivity(
    activityId: Int, pageNumber: Int, pageSize: Int, category: Int, sortMode: Int
) = this.activityService.queryActivities(
    QueryActivityParam(
        fstCategoryId = activityId,
        pageNum = pageNumber,
        pageSize = pageSize,
        secCategoryId = category,
        sortType = sortMode
    )
)
