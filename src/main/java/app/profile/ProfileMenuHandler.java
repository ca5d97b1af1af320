package app.profile;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import alert.AppAlertDialog;
import alert.DialogParams;
import app.ui.DialogLayoutListener;
import app.ui.base.BindingFragment;
import app.ui.binding.FragmentGenderEditBinding;
import app.ui.binding.FragmentIdEditBinding;
import app.ui.binding.SingleInputBinding;
import app.ui.club.DialogClickListener;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.profile.ProfileBirthEditFragment;
import cn.com.veltaza.app.ui.profile.ProfileGenderEditFragment;
import cn.com.veltaza.app.ui.profile.ProfileIdEditFragment;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;
import cn.com.veltaza.app.ui.profile.ProfileSigEditFragment;
import cn.com.veltaza.app.ui.profile.ProfileViewModel;
import common.CoreUtils;
import dialogs.DialogBuilder;
import extensions.ViewBindings;
import menu.MenuCallbacks;
import runtime.KotlinIntrinsics;

/* kind selects the profile screen: 0 birthday, 1 gender, 2 id, 3 settings, otherwise signature */
public final class ProfileMenuHandler implements MenuCallbacks {
    /**
     * kind must agree with the owner's real type. A mismatched pair throws ClassCastException on
     * the first menu callback.
     */
    public final int kind;
    public final BindingFragment owner;
    
    public ProfileMenuHandler(final BindingFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * Always returns true, so every selection is reported as handled, including items this handler
     * did not add.
     */
    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        final int kind = this.kind;
        final BindingFragment owner = this.owner;
        switch (kind) {
            // Signature editing lives in the default branch, so any kind outside 0 to 3 is treated
            // as a signature screen.
            default: {
                KotlinIntrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileSigEditFragment profileSigEditFragment = (ProfileSigEditFragment)owner;
                // Only the item stored by onCreateMenu triggers work. If none was stored, no
                // selected item matches.
                if (KotlinIntrinsics.areEqual(menuItem, profileSigEditFragment.menuItem)) {
                    // The signature text is read when the item is tapped, not when the menu was
                    // built.
                    final String myTalk = ((SingleInputBinding)profileSigEditFragment.requireBinding()).input.getText().toString();
                    final ProfileViewModel profileViewModel = (ProfileViewModel)profileSigEditFragment.profileViewModel.getValue();
                    KotlinIntrinsics.checkNotNullParameter(myTalk, "myTalk");
                    // The save runs in the view model's scope, so its lifetime follows the view
                    // model rather than the fragment's view.
                    CoreUtils.launch(ViewBindings.viewModelScope(profileViewModel), null, 0, new ProfileFetchCoroutine(profileViewModel, myTalk, null), 3);
                    break;
                }
                break;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment)owner;
                if (KotlinIntrinsics.areEqual(menuItem, profileSettingsFragment.menuItem)) {
                    // Logout asks for confirmation first.
                    final DialogBuilder builder = new DialogBuilder(profileSettingsFragment.requireContext());
                    ((DialogParams)builder.params).message = ((DialogParams)builder.params).context.getText(R.string.logout_confirm);
                    ((DialogParams)builder.params).cancelable = false;
                    // Only the positive button proceeds, through the settings fragment. The
                    // negative button only closes the dialog.
                    builder.setPositiveButton(17039370, new DialogClickListener(2, profileSettingsFragment));
                    builder.setNegativeButton(17039360, new DismissClickListener(1));
                    final AppAlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogLayoutListener(dialog));
                    dialog.show();
                    break;
                }
                break;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileIdEditFragment profileIdEditFragment = (ProfileIdEditFragment)owner;
                if (KotlinIntrinsics.areEqual(menuItem, profileIdEditFragment.menuItem)) {
                    final ProfileViewModel profileViewModel2 = (ProfileViewModel)profileIdEditFragment.profileViewModel.getValue();
                    // The nickname is read from the input at tap time.
                    final String nickName = ((FragmentIdEditBinding)profileIdEditFragment.requireBinding()).input.getText().toString();
                    KotlinIntrinsics.checkNotNullParameter(nickName, "nickName");
                    CoreUtils.launch(ViewBindings.viewModelScope(profileViewModel2), null, 0, new ProfileRefreshCoroutine(profileViewModel2, nickName, null), 3);
                    break;
                }
                break;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileGenderEditFragment profileGenderEditFragment = (ProfileGenderEditFragment)owner;
                if (KotlinIntrinsics.areEqual(menuItem, profileGenderEditFragment.menuItem)) {
                    // Gender is sent as 1 when text1 is checked and 0 otherwise.
                    final int checked = ((FragmentGenderEditBinding)profileGenderEditFragment.requireBinding()).text1.isChecked() ? 1 : 0;
                    final ProfileViewModel profileViewModel3 = (ProfileViewModel)profileGenderEditFragment.profileViewModel.getValue();
                    CoreUtils.launch(ViewBindings.viewModelScope(profileViewModel3), null, 0, new ProfileGenderCoroutine(profileViewModel3, checked, null), 3);
                    break;
                }
                break;
            }
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileBirthEditFragment profileBirthEditFragment = (ProfileBirthEditFragment)owner;
                if (KotlinIntrinsics.areEqual(menuItem, profileBirthEditFragment.menuItem)) {
                    final ProfileViewModel profileViewModel4 = (ProfileViewModel)profileBirthEditFragment.profileViewModel.getValue();
                    // A null birth value throws at the check below, before any coroutine starts.
                    final String birth = profileBirthEditFragment.birth;
                    KotlinIntrinsics.checkNotNullParameter(birth, "birthDay");
                    CoreUtils.launch(ViewBindings.viewModelScope(profileViewModel4), null, 0, new ProfileBirthDayCoroutine(profileViewModel4, birth, null), 3);
                    break;
                }
                break;
            }
        }
        return true;
    }
    
    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
        final int kind = this.kind;
        final BindingFragment owner = this.owner;
        switch (kind) {
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(menu, "menu");
                KotlinIntrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // The logout item is enabled from creation, unlike the done items on the id and
                // signature screens.
                final MenuItem add = menu.add(R.string.logout);
                add.setShowAsAction(2);
                ((ProfileSettingsFragment)owner).menuItem = add;
                break;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(menu, "menu");
                KotlinIntrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add2 = menu.add(R.string.done);
                // Starts disabled, so it cannot be selected until enabled elsewhere.
                add2.setEnabled(false);
                add2.setShowAsAction(2);
                ((ProfileIdEditFragment)owner).menuItem = add2;
                break;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(menu, "menu");
                KotlinIntrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add3 = menu.add(R.string.done);
                // Enabled at once, since one gender option is always selected.
                add3.setShowAsAction(2);
                ((ProfileGenderEditFragment)owner).menuItem = add3;
                break;
            }
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(menu, "menu");
                KotlinIntrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add4 = menu.add(R.string.done);
                add4.setShowAsAction(2);
                ((ProfileBirthEditFragment)owner).menuItem = add4;
                break;
            }
            // Any kind outside 0 to 3 builds the signature menu, matching the default branch of
            // onMenuItemSelected.
            default: {
                KotlinIntrinsics.checkNotNullParameter(menu, "menu");
                KotlinIntrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add5 = menu.add(R.string.done);
                // Like the id screen, this item starts disabled.
                add5.setEnabled(false);
                add5.setShowAsAction(2);
                ((ProfileSigEditFragment)owner).menuItem = add5;
                break;
            }
        }
    }
}
