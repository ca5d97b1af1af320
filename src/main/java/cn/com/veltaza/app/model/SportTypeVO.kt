/*
 * Immutable value holder for a sport type's id, names, key, cover image and integer fields.
 */
package cn.com.veltaza.app.model

data class SportTypeVO(
    val sportId: String,
    val sportName: String,
    val sportEnName: String,
    val sportKey: String,
    val sort: Int,
    val coverImage: String,
    val status: Int,
)
