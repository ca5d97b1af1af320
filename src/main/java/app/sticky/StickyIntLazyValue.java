/*
 * A deferred call that captures a layout manager, a position, a recycler and a state. When
 * invoked, it returns the Integer from one of two static methods of
 * StickyHeaderLinearLayoutManager, chosen by kind.
 */
package app.sticky;

import a8.n_2;

import androidx.recyclerview.widget.l1_2;
import androidx.recyclerview.widget.s1;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import z7.a_2;

public final class StickyIntLazyValue extends n_2 implements a_2 {
    // Selects which layout manager computation to run
    public final int kind;
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final int position;
    public final l1_2 recycler;
    public final s1 state;

    public StickyIntLazyValue(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, int position, l1_2 recycler, s1 state, int kind) {
        super(0);
        this.kind = kind;
        this.layoutManager = stickyHeaderLinearLayoutManager;
        this.position = position;
        this.recycler = recycler;
        this.state = state;
    }

    public final Integer compute() {
        switch (kind) {
            // kind 0 runs A; every other value, not only 1, runs B.
            case 0:
                return StickyHeaderLinearLayoutManager.A(layoutManager, position, recycler, state);
            default:
                return StickyHeaderLinearLayoutManager.B(layoutManager, position, recycler, state);
        }
    }

    @Override
    public final Object invoke() {
        // invoke only delegates, so a call through the a_2 interface and a direct call to compute
        // give the same result.
        return compute();
    }
}
