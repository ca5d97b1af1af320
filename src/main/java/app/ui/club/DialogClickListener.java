/*
 * One dialog click listener serves three dialogs, choosing its action from kind and casting data
 * to the matching type. Kind 0 requests location permission through a launcher, kind 1 starts
 * account deletion, and any other kind starts logout. The which argument is never read, so any
 * button of a dialog using this listener runs the same action.
 */
package app.ui.club;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import app.auth.LogoutCoroutine;
import app.auth.DeleteAccountCoroutine;

import cn.com.veltaza.app.ui.auth.AuthViewModel;
import cn.com.veltaza.app.ui.profile.ProfileSecureSettingsFragment;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * kind decides both the action and what data must hold; a mismatched pair throws
     * ClassCastException in onClick.
     */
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
                ActivityResultLauncher<String[]> requestPermissionLauncher = (ActivityResultLauncher<String[]>) data;
                // A null launcher throws here before any permission request is made.
                Intrinsics.checkNotNullParameter(requestPermissionLauncher, "$locationPermissionRequest");
                // Fine and coarse location permissions are requested together in one launch.
                requestPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
                return;
            }

            case 1: {
                // With kind 1, the account deletion is launched in the auth view model's scope, so
                // it is tied to that model rather than to the dialog.
                ProfileSecureSettingsFragment profileSecureSettingsFragment = (ProfileSecureSettingsFragment) data;
                Intrinsics.checkNotNullParameter(profileSecureSettingsFragment, "this$0");
                AuthViewModel authViewModel = profileSecureSettingsFragment.getAuthViewModel();
                // CoroutineStart.DEFAULT schedules DeleteAccountCoroutine straight away on the
                // scope's dispatcher, and onClick returns without waiting for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(authViewModel));
                return;
            }

            default: {
                // Any other kind logs out, again in the auth view model's scope.
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) data;
                Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                AuthViewModel settingsAuthViewModel = profileSettingsFragment.getAuthViewModel();
                // As with deletion, onClick returns at once while LogoutCoroutine runs in the
                // scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsAuthViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(settingsAuthViewModel));
                return;
            }
        }
    }
}
