/*
 * Holds a StickyHeaderLinearLayoutManager, a state value and a kind. Each invoke calls the static
 * method of StickyHeaderLinearLayoutManager that the kind selects, passing the stored manager and
 * state, and returns its Integer. invoke only forwards to compute.
 */
package app.sticky;

import a8.n_2;

import androidx.recyclerview.widget.s1;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import z7.a_2;

/**
 * A deferred call into one of six static layout manager helpers, picked by kind and run with the
 * stored state.
 */
public final class StickyStateLazyValue extends n_2 implements a_2 {
    public final StickyHeaderLinearLayoutManager layoutManager;
    // Selects which layout manager computation to run
    public final int kind;
    public final s1 state;

    public StickyStateLazyValue(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, s1 state, int kind) {
        super(0);
        this.kind = kind;
        this.layoutManager = stickyHeaderLinearLayoutManager;
        this.state = state;
    }

    /**
     * Nothing is cached. Every call runs the helper again.
     */
    public final Integer compute() {
        // kind is final, so one instance always calls the same method; for example, kind 3 always
        // calls v, and kind 9 or -1 calls x.
        switch (kind) {
            case 0:
                return StickyHeaderLinearLayoutManager.r(layoutManager, state);
            case 1:
                return StickyHeaderLinearLayoutManager.s(layoutManager, state);
            case 2:
                return StickyHeaderLinearLayoutManager.t(layoutManager, state);
            case 3:
                return StickyHeaderLinearLayoutManager.v(layoutManager, state);
            case 4:
                return StickyHeaderLinearLayoutManager.w(layoutManager, state);
            // Any kind outside 0 to 4 runs x.
            default:
                return StickyHeaderLinearLayoutManager.x(layoutManager, state);
        }
    }

    @Override
    public final Object invoke() {
        // Returns the same Integer that compute produces, typed as Object.
        return compute();
    }
}
