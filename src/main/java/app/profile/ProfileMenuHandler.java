package app.profile;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import app.ui.DialogLayoutListener;
import app.ui.base.BindingFragment;
import app.ui.binding.CheckedPairBinding;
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

/* kind selects the profile screen: 0 birthday, 1 gender, 2 id, 3 settings, otherwise signature */
public final class ProfileMenuHandler implements MenuProvider {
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
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileSigEditFragment profileSigEditFragment = (ProfileSigEditFragment)owner;
                // Only the item stored by onCreateMenu triggers work. If none was stored, no
                // selected item matches.
                if (Intrinsics.areEqual(menuItem, profileSigEditFragment.menuItem)) {
                    // The signature text is read when the item is tapped, not when the menu was
                    // built.
                    final String myTalk = ((SingleInputBinding)profileSigEditFragment.getBinding()).input.getText().toString();
                    final ProfileViewModel profileViewModel = profileSigEditFragment.getProfileViewModel();
                    Intrinsics.checkNotNullParameter(myTalk, "myTalk");
                    // The save runs in the view model's scope, so its lifetime follows the view
                    // model rather than the fragment's view.
                    profileViewModel.modifyTalk(myTalk);
                    break;
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment)owner;
                if (Intrinsics.areEqual(menuItem, profileSettingsFragment.menuItem)) {
                    // Logout asks for confirmation first.
                    final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(profileSettingsFragment.requireContext());
                    builder.setMessage(R.string.logout_confirm);
                    builder.setCancelable(false);
                    // Only the positive button proceeds, through the settings fragment. The
                    // negative button only closes the dialog.
                    builder.setPositiveButton(17039370, new DialogClickListener(2, profileSettingsFragment));
                    builder.setNegativeButton(17039360, new DismissClickListener(1));
                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogLayoutListener(dialog));
                    dialog.show();
                    break;
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileIdEditFragment profileIdEditFragment = (ProfileIdEditFragment)owner;
                if (Intrinsics.areEqual(menuItem, profileIdEditFragment.menuItem)) {
                    final ProfileViewModel profileViewModel2 = profileIdEditFragment.getProfileViewModel();
                    // The nickname is read from the input at tap time.
                    final String nickName = ((FragmentIdEditBinding)profileIdEditFragment.getBinding()).input.getText().toString();
                    Intrinsics.checkNotNullParameter(nickName, "nickName");
                    profileViewModel2.modifyNickname(nickName);
                    break;
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileGenderEditFragment profileGenderEditFragment = (ProfileGenderEditFragment)owner;
                if (Intrinsics.areEqual(menuItem, profileGenderEditFragment.menuItem)) {
                    // Gender is sent as 1 when text1 is checked and 0 otherwise.
                    final int checked = ((CheckedPairBinding)profileGenderEditFragment.getBinding()).text1.isChecked() ? 1 : 0;
                    final ProfileViewModel profileViewModel3 = profileGenderEditFragment.getProfileViewModel();
                    profileViewModel3.modifyGender(checked);
                    break;
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                final ProfileBirthEditFragment profileBirthEditFragment = (ProfileBirthEditFragment)owner;
                if (Intrinsics.areEqual(menuItem, profileBirthEditFragment.menuItem)) {
                    final ProfileViewModel profileViewModel4 = profileBirthEditFragment.getProfileViewModel();
                    // A null birth value throws at the check below, before any coroutine starts.
                    final String birth = profileBirthEditFragment.birth;
                    Intrinsics.checkNotNullParameter(birth, "birthDay");
                    profileViewModel4.modifyBirthday(birth);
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
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // The logout item is enabled from creation, unlike the done items on the id and
                // signature screens.
                final MenuItem add = menu.add(R.string.logout);
                add.setShowAsAction(2);
                ((ProfileSettingsFragment)owner).menuItem = add;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add2 = menu.add(R.string.done);
                // Starts disabled, so it cannot be selected until enabled elsewhere.
                add2.setEnabled(false);
                add2.setShowAsAction(2);
                ((ProfileIdEditFragment)owner).menuItem = add2;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add3 = menu.add(R.string.done);
                // Enabled at once, since one gender option is always selected.
                add3.setShowAsAction(2);
                ((ProfileGenderEditFragment)owner).menuItem = add3;
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                final MenuItem add4 = menu.add(R.string.done);
                add4.setShowAsAction(2);
                ((ProfileBirthEditFragment)owner).menuItem = add4;
                break;
            }
            // Any kind outside 0 to 3 builds the signature menu, matching the default branch of
            // onMenuItemSelected.
            default: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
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
