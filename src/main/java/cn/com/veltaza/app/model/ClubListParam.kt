package cn.com.veltaza.app.model

/**
 * Only pageNum and pageSize lack defaults, so callers must always pass them.
 */
data class ClubListParam(
    val longitude: Double = 0.0, // 经度
    val latitude: Double = 0.0, // 纬度
    val sports: String = "", // 运动项目
    val city: String = "", // 城市名称
    val order: String = "0", // 排序方式
    val searchValue: String = "", // 搜索内容
    override val pageNum: Int, // 第几页
    override val pageSize: Int // 每页条数
) : PageParam
