/*
 * Bundles three private Int values: content id, content type, operate type.
 */
package cn.com.veltaza.app.model

data class UserOperateParam(
    private val contentId: Int,
    private val contentType: Int,
    private val operateType: Int
) {

}
