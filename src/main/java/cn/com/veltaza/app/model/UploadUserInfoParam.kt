/*
 * User-info parameters where every field is nullable and defaults to null, so a caller can
 * construct it naming only the fields it sets.
 */
package cn.com.veltaza.app.model

data class UploadUserInfoParam(
    val gender: Int? = null,
    val nickName: String? = null,
    val birth: String? = null,
    val myTalk: String? = null,
    val background: String? = null,
    val area: String? = null,
    val areaCode: String? = null,
    val realName:String? = null
)
