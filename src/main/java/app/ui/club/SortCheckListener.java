/*
 * Applies a new sort choice from the sort popup's radio group. It closes the popup, shows the
 * chosen label on the sort spinner, saves the checked id and label in the shared view model's
 * state, and reloads the club list with the new order.
 */
package app.ui.club;

import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.state.StateViewModel;
import app.ui.binding.FragmentDiscoverBinding;

import cn.com.veltaza.app.ui.club.ClubListFragment;

public final class SortCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ClubListFragment fragment;
    public final RadioGroup group;

    public SortCheckListener(ClubListFragment clubListFragment, RadioGroup radioGroup) {
        this.fragment = clubListFragment;
        this.group = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ClubListFragment clubListFragment = this.fragment;
        // sortPopup is read from the fragment, so this closes whichever popup is stored there at
        // the moment.
        PopupWindow popupWindow = clubListFragment.sortPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        RadioGroup sortGroup = this.group;
        // A checkedId of -1, as when the group is cleared, finds no view, and the getText call
        // below then throws NullPointerException.
        RadioButton radioButton = (RadioButton) sortGroup.findViewById(checkedId);
        ((FragmentDiscoverBinding) clubListFragment.getBinding()).sortSpinner.setText(radioButton.getText());
        // ClubListLambda reads the saved id and name back to pre-check the button and restore the
        // spinner label the next time.
        clubListFragment.getSharedViewModel().state.set("club_list_sort_type", checkedId);
        StateViewModel sharedViewModel = clubListFragment.getSharedViewModel();
        String name = radioButton.getText().toString();
        sharedViewModel.state.set("club_list_sort_name", name);
        // sortOrder gets the button's position within the group, not its view id. The list is
        // then reloaded.
        clubListFragment.sortOrder = sortGroup.indexOfChild(radioButton);
        // loadClubs runs after sortOrder is set, so the reload uses the new order. For example,
        // picking the group's third child sets sortOrder to 2 before the call.
        clubListFragment.loadClubs(true);
    }
}
