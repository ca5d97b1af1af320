/*
 * Tap callback that HomeModelsBuilder attaches to the item bindings of type 2 and 7 modules.
 */
package listeners

import cn.com.veltaza.app.model.ItemVO
import cn.com.veltaza.app.model.ModuleVO
import cn.com.veltaza.app.ui.home.HomeFragment

/**
 * A tap on an item of a home module (mode 0: a module's single item, 1: an item of its carousel):
 * a live module opens the item's live room, any other its content; an item without either does
 * nothing.
 */
class ModuleItemListener(val module: ModuleVO, val fragment: HomeFragment, val mode: Int) : (ItemVO) -> Unit {
    override fun invoke(item: ItemVO) {
        // In a live module only item.live counts, even when item.content is set. A null live means
        // the tap opens nothing.
        val content = if (module.isLive()) item.live?.toContentVO() else item.content
        content?.let { HomeFragment.openContentDetail(fragment, it) }
    }
}
