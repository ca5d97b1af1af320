package app.auth;

import android.widget.CompoundButton;

import app.ui.base.BindingFragment;
import app.ui.binding.CheckBoxDialogBinding;
import cn.com.veltaza.app.ui.auth.ContinueLoginFragment;
import cn.com.veltaza.app.ui.auth.JoinNowFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two targets, and selector fixes the cast. 0 needs a
 * ContinueLoginFragment, 1 a JoinNowFragment. A mismatched target throws ClassCastException.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Object target;

    public CheckedChangeDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0: {
                // The continue button is enabled exactly while the box is checked.
                BindingFragment fragment = (ContinueLoginFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CheckBoxDialogBinding) fragment.getBinding()).continueButton.setEnabled(isChecked);
                return;
            }
            case 1: {
                JoinNowFragment fragment = (JoinNowFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateNextButtonState();
                return;
            }
        }
    }
}
