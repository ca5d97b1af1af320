/*
 * A deferred value whose kind picks one of three computations over target and index, so the real
 * type of target must match kind or the cast throws ClassCastException.
 */
package app.sticky;

import a8.l_2;
import a8.n_2;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import q8.d_2;
import q8.n0_2;

import r.q0_2;

import z7.a_2;

public final class StickyLazyValue extends n_2 implements a_2 {
    public final int index;
    // Selects the computation and the type of target
    public final int kind;
    public final Object target;

    public StickyLazyValue(int index, int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // kind 0: target is the layout manager, which is passed to u together with index.
                return StickyHeaderLinearLayoutManager.u((StickyHeaderLinearLayoutManager) target, index);
            case 1:
                // kind 1: offsets h() by index; for example, h() of 5 with index 2 gives 7.
                return ((q0_2) target).h() + index;
            default:
                // Any other kind takes entry index of the list returned by B0 and passes it to
                // l_2.z with that label before the cast.
                Object obj = ((d_2) target).B0().get(index);
                l_2.z(obj, "descriptor.valueParameters[i]");
                return (n0_2) obj;
        }
    }
}
