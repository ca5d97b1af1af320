/*
 * Carries the category ids, paging values and sort type for an activity list query.
 */
package cn.com.veltaza.app.model

data class QueryActivityParam(
    // 活动一级分类id
    val fstCategoryId: Int,
    // pageNum=页数
    val pageNum: Int,
    // pageSize=单页记录数
    val pageSize: Int,
    // 活动二级分类id
    val secCategoryId: Int,
    // sortType=排序
    val sortType: Int
)
