/*
 * Holds one club record as an immutable Kotlin data class, with no behavior beyond the generated
 * equals, hashCode, toString, copy and componentN functions.
 */
package cn.com.veltaza.app.model

/**
 * Only id, applyNum, serialNumber, name, address, operateStatus, status and conformInOperation are
 * non-null, so callers must handle absence for every other field. Since all properties are val, a
 * changed instance is built with copy().
 */
data class ClubModel(
    val id: Int,
    val applyNum: String,
    val serialNumber: String,
    val name: String,
    val fullName: String?,
    val address: String,
    val fullAddress: String?,
    val province: String?,
    val city: String?,
    val country: String?,
    val effectiveDate: String?,
    val expiredDate: String?,
    val operateStatus: Int,
    val status: Int,
    val longitude: Double?,
    val latitude: Double?,
    val bdLongitude: Double?,
    val bdLatitude: Double?,
    val description: String?,
    val tags: String?,
    val vessels: String?,
    val coaches: String?,
    val sports: String?,
    val tel: String?,
    val phone: String?,
    val email: String?,
    val briefIntroduction: String?,
    val businessTime: String?,
    val merchantCode: String?,
    val businessScope: String?,
    val logo: String?,
    val images: String?,
    val orderCount: Int?,
    val initOrderCount: Int?,
    val score: Double?,
    val integral: Int?,
    val fans: Int?,
    val photos: String?,
    val conformInOperation: Boolean, // 俱乐部是否在营业
    val distance: Double?,
    val updateTime: String?,
    val sportList: List<Sport>?,
    val imageList: List<String>?,
    val vesselList: List<String>?
)
