/*
 * ViewModel that keeps the SavedStateHandle it was built with, rejecting null, and returns it from
 * getSavedStateHandle.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final SavedStateHandle state;

    public StateViewModel(SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public SavedStateHandle getSavedStateHandle() {
        return state;
    }

}
