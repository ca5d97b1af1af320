/*
 * Pairs a non-null list of banners with a non-null list of modules.
 */
package cn.com.veltaza.app.model

data class HomeConfigVO(
    val banners: List<BannerVO>,
    val modules: List<ModuleVO>
)
