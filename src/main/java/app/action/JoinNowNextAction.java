package app.action;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cn.com.veltaza.app.ui.auth.JoinNowFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The next button of the phone page: opens the SMS code page for the entered phone, carrying the
 * WeChat auth code and openId when binding a phone after a WeChat login. kind is the case number
 * this action had in the merged lambda (7).
 */
public final class JoinNowNextAction implements Function1<View, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public JoinNowNextAction(JoinNowFragment first, String second, String third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View arg) {
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "it");
        JoinNowFragment this$0 = (JoinNowFragment) first;
        // The text is read at click time; String.valueOf turns a null text into "null".
        String phone = String.valueOf(((app.ui.binding.PhoneVerifyBinding) this$0.getBinding()).phoneNumberInput.getText());
        NavController navController = NavHostFragment.findNavController(this$0);
        String str = (String) second;
        String str2 = (String) third;
        Intrinsics.checkNotNullParameter(str, "wxAuthRespCode");
        Intrinsics.checkNotNullParameter(str2, "openId");
        navController.navigate(new app.auth.ActionJoinNowToSetPwd(phone, str, str2));
        return Unit.INSTANCE;
    }
}
