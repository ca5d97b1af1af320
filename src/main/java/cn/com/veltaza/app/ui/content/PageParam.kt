package cn.com.veltaza.app.ui.content

import java.io.Serializable

/**
 * What MainPagerFragment.selectTab hands the content pager it switches to (shared "page_param"):
 * the content type of that tab (0 discover, 1 events) and the redirect's parameters.
 */
data class PageParam(val type: Int, val params: String?) : Serializable
