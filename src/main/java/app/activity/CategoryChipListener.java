package app.activity;

import android.widget.PopupWindow;
import android.widget.TextView;

import a8.l_2;

import cn.com.veltaza.app.model.ActivityCategoryVO;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import o7.s_2;
import r5.h_2;

public final class CategoryChipListener implements h_2 {
    public final ChipGroup chipGroup;
    public final TextView categoryText;
    public final EventListFragment fragment;

    public CategoryChipListener(ChipGroup chipGroup, TextView categoryText, EventListFragment fragment) {
        this.chipGroup = chipGroup;
        this.categoryText = categoryText;
        this.fragment = fragment;
    }

    @Override
    public final void a(ChipGroup group, ArrayList checkedIds) {
        EventListFragment fragment = this.fragment;
        l_2.A(fragment, "this$0");
        l_2.A(group, "<anonymous parameter 0>");
        // Only the first checked id is read, so any other checked chips are ignored.
        Object first = s_2.u2(checkedIds);
        l_2.z(first, "first(...)");
        int checkedId = ((Number) first).intValue();
        // The chip's tag holds the category it stands for
        Object tag = ((Chip) this.chipGroup.findViewById(checkedId)).getTag();
        // A chip without a tag leaves the label and the selected category unchanged, yet the popup
        // still closes and the list still reloads.
        if (tag != null) {
            ActivityCategoryVO category = (ActivityCategoryVO) tag;
            categoryText.setText(category.getName());
            fragment.selectedCategory = category;
        }
        PopupWindow popupWindow = fragment.sortPopup;
        if (popupWindow != null) popupWindow.dismiss();
        // Reloads after every check change, even when the category stayed the same.
        fragment.loadEvents(true);
    }
}
