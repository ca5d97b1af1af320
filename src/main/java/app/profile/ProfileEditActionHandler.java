/*
 * Turns a click on one of the profile's edit fields into a navigation step. invoke receives the
 * clicked View, and the kind fixed at construction picks which action is built from the stored
 * user info. That action is passed with the fragment's NavController to ViewBindings.navigateTo.
 * Because the info object is captured in the constructor, the destination gets the object held
 * when the handler was made, not one read at click time.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.ViewBindings;

import cn.com.veltaza.app.model.PersonalInfoVO;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Edit-field click handlers chosen by kind. Kind 0 edits the id, 1 the gender and 2 the signature.
 * Any other kind edits the birth date.
 */
public final class ProfileEditActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Not validated: negative values and values above 2 all behave the same as 3.
     */
    public final int kind;
    public final ProfileSettingsFragment fragment;
    public final PersonalInfoVO userInfo;

    /**
     * Parameters run fragment, info, kind while the fields are assigned kind first; callers must
     * pass kind last. super(1) sets the arity to one argument.
     */
    public ProfileEditActionHandler(ProfileSettingsFragment fragment, PersonalInfoVO userInfo, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                // The View must be non-null even though only the fragment and info are used
                // afterwards; a null click argument fails here before any navigation.
                Intrinsics.checkNotNullParameter(it, "it");
                // Finds the controller by walking up from the fragment to its navigation host; it
                // throws IllegalStateException if the fragment is not inside one.
                NavController navController = NavHostFragment.findNavController(fragment);
                PersonalInfoVO userInfoVO = this.userInfo;
                // Rejects a null info captured at construction before it is placed into the
                // action.
                Intrinsics.checkNotNullParameter(userInfoVO, "userInfoVO");
                ViewBindings.navigateTo(navController, new ProfileToIdEditAction(userInfoVO));
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                NavController navController2 = NavHostFragment.findNavController(fragment);
                PersonalInfoVO userInfoVO2 = this.userInfo;
                Intrinsics.checkNotNullParameter(userInfoVO2, "userInfoVO");
                ViewBindings.navigateTo(navController2, new ProfileToGenderEditAction(userInfoVO2));
                return unit;
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                NavController navController3 = NavHostFragment.findNavController(fragment);
                PersonalInfoVO userInfoVO3 = this.userInfo;
                Intrinsics.checkNotNullParameter(userInfoVO3, "userInfoVO");
                ViewBindings.navigateTo(navController3, new ProfileToSigEditAction(userInfoVO3));
                return unit;
            // Every kind other than 0, 1 or 2 lands here.
            default:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                NavController navController4 = NavHostFragment.findNavController(fragment);
                PersonalInfoVO userInfoVO4 = this.userInfo;
                Intrinsics.checkNotNullParameter(userInfoVO4, "userInfoVO");
                ViewBindings.navigateTo(navController4, new ProfileToBirthEditAction(userInfoVO4));
                return unit;
        }
    }

}
