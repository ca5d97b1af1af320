/*
 * Factory whose a(Class) ignores the class it is given and chooses the model from kind: 0 yields a
 * new ClearableViewModel, and any other value a new SupportViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.v0_2;

import app.core.support.SupportViewModel;

public final class ViewModelFactory implements v0_2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final s0_2 a(Class modelClass) {
        switch (kind) {
            case 0: {
                return new ClearableViewModel();
            }

            default: {
                return new SupportViewModel();
            }
        }
    }
}
