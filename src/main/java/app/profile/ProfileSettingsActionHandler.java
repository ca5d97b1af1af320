/*
 * Drives the profile settings screen from one callback class whose kind, fixed at construction,
 * decides what invoke does with its argument. Result kinds update the progress indicator and
 * avatar clickability, rebind the personal info, or, on a Success for kind 2, clear the stored
 * token, reload mine data and leave the screen. Click kinds navigate to more settings or secure
 * settings, or launch the image-only photo picker. All mutable state lives in the fragment, which
 * is read at call time.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.settings.SettingsManager;
import app.common.ViewBindings;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.model.PersonalInfoResp;
import cn.com.veltaza.app.model.PersonalInfoVO;
import cn.com.veltaza.app.ui.mine.MineViewModel;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda shared by several callbacks of the settings screen, chosen by kind. Kinds 0–2 observe
 * result states, 3 and 4 are click handlers, and any other kind launches the media picker.
 */
public final class ProfileSettingsActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Branch selector, not range-checked; any value above 4 or below 0 launches the picker.
     */
    public final int kind;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsActionHandler(ProfileSettingsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The avatar stays unclickable from Loading until a Failure or Success arrives.
                // Null or any other state matches none of the checks and changes nothing.
                ResultState result = (ResultState) obj;
                String message = "";
                // A Failure hides the progress bar, re-enables the avatar and toasts its message.
                // A null message is shown as an empty string.
                if (result instanceof Failure) {
                    fragment.getBinding().progressIndicator.hide();
                    fragment.setAvatarClickable(true);
                    String failureMessage = ((Failure) result).message;
                    if (failureMessage != null) {
                        message = failureMessage;
                    }
                    ViewBindings.showMessage(fragment, message);
                } else if (Intrinsics.areEqual(result, Loading.INSTANCE)) {
                    fragment.getBinding().progressIndicator.show();
                    fragment.setAvatarClickable(false);
                } else if (result instanceof Success) {
                    fragment.getBinding().progressIndicator.hide();
                    fragment.setAvatarClickable(true);
                    // Success only triggers a reload of mine data; its payload is not read.
                    fragment.getMineViewModel().loadMine();
                }
                return unit;
            case 1:
                ResultState result2 = (ResultState) obj;
                // Only a Success is acted on; null, Failure, Loading and any other state are
                // ignored without a message.
                if (result2 != null && !(result2 instanceof Failure) && !Intrinsics.areEqual(result2, Loading.INSTANCE) && (result2 instanceof Success)) {
                    // Unchecked cast: a Success carrying some other payload type throws
                    // ClassCastException, while a null payload is skipped.
                    PersonalInfoResp personalInfoResp = (PersonalInfoResp) ((Success) result2).data;
                    if (personalInfoResp != null) {
                        PersonalInfoVO personalInfoVO = personalInfoResp.getUserInfo();
                        fragment.bindPersonalInfo(personalInfoVO);
                    }
                }
                return unit;
            case 2:
                ResultState it = (ResultState) obj;
                if (it instanceof Failure) {
                    // Unlike kind 0, the Failure message is passed on as is, with no empty-string
                    // substitution for null.
                    ViewBindings.showMessage(fragment, ((Failure) it).message);
                } else if (!Intrinsics.areEqual(it, Loading.INSTANCE) && (it instanceof Success)) {
                    SettingsManager settingsManager = fragment.settingsManager;
                    // settingsManager is set on the fragment later; reading it before assignment
                    // throws UninitializedPropertyAccessException, and the following throw is
                    // never reached.
                    if (settingsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    // Clears the stored token, reloads the mine data, and only then goes back.
                    settingsManager.saveToken("");
                    fragment.getMineViewModel().loadMine();
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // popBackStack returns false and does nothing more when there is no entry to
                    // pop; the result is ignored.
                    navController.popBackStack();
                }
                return unit;
            case 3:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                NavController navController2 = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                // Navigates by destination id with an empty Bundle. The NavOptions leave singleTop
                // off with no popUpTo target (-1); the new screen slides in from the right while
                // the old one slides out left, and the reverse pair plays on pop.
                navController2.navigate(R.id.action_navigation_profile_settings_to_navigation_profile_more_settings, bundle, new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right, R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
                return unit;
            case 4:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                NavController navController3 = NavHostFragment.findNavController(fragment);
                // The user info is read from the fragment's navigation arguments at click time,
                // not captured in this handler.
                PersonalInfoVO userInfoVO = fragment.getNavArgs().userInfoVO;
                Intrinsics.checkNotNullParameter(userInfoVO, "userInfoVO");
                ViewBindings.navigateTo(navController3, new ProfileToSecureSettingsAction(userInfoVO));
                return unit;
            default:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // The launcher must be set on the fragment before any click; if it is still null
                // the branch throws UninitializedPropertyAccessException naming pickMedia.
                ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher = fragment.getPickImageLauncher();
                if (activityResultLauncher != null) {
                    // The request restricts the picker to images only.
                    activityResultLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                throw null;
        }
    }

}
