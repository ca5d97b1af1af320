/*
 * Handles the two clicks of ContinueLoginFragment, chosen by selector. Selector 0 navigates with
 * ContinueLoginToSetPwdAction using the phone number stored in the fragment's SettingsManager. Any
 * other value navigates by action_navigation_continue_login_to_navigation_login_method with slide
 * animations.
 */
package app.auth;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.settings.SettingsManager;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.auth.ContinueLoginFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueLoginClickListener implements View.OnClickListener {
    public final int selector;
    public final ContinueLoginFragment fragment;

    public ContinueLoginClickListener(ContinueLoginFragment fragment, int selector) {
        super();
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (selector != 0) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            NavController navController = NavHostFragment.findNavController(fragment);
            Bundle args = new Bundle();
            Intrinsics.checkNotNullParameter(navController, "<this>");
            // The NavOptions set no single-top and no pop-up target (-1), and give enter, exit,
            // pop-enter and pop-exit slide animations; the Bundle passed is empty.
            navController.navigate(R.id.action_navigation_continue_login_to_navigation_login_method, args, new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right, R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        SettingsManager settingsManager = fragment.settingsManager;
        if (settingsManager == null) {
            // An unset settingsManager throws UninitializedPropertyAccessException here; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        String phoneNumber = settingsManager.getPhoneNumber();
        // A missing stored number becomes "", and the other two action arguments are always empty.
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        navController.navigate(new ContinueLoginToSetPwdAction(phoneNumber, "", ""));
    }
}
