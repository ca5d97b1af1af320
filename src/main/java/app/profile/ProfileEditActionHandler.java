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
 * Edit-field click handlers chosen by $id$. Id 0 edits the id, 1 the gender and 2 the signature.
 * Any other id edits the birth date.
 */
public final class ProfileEditActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int $id$;
    public final ProfileSettingsFragment this$0;
    /**
     * Captured when the handler is built. Clicks navigate with this object, not with info loaded
     * afterwards, so a handler must be rebuilt when the info is rebound.
     */
    public final PersonalInfoVO userInfo;

    public ProfileEditActionHandler(ProfileSettingsFragment profileSettingsFragment, PersonalInfoVO personalInfoVO, int i) {
        super(1);
        this.$id$ = i;
        this.this$0 = profileSettingsFragment;
        this.userInfo = personalInfoVO;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment fragment = this.this$0;
        switch (this.$id$) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                NavController navController = NavHostFragment.findNavController(fragment);
                PersonalInfoVO userInfoVO = this.userInfo;
                // The captured info must be non-null, or the click fails before navigating.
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
            // Every id other than 0, 1 or 2 lands here.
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
