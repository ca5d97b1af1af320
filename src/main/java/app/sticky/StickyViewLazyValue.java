/*
 * A deferred call that captures a layout manager, a view, a position, a recycler and a state.
 * invoke passes all of them to StickyHeaderLinearLayoutManager.y and returns its result unchanged.
 * Nothing is cached, so each invoke calls y again.
 */
package app.sticky;

import a8.n_2;

import android.view.View;

import androidx.recyclerview.widget.l1_2;
import androidx.recyclerview.widget.s1;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import z7.a_2;

public final class StickyViewLazyValue extends n_2 implements a_2 {
    public final StickyHeaderLinearLayoutManager layoutManager;
    public final int position;
    public final l1_2 recycler;
    public final s1 state;
    public final View view;

    public StickyViewLazyValue(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, View view, int position, l1_2 recycler, s1 state) {
        super(0);
        this.layoutManager = stickyHeaderLinearLayoutManager;
        this.view = view;
        this.position = position;
        this.recycler = recycler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return StickyHeaderLinearLayoutManager.y(this.layoutManager, this.view, this.position, this.recycler, this.state);
    }
}
