/*
 * Turns each login ResultState from the auth code page into UI changes. A failure is shown either
 * as a message or as an error on the code field. A Success ends in the fragment's onLoginSuccess
 * with the phone and the token from the response. The class serves both as a Kotlin function and
 * as a LiveData Observer, and both entries lead to handleResult.
 */
package app.auth;

import app.common.ViewBindings;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.ui.binding.PasswordBinding;

import cn.com.veltaza.app.model.LoginByWechatVO;
import cn.com.veltaza.app.ui.auth.AuthCodeFragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 reports failures as a message. Any other mode re-enables the code input and shows the
 * failure on it. Both finish a Success through onLoginSuccess.
 */
public final class LoginResultHandler extends Lambda implements Function1, Observer {
    public final int mode;
    public final AuthCodeFragment fragment;
    public final String phoneNumber;

    public LoginResultHandler(AuthCodeFragment fragment, String phoneNumber, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    public final void handleResult(ResultState state) {
        String phoneNumber = this.phoneNumber;
        // A Success with no data or no token still calls onLoginSuccess, with an empty token.
        String token = "";
        AuthCodeFragment fragment = this.fragment;
        // mode is tested for each state, but it is final, so one handler always takes the same
        // branch.
        switch (this.mode) {
            case 0:
                // Loading and any other state type change nothing in this mode.
                if (state instanceof Failure) {
                    ViewBindings.showMessage(fragment, ((Failure) state).message);
                } else if (!(state instanceof Loading) && state instanceof Success) {
                    // The cast assumes the Success data is a LoginByWechatVO. Other data throws
                    // ClassCastException, while null data passes.
                    LoginByWechatVO response = (LoginByWechatVO) ((Success) state).data;
                    if (response != null) {
                        String value = response.getToken();
                        if (value != null) {
                            // For example, a response with token "abc" leads to
                            // onLoginSuccess(phoneNumber, "abc").
                            token = value;
                        }
                    }
                    fragment.onLoginSuccess(phoneNumber, token);
                }
                return;
            default:
                // Runs for every state, Loading included.
                fragment.getBinding().verificationCodeLayout.setEnabled(true);
                if (state instanceof Failure) {
                    // show the error on the code input instead of a message
                    PasswordBinding binding = fragment.getBinding();
                    String message = ((Failure) state).message;
                    // setError shows the message under the code field and setErrorEnabled keeps
                    // that error area on. This branch does not clear the error on later states.
                    binding.verificationCodeLayout.setError(message);
                    fragment.getBinding().verificationCodeLayout.setErrorEnabled(true);
                } else if (!Intrinsics.areEqual(state, Loading.INSTANCE) && state instanceof Success) {
                    LoginByWechatVO response = (LoginByWechatVO) ((Success) state).data;
                    if (response != null) {
                        String value = response.getToken();
                        if (value != null) {
                            token = value;
                        }
                    }
                    fragment.onLoginSuccess(phoneNumber, token);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-ResultState argument makes this cast throw ClassCastException.
        this.handleResult((ResultState) p1);
        return Unit.INSTANCE;
    }

    /** As a LiveData observer the handler gets each state through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
