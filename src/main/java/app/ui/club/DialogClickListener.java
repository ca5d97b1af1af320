package app.ui.club;

import android.content.DialogInterface;

import app.auth.LoadUserInfoCoroutine;
import app.auth.LogoutCoroutine;

import cn.com.veltaza.app.ui.auth.AuthViewModel;
import cn.com.veltaza.app.ui.club.ClubListFragment;
import cn.com.veltaza.app.ui.profile.ProfileSecureSettingsFragment;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;

import runtime.KotlinIntrinsics;

import util.ViewBindings;

import v4.CoroutineSupport;

/**
 * One listener class serves three dialogs. kind picks the branch, and data must hold the exact
 * type that branch casts it to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object data;

    public DialogClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // With kind 0, data is the permission launcher. Both fine and coarse location are
                // requested in one call.
                androidx.activity.result.d_2 requestPermissionLauncher = (androidx.activity.result.d_2) data;
                int initialPage = ClubListFragment.INITIAL_PAGE;
                KotlinIntrinsics.checkNotNullParameter(requestPermissionLauncher, "$locationPermissionRequest");
                requestPermissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
                return;
            }

            case 1: {
                // With kind 1, a logout is launched in the auth view model's scope, so it is tied
                // to that model rather than to the dialog.
                ProfileSecureSettingsFragment profileSecureSettingsFragment = (ProfileSecureSettingsFragment) data;
                KotlinIntrinsics.checkNotNullParameter(profileSecureSettingsFragment, "this$0");
                int marker = ProfileSecureSettingsFragment.MARKER;
                AuthViewModel authViewModel = (AuthViewModel) profileSecureSettingsFragment.authViewModel.getValue();
                CoroutineSupport.launch(ViewBindings.getViewModelScope(authViewModel), null, 0, new LogoutCoroutine(authViewModel, null), 3);
                return;
            }

            default: {
                // Any other kind reloads the user info, again in the auth view model's scope.
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) data;
                KotlinIntrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                int marker = ProfileSettingsFragment.MARKER;
                AuthViewModel settingsAuthViewModel = (AuthViewModel) profileSettingsFragment.authViewModel.getValue();
                CoroutineSupport.launch(ViewBindings.getViewModelScope(settingsAuthViewModel), null, 0, new LoadUserInfoCoroutine(settingsAuthViewModel, null), 3);
                return;
            }
        }
    }
}
