/*
 * Click listener on the code page that launches SendCodeCoroutine in the view model's scope for
 * the current phone, then turns the code field off. Because the request lives in viewModelScope,
 * it keeps running if the fragment's view is destroyed and is cancelled only when the view model
 * is cleared.
 */
package app.auth;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import cn.com.veltaza.app.ui.auth.AuthCodeFragment;
import cn.com.veltaza.app.ui.auth.AuthViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final AuthCodeFragment authCodeFragment;
    public final String nowLoginPhone;

    public ResendCodeClickListener(AuthCodeFragment authCodeFragment, String nowLoginPhone) {
        super();
        this.authCodeFragment = authCodeFragment;
        this.nowLoginPhone = nowLoginPhone;
    }

    @Override
    public final void onClick(View it) {
        // Both captured values are null-checked on every click, so a null fragment or phone throws
        // before any request starts.
        AuthCodeFragment fragment = this.authCodeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String phone = this.nowLoginPhone;
        Intrinsics.checkNotNullParameter(phone, "$nowLoginPhone");
        // SendCodeResultHandler re-enables the layout on every result and reactivates the end icon
        // only on Success.
        AuthViewModel model = fragment.getViewModel();
        // request a new code and lock the input until the request finishes
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCodeCoroutine(model, phone));
        fragment.getBinding().verificationCodeLayout.setEnabled(false);
        fragment.getBinding().verificationCodeLayout.setEndIconActivated(false);
    }
}
