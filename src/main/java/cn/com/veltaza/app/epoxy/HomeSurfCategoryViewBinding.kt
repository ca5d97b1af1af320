/*
 * An Epoxy model that shows up to five categories from one list in fixed slots, each slot made of
 * a label and an icon. bind first hides all ten views. Then, for each index 0 to 4 that has an
 * entry, it shows the label with entry.icon?.name, loads entry.icon?.icon into the icon view, and
 * makes both views pass that entry to listener. Entries after the fifth are never shown. listener
 * must be assigned before a visible slot is clicked, because it is read only when the click fires.
 */
package cn.com.veltaza.app.epoxy

import android.view.View
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ItemVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import app.ui.binding.SurfCategoryBinding
import viewutils.setOnSingleClickListener
import helpers.loadImage

data class HomeSurfCategoryViewBinding(
    private val entries: List<ItemVO>
) : ViewBindingKotlinModel<SurfCategoryBinding>(R.layout.item_surf_category) {


    /**
     * Only the constructor property entries takes part in the data class equals and hashCode, so
     * two models with equal lists compare equal whatever their listeners are.
     */
    lateinit var listener: (ItemVO) -> Unit

    /**
     * The receiver is the generated binding for item_surf_category, aliased so that each slot
     * reads the same way.
     */
    override fun SurfCategoryBinding.bind() {
        val binding = this
        // getOrNull keeps a short list from throwing, and a slot with no entry is skipped
        // entirely.
        // Recycled views keep the previous item's state, so reset before filling in.
        listOf(binding.surfCategory1, binding.surfCategory2, binding.surfCategory3, binding.surfCategory4,
            binding.surfCategory5, binding.surfCategoryIcon1, binding.surfCategoryIcon2, binding.surfCategoryIcon3,
            binding.surfCategoryIcon4, binding.surfCategoryIcon5).forEach { it.visibility = View.INVISIBLE }
        // With a two-entry list, slots 1 and 2 are filled and slots 3 to 5 stay INVISIBLE. Unlike
        // GONE, INVISIBLE keeps their space, so the filled slots do not shift position.
        entries.getOrNull(0)?.let { entry ->
            binding.surfCategory1.apply {
                visibility = View.VISIBLE
                // A null icon leaves the label empty rather than showing stale text.
                text = entry.icon?.name
            }
            binding.surfCategoryIcon1.apply {
                visibility = View.VISIBLE
                loadImage(this, entry.icon?.icon)
            }

            // The label and the icon report the same entry, so a tap on either part of the slot
            // gives the same result.
            binding.surfCategory1.setOnSingleClickListener(true) { listener(entry) }
            binding.surfCategoryIcon1.setOnSingleClickListener(true) { listener(entry) }
        }

        // Slot 2 repeats the slot 1 steps for index 1.
        entries.getOrNull(1)?.let { entry ->
            binding.surfCategory2.apply {
                visibility = View.VISIBLE
                text = entry.icon?.name
            }
            binding.surfCategoryIcon2.apply {
                visibility = View.VISIBLE
                loadImage(this, entry.icon?.icon)
            }
            binding.surfCategory2.setOnSingleClickListener(true) { listener(entry) }
            binding.surfCategoryIcon2.setOnSingleClickListener(true) { listener(entry) }

        }
        // Slot 3 repeats the same steps for index 2.
        entries.getOrNull(2)?.let { entry ->
            binding.surfCategory3.apply {
                visibility = View.VISIBLE
                text = entry.icon?.name
            }
            binding.surfCategoryIcon3.apply {
                visibility = View.VISIBLE
                loadImage(this, entry.icon?.icon)
            }
            binding.surfCategory3.setOnSingleClickListener(true) { listener(entry) }
            binding.surfCategoryIcon3.setOnSingleClickListener(true) { listener(entry) }

        }

        // Slot 4 repeats the same steps for index 3.
        entries.getOrNull(3)?.let { entry ->
            binding.surfCategory4.apply {
                visibility = View.VISIBLE
                text = entry.icon?.name
            }
            binding.surfCategoryIcon4.apply {
                visibility = View.VISIBLE
                loadImage(this, entry.icon?.icon)
            }
            binding.surfCategory4.setOnSingleClickListener(true) { listener(entry) }
            binding.surfCategoryIcon4.setOnSingleClickListener(true) { listener(entry) }

        }

        // Slot 5 handles index 4, the last one shown.
        entries.getOrNull(4)?.let { entry ->
            binding.surfCategory5.apply {
                visibility = View.VISIBLE
                text = entry.icon?.name
            }
            binding.surfCategoryIcon5.apply {
                visibility = View.VISIBLE
                loadImage(this, entry.icon?.icon)
            }

            binding.surfCategory5.setOnSingleClickListener(true) { listener(entry) }
            binding.surfCategoryIcon5.setOnSingleClickListener(true) { listener(entry) }

        }
    }
}
