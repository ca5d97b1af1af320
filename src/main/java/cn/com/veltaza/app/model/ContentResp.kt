/*
 * Pairs a non-null ContentVO list and total with the pageNum and pageSize that PageParam declares.
 */
package cn.com.veltaza.app.model

data class ContentResp(val data: List<ContentVO>, val total: Int, override val pageNum: Int,
        override val pageSize: Int): PageParam
