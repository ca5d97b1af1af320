package app.state;

import runtime.KotlinIntrinsics;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.s0_2;

public final class StateViewModel extends s0_2 {
    public final n0_2 state;

    public StateViewModel(n0_2 state) {
        // A null state is rejected here with an exception, not on later use.
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

}
