package app.sticky;

import a8.n_2;

import androidx.recyclerview.widget.s1;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import z7.a_2;

/**
 * A deferred call into one of six static layout manager helpers, picked by kind and run with the
 * stored view holder.
 */
public final class StickyHeaderSpanLookup extends n_2 implements a_2 {
    public final StickyHeaderLinearLayoutManager layoutManager;
    // Selects which layout manager computation to run
    public final int kind;
    public final s1 viewHolder;

    public StickyHeaderSpanLookup(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, s1 state, int value) {
        super(0);
        this.kind = value;
        this.layoutManager = stickyHeaderLinearLayoutManager;
        this.viewHolder = state;
    }

    /**
     * Nothing is cached. Every call runs the helper again.
     */
    public final Integer compute() {
        switch (kind) {
            case 0:
                return StickyHeaderLinearLayoutManager.r(layoutManager, viewHolder);
            case 1:
                return StickyHeaderLinearLayoutManager.s(layoutManager, viewHolder);
            case 2:
                return StickyHeaderLinearLayoutManager.t(layoutManager, viewHolder);
            case 3:
                return StickyHeaderLinearLayoutManager.v(layoutManager, viewHolder);
            case 4:
                return StickyHeaderLinearLayoutManager.w(layoutManager, viewHolder);
            // Any kind outside 0 to 4 runs x.
            default:
                return StickyHeaderLinearLayoutManager.x(layoutManager, viewHolder);
        }
    }

    @Override
    public final Object invoke() {
        return compute();
    }
}
