/*
 * Immutable record of an uploaded file's name and two URL strings.
 */
package cn.com.veltaza.app.model

data class UploadFileVO(
    val fileName: String,
    val fileUrl: String,
    val reviewUrl: String
)
