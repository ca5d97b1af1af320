/*
 * Applies a sort choice from the radio group: it closes the sort popup, copies the chosen button's
 * text into the sort label, sets the fragment's sortMode and reloads the events with true.
 */
package app.activity;

import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.veltaza.app.R;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EventListFragment fragment;
    public final RadioGroup sortGroup;
    public final TextView sortLabel;

    public SortRadioListener(EventListFragment fragment, RadioGroup sortGroup, TextView sortLabel) {
        this.fragment = fragment;
        this.sortGroup = sortGroup;
        this.sortLabel = sortLabel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EventListFragment fragment = this.fragment;
        // The sort popup is closed before the label and sort mode change.
        PopupWindow sortPopup = fragment.sortPopup;
        if (sortPopup != null) sortPopup.dismiss();
        // The label shows the checked button's own text, so it always matches what the user
        // tapped.
        CharSequence text = ((RadioButton) sortGroup.findViewById(checkedId)).getText();
        sortLabel.setText(text);
        // 1 for the intelligent sort, 2 for any other choice
        fragment.sortMode = (checkedId == R.id.btn_sort_intel) ? 1 : 2;
        // The reload runs after sortMode is set, so it sees the new mode.
        fragment.loadEvents(true);
    }
}
