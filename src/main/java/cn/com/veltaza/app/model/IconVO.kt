/*
 * Four non-null strings: icon, name, redirect target and its params.
 */
package cn.com.veltaza.app.model

data class IconVO(
    val icon: String,
    val name: String,
    val redirect: String,
    val params: String
)
