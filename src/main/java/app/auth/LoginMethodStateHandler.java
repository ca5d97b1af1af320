package app.auth;

import android.view.View;

import app.common.ViewBindings;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.settings.SettingsManager;
import app.ui.binding.FragmentLoginMethodBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.model.LoginByWechatVO;
import cn.com.veltaza.app.ui.auth.LoginMethodFragment;
import cn.com.veltaza.app.ui.mine.MineViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Shared handler for the login-method screen. Mode 0 takes p1 as the clicked View; every other
 * mode takes p1 as a ResultState.
 */
public final class LoginMethodStateHandler extends Lambda implements Function1 {
    public final int mode;
    public final LoginMethodFragment fragment;

    public LoginMethodStateHandler(LoginMethodFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Integer destinationId = null;
        LoginMethodFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) p1, "it");
                // continue to the join-now page when coming from the continue-login page, otherwise go back
                NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                if (entry != null) {
                    NavDestination destination = entry.getDestination();
                    if (destination != null) {
                        destinationId = destination.getId();
                    }
                }
                // A missing entry or destination takes the same branch as any other page. Only
                // navigation_continue_login leads on to join-now.
                if (destinationId == null || destinationId.intValue() != R.id.navigation_continue_login) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_login_method_to_navigation_join_now);
                }
                return unit;
            }
            default: {
                ResultState state = (ResultState) p1;
                // Failure and Success re-enable both buttons that Loading disabled, so a second
                // tap waits for the result. Other state types change nothing.
                if (state instanceof Failure) {
                    fragment.getBinding().progressIndicator.hide();
                    ((FragmentLoginMethodBinding) fragment.getBinding()).primaryButton.setClickable(true);
                    ((FragmentLoginMethodBinding) fragment.getBinding()).secondaryButton.setClickable(true);
                    ViewBindings.showMessage(fragment, ((Failure) state).message);
                } else if (state instanceof Loading) {
                    LinearProgressIndicator indicator = fragment.getBinding().progressIndicator;
                    indicator.show();
                    ((FragmentLoginMethodBinding) fragment.getBinding()).primaryButton.setClickable(false);
                    ((FragmentLoginMethodBinding) fragment.getBinding()).secondaryButton.setClickable(false);
                } else if (state instanceof Success) {
                    fragment.getBinding().progressIndicator.hide();
                    ((FragmentLoginMethodBinding) fragment.getBinding()).primaryButton.setClickable(true);
                    ((FragmentLoginMethodBinding) fragment.getBinding()).secondaryButton.setClickable(true);
                    Success success = (Success) state;
                    LoginByWechatVO result = (LoginByWechatVO) success.data;
                    String token;
                    if (result != null) {
                        token = result.getToken();
                    } else {
                        token = null;
                    }
                    LoginByWechatVO response = (LoginByWechatVO) success.data;
                    String openId;
                    // Falls back to an empty openId so that ActionLoginMethodToJoinNow can hash
                    // it.
                    if (response == null || (openId = response.getOpenId()) == null) {
                        openId = "";
                    }
                    // needBindPhone sends the user to join-now with the auth code, empty when
                    // null. The token is not stored on that path.
                    if (response != null && response.getNeedBindPhone()) {
                        String code = response.getCode();
                        String authCode = code != null ? code : "";
                        ActionLoginMethodToJoinNow directions = new ActionLoginMethodToJoinNow(authCode, openId);
                        NavHostFragment.findNavController(fragment).navigate(directions);
                    } else {
                        SettingsManager settingsManager = fragment.settingsManager;
                        // settingsManager must be assigned before any state arrives, or both reads
                        // throw.
                        if (settingsManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                            throw null;
                        }
                        // first_run is cleared before the token is checked, so it stays cleared
                        // even if the check below throws.
                        settingsManager.getStore().getSharedPreferences().edit().putBoolean("first_run", false).apply();
                        SettingsManager settings = fragment.settingsManager;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                            throw null;
                        }
                        // When needBindPhone is false, Success must carry data with a token. Null
                        // data or a null token throws NullPointerException here.
                        Intrinsics.checkNotNull(token);
                        settings.saveToken(token);
                        fragment.getMineViewModel().loadMine();
                        NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_main_pager, false);
                    }
                }
                return unit;
            }
        }
    }
}
