/*
 * Reacts to a category chip being picked: it shows the chip's category name, stores that category
 * on the fragment, closes the category popup and reloads the events with true.
 */
package app.activity;

import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.veltaza.app.model.ActivityCategoryVO;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class CategoryChipListener implements ChipGroup.OnCheckedStateChangeListener {
    public final ChipGroup chipGroup;
    public final TextView categoryText;
    public final EventListFragment fragment;

    public CategoryChipListener(ChipGroup chipGroup, TextView categoryText, EventListFragment fragment) {
        this.chipGroup = chipGroup;
        this.categoryText = categoryText;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        EventListFragment fragment = this.fragment;
        // Only the first checked id is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        int checkedId = checkedIds.get(0);
        // The chip's tag holds the category it stands for
        Object tag = ((Chip) this.chipGroup.findViewById(checkedId)).getTag();
        // A chip with no tag leaves the label and the selection unchanged, but the popup still
        // closes and the events still reload.
        if (tag != null) {
            ActivityCategoryVO category = (ActivityCategoryVO) tag;
            categoryText.setText(category.getName());
            fragment.selectedCategory = category;
        }
        PopupWindow popupWindow = fragment.categoryPopup;
        if (popupWindow != null) popupWindow.dismiss();
        fragment.loadEvents(true);
    }
}
