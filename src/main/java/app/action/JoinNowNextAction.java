/*
 * Handles clicks on the phone-entry page by reading the typed phone and navigating onward with it
 * and both WeChat values. The binding and the NavController are looked up on every click.
 * NavHostFragment.findNavController throws IllegalStateException when the fragment is not inside a
 * navigation host.
 */
package app.action;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.ActionJoinNowToSetPwd;
import cn.com.veltaza.app.ui.auth.JoinNowFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The next button of the phone page: opens the SMS code page for the entered phone, carrying the
 * WeChat auth code and openId when binding a phone after a WeChat login. kind is not read.
 */
public final class JoinNowNextAction implements Function1<View, Unit> {
    public final JoinNowFragment fragment;
    public final String wxAuthRespCode;
    public final String openId;
    public final int kind;

    public JoinNowNextAction(JoinNowFragment fragment, String wxAuthRespCode, String openId, int kind) {
        this.fragment = fragment;
        this.wxAuthRespCode = wxAuthRespCode;
        this.openId = openId;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The text is read at click time; String.valueOf turns a null text into "null".
        String phone = String.valueOf(fragment.getBinding().phoneNumberInput.getText());
        NavController navController = NavHostFragment.findNavController(fragment);
        // Both WeChat values must be non-null, even for a plain phone login. A null throws here,
        // before navigate runs, so no destination opens.
        Intrinsics.checkNotNullParameter(wxAuthRespCode, "wxAuthRespCode");
        Intrinsics.checkNotNullParameter(openId, "openId");
        // The phone and both WeChat values travel to the next destination as arguments of this
        // action.
        navController.navigate(new ActionJoinNowToSetPwd(phone, wxAuthRespCode, openId));
        return Unit.INSTANCE;
    }
}
