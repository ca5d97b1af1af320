/*
 * Holds a sport's id, name, sort value and cover image string.
 */
package cn.com.veltaza.app.model

data class Sport(
    val sportId: Int,
    val sportName: String,
    val sort: Int,
    val coverImage:String
)
