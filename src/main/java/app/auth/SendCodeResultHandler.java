package app.auth;

import android.os.CountDownTimer;
import android.widget.Button;

import app.common.ViewBindings;
import app.result.ClubListResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.runtime.TextHelpers;
import app.ui.binding.PasswordBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.model.SendVerifyCodeVO;
import cn.com.veltaza.app.ui.auth.AuthCodeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves two callbacks. Mode 0 handles send-code results for an AuthCodeFragment, and
 * mode 1 serves a fa.w0_2 receiver. What target, payload and extra hold depends on the mode.
 */
public final class SendCodeResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final Object extra;

    /**
     * In this form payload holds the phone and extra the type. Mode 0 casts both back to String.
     */
    public SendCodeResultHandler(AuthCodeFragment fragment, String nowLoginPhone, boolean flag, String type) {
        super(1);
        this.mode = 0;
        this.target = fragment;
        this.payload = nowLoginPhone;
        this.flag = flag;
        this.extra = type;
    }

    /**
     * In this form target holds the receiver, payload the list and extra the source.
     */
    public SendCodeResultHandler(List list, fa.q0_2 source, fa.w0_2 receiver, boolean flag) {
        super(1);
        this.mode = 1;
        this.target = receiver;
        this.payload = list;
        this.extra = source;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                ClubListResultState state = (ClubListResultState) p1;
                AuthCodeFragment fragment = (AuthCodeFragment) target;
                // Runs for every state, Loading included, and undoes the disable done when the
                // code was requested.
                AuthCodeFragment.getBindingOf(fragment).verificationCodeLayout.setEnabled(true);
                if (state instanceof Failure) {
                    ViewBindings.showMessage(fragment, ((Failure) state).message);
                    h8.d0_2.o0(fragment).l();
                } else if (!Intrinsics.areEqual(state, Loading.INSTANCE) && state instanceof Success) {
                    ((PasswordBinding) fragment.getBinding()).verificationCodeLayout.setEndIconActivated(true);
                    SendVerifyCodeVO response = (SendVerifyCodeVO) ((Success) state).data;
                    String codeId;
                    if (response == null || (codeId = response.getCodeId()) == null) {
                        codeId = "";
                    }
                    Button button1 = ((PasswordBinding) fragment.getBinding()).button1;
                    Intrinsics.checkNotNullExpressionValue(button1, "button1");
                    String phone = (String) this.payload;
                    // Each Success rebinds button1, so the listener always carries the codeId of
                    // the latest send, or an empty one.
                    ViewBindings.bindClickListener(button1, true, new d3.q_2(fragment, this.flag, phone, codeId, (String) this.extra));
                    PasswordBinding binding = (PasswordBinding) fragment.getBinding();
                    Object[] args = {TextHelpers.formatPhone(phone)};
                    String text = fragment.o().getString(R.string.we_have_sent_verification_code, args);
                    binding.text1View.setText(text);
                    // restart the resend count down
                    CountDownTimer timer = fragment.countDownTimer;
                    // Cancelling first makes a resend restart the full 120 s count. A null timer
                    // skips both steps.
                    if (timer != null) {
                        timer.cancel();
                    }
                    CountDownTimer restartTimer = fragment.countDownTimer;
                    if (restartTimer != null) {
                        restartTimer.start();
                    }
                    AuthCodeFragment.updateSubmitState(fragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                // p1 must be a ga.h_2. This mode returns null rather than Unit.
                Intrinsics.checkNotNullParameter((ga.h_2) p1, "refiner");
                ((fa.w0_2) target).t();
                return null;
            }
        }
    }
}
