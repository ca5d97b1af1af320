/*
 * Wraps a single live broadcast room key as a non-null string.
 */
package cn.com.veltaza.app.model

data class LiveCountParam(val liveBroadcastRoomKey: String)
