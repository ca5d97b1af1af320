/*
 * Count result for a room key: two nullable strings, two Long times and an Int number.
 */
package cn.com.veltaza.app.model

data class LiveCountVO(
    val timestamp: String?,
    val liveBroadcastRoomKey: String?,
    val startTime: Long,
    val deadline: Long,
    val number: Int
)
