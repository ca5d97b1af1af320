/*
 * Sets a paging contract: each implementer supplies a read-only page number and page size.
 */
package cn.com.veltaza.app.model

interface PageParam {
    val pageNum: Int
    val pageSize: Int
}
