/*
 * Reacts to the send-verification-code result on an AuthCodeFragment, using the phone number, flag
 * and type string given at construction. A failure shows the message and leaves the screen. A
 * success wires the submit button to a SubmitCodeAction that carries the phone, the returned code
 * ID, the flag and the type. It then shows the formatted phone in the sent notice, restarts the
 * resend count-down and refreshes the submit state. The code layout is re-enabled for every
 * result, Loading included.
 */
package app.auth;

import android.os.CountDownTimer;
import android.widget.Button;

import app.common.ViewBindings;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.util.ViewUtils;
import app.ui.binding.PasswordBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.model.SendVerifyCodeVO;
import cn.com.veltaza.app.ui.auth.AuthCodeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import viewutils.Clicks;

/**
 * Mode 0 handles send-code results for an AuthCodeFragment. The commented-out constructor and
 * branch (mode 1) are decompiled kotlin-reflect code that no caller builds; they stay here outside
 * the build.
 */
public final class SendCodeResultHandler extends Lambda implements Function1 {
    /**
     * The one constructor sets mode to 0, so invoke takes its first branch.
     */
    public final int mode;
    /**
     * target holds the fragment, payload the phone number and extra the type string, and invoke
     * casts each back to its type.
     */
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final Object extra;

    public SendCodeResultHandler(AuthCodeFragment fragment, String phone, boolean flag, String type) {
        super(1);
        this.mode = 0;
        this.target = fragment;
        this.payload = phone;
        this.flag = flag;
        this.extra = type;
    }

    /*
    public SendCodeResultHandler(List list, fa.q0_2 source, fa.w0_2 receiver, boolean flag) {
        super(1);
        this.mode = 1;
        this.target = receiver;
        this.payload = list;
        this.extra = source;
        this.flag = flag;
    }
    */

    @Override
    public final Object invoke(Object p1) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                ResultState state = (ResultState) p1;
                AuthCodeFragment fragment = (AuthCodeFragment) target;
                // This runs before the state check, so a Loading state also leaves the field
                // enabled.
                fragment.getBinding().verificationCodeLayout.setEnabled(true);
                if (state instanceof Failure) {
                    ViewBindings.showMessage(fragment, ((Failure) state).message);
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else if (!Intrinsics.areEqual(state, Loading.INSTANCE) && state instanceof Success) {
                    fragment.getBinding().verificationCodeLayout.setEndIconActivated(true);
                    SendVerifyCodeVO response = (SendVerifyCodeVO) ((Success) state).data;
                    String codeId;
                    // A missing response or code ID becomes an empty string before it reaches
                    // SubmitCodeAction.
                    if (response == null || (codeId = response.getCodeId()) == null) {
                        codeId = "";
                    }
                    Button button1 = fragment.getBinding().button1;
                    Intrinsics.checkNotNullExpressionValue(button1, "button1");
                    String phone = (String) this.payload;
                    // Each success builds a new SubmitCodeAction that holds the code ID from that
                    // response.
                    Clicks.setOnSingleClickListener(button1, true, new SubmitCodeAction(fragment, this.flag, phone, codeId, (String) this.extra));
                    PasswordBinding binding = fragment.getBinding();
                    Object[] args = {ViewUtils.formatPhone(phone)};
                    String text = fragment.requireContext().getString(R.string.we_have_sent_verification_code, args);
                    binding.text1View.setText(text);
                    // restart the resend count down
                    CountDownTimer timer = fragment.countDownTimer;
                    // Calling cancel and then start restarts a running count-down from its full
                    // length. A null timer skips both calls.
                    if (timer != null) {
                        timer.cancel();
                    }
                    CountDownTimer restartTimer = fragment.countDownTimer;
                    if (restartTimer != null) {
                        restartTimer.start();
                    }
                    fragment.updateSubmitState();
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
            /*
            default: {
                // p1 must be a ga.h_2. This mode returns null rather than Unit.
                Intrinsics.checkNotNullParameter((ga.h_2) p1, "refiner");
                ((fa.w0_2) target).t();
                return null;
            }
            */
        }
    }
}
