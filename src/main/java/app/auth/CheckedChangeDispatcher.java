package app.auth;

import android.widget.CompoundButton;

import app.ui.base.BindingFragment;
import app.ui.binding.FragmentConinueLoginBinding;
import cn.com.veltaza.app.ui.auth.ContinueLoginFragment;
import cn.com.veltaza.app.ui.auth.JoinNowFragment;

/* Used only by the library copy below:
import com.google.android.material.chip.Chip;

import app.asset.f_2;
import w5.a_2;
import w5.g_2;
*/
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two targets, and selector fixes the cast. 0 needs a
 * ContinueLoginFragment, 1 a JoinNowFragment. A mismatched target throws ClassCastException.
 * The commented-out branch is decompiled library code (material's Chip checked-change lambda)
 * that no caller selects; it stays here outside the build.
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
                ((FragmentConinueLoginBinding) fragment.getBinding()).continueButton.setEnabled(isChecked);
                return;
            }
            case 1: {
                JoinNowFragment fragment = (JoinNowFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateNextButtonState();
                return;
            }
            /*
            default: {
                Chip chip = (Chip) target;
                // The j handling runs before the listener in i, and each is skipped when null.
                g_2 internalListener = chip.j;
                if (internalListener != null) {
                    f_2 groupListener = (f_2) internalListener;
                    if (isChecked) {
                        if (((a_2) groupListener.b).a(chip)) {
                            ((a_2) groupListener.b).i();
                        }
                    } else {
                        a_2 group = (a_2) groupListener.b;
                        if (group.k(chip, group.b)) {
                            ((a_2) groupListener.b).i();
                        }
                    }
                }
                CompoundButton.OnCheckedChangeListener userListener = chip.i;
                if (userListener != null) {
                    // Passes on the original button and state unchanged.
                    userListener.onCheckedChanged(button, isChecked);
                }
                return;
            }
            */
        }
    }
}
