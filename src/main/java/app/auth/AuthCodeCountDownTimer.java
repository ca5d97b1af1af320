/*
 * Runs the two-minute resend count-down for the auth-code screen. Each one-second tick hides the
 * code layout's end icon and shows the seconds left, and the finish shows the icon again. Both
 * callbacks skip the views unless the fragment is added, so ticks that arrive after detachment do
 * nothing.
 */
package app.auth;

import android.os.CountDownTimer;
import android.view.View;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.auth.AuthCodeFragment;

public final class AuthCodeCountDownTimer extends CountDownTimer {
    public final AuthCodeFragment fragment;

    public AuthCodeCountDownTimer(AuthCodeFragment fragment) {
        super(120000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        AuthCodeFragment it = this.fragment;
        if (it.isAdded()) {
            it.getBinding().verificationCodeLayout.setEndIconVisible(true);
            // INVISIBLE, so the count-down keeps its space while the resend icon shows.
            it.getBinding().countDownView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AuthCodeFragment it = this.fragment;
        if (it.isAdded()) {
            it.getBinding().verificationCodeLayout.setEndIconVisible(false);
            it.getBinding().countDownView.setVisibility(View.VISIBLE);
            // Integer division rounds down, so 1 is added: 119400 ms left shows 120, and 400 ms
            // left shows 1.
            String msg = it.requireContext().getString(R.string.resend_count_down, Long.valueOf((millisUntilFinished / 1000L) + 1));

            it.getBinding().countDownView.setText(msg);
        }
    }
}
