/*
 * Carries three non-nullable integers: type, operationType and id.
 */
package cn.com.veltaza.app.model

data class InvokeCountParam(
    val type: Int,
    val operationType: Int,
    val id: Int
)
