/*
 * One listener class serves two intro buttons, told apart by kind, which is fixed at construction.
 * Both paths read the fragment's settingsManager, so injection must have run on attach before any
 * click. Each path then navigates from the intro destination with the same slide animations.
 */
package app.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsManager;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.auth.IntroFragment;

public final class IntroClickListener implements View.OnClickListener {
  /**
   * 0 selects the finish-intro path; any other value selects the account-check path.
   */
  public final int kind;

  public final IntroFragment fragment;

  public IntroClickListener(IntroFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  // Kind 0 marks the first run as done and opens the main pager;
  // any other kind opens continue-login if an account is saved, else join-now.
  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    IntroFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SettingsManager settingsManager = fragment.settingsManager;
        // A null here means injection has not happened yet, and the click fails with an
        // uninitialized-property exception rather than navigating.
        if (settingsManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
          throw null;
        }
        // The first_run flag is written before navigating; apply saves it in the background, so
        // the navigation does not wait for the write.
        settingsManager.getStore().getSharedPreferences().edit().putBoolean("first_run", false).apply();
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // -1 as the pop-up-to id leaves the back stack alone. The four animation ids are enter,
        // exit, pop-enter and pop-exit, so the new screen slides in from the right and back
        // navigation reverses it.
        navController.navigate(R.id.action_navigation_login_intro_to_navigation_main_pager, bundle,
            new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right,
                R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SettingsManager settingsManager = fragment.settingsManager;
        if (settingsManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
          throw null;
        }
        String account = settingsManager.getPhoneNumber();
        // Null is mapped to an empty string, so both a missing and an empty phone number go to
        // join-now; any non-empty value goes to continue-login.
        if (TextUtils.isEmpty(account == null ? "" : account)) {
          NavController navController = NavHostFragment.findNavController(fragment);
          Bundle bundle = new Bundle();
          Intrinsics.checkNotNullParameter(navController, "<this>");
          navController.navigate(R.id.action_navigation_login_intro_to_navigation_join_now, bundle,
              new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right,
                  R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
        } else {
          NavController navController = NavHostFragment.findNavController(fragment);
          Bundle bundle = new Bundle();
          Intrinsics.checkNotNullParameter(navController, "<this>");
          // The bundle is empty, so continue-login receives no arguments from here.
          navController.navigate(R.id.action_navigation_login_intro_to_navigation_continue_login, bundle,
              new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right,
                  R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
        }
        return;
      }
    }
  }
}
