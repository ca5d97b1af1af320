/*
 * Pairs a nullable list of ClubModel items with an Int total.
 */
package cn.com.veltaza.app.model

data class ClubListResp(
                        val data: List<ClubModel>?,
                        val total: Int)
