/*
 * Dispatches one invoke call to the branch for kind and returns n7.p_2.a unless a branch returns
 * early: kind 3 returns Boolean.TRUE, and kind 5 returns a d3.m_2 or null. Kinds 1 and 2 forward
 * to placeChildren, and kind 8, kind 9 and all the rest forward to handleFailure. In those methods
 * kind picks the work again, so the kind given at construction must fit both switches.
 */
package app.bridge;

import android.os.Bundle;
import android.view.ViewTreeObserver;


import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.bridge.f_2;
import app.bridge.t0_2;

/**
 * One function object serves several unrelated callbacks. Kind selects the branch and fixes how
 * first, second, third and the argument are cast. Kinds without a branch of their own, 4 and 7 included,
 * reach the default branch of the failure handler.
 */
public final class MultiCaseLambda extends a8.n_2 implements z7.k_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCaseLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        n7.p_2 unit = n7.p_2.a;
        d3.m_2 result = null;
        switch (kind) {
            case 0: {
                float delta = ((Number) arg).floatValue();
                // direction is 1 when the d flag of first is set and -1 otherwise. The delta is
                // flipped before t0_2.a and the result is flipped back, so consumed has delta's
                // sign; for example, delta 10 with d false gives scrollPx -10, and an a result of
                // -6 gives consumed 6.
                float direction = ((f_2) first).d ? 1.0F : -1.0F;
                float scrollPx = delta * direction;
                float consumed = ((t0_2) second).a(scrollPx) * direction;
                // With delta 10 and consumed 6, the r0_2 in third receives a CancellationException
                // naming both values; a consumed of 10 or more leaves it alone.
                if (consumed < delta) {
                    pa.r0_2 cont = (pa.r0_2) third;
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    cancellationException.initCause(null);
                    cont.a(cancellationException);
                }
                break;

            }
            case 1:
                placeChildren((x0.o0_2) arg);
                break;
            case 2:
                placeChildren((x0.o0_2) arg);
                break;
            case 3: {
                int index = ((Number) arg).intValue();
                // Valid indices run from 0 to e() minus one; with e() of 5, index 5 throws with a
                // message ending in [0, 5).
                if (index < 0 || index >= ((s.s_2) first).e()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Can't scroll to index ");
                    sb.append(index);
                    sb.append(", it is out of bounds [0, ");
                    sb.append(((s.s_2) first).e());
                    sb.append(')');
                    throw new IllegalArgumentException(sb.toString());
                }
                // A s.l0_2 for the index is passed to v4.g_2.P0 with the scope held in second, and
                // TRUE is returned right after that call.
                v4.g_2.P0((pa.s_2) second, null, 0, new s.l0_2((s.f0_2) third, index, null), 3);
                return Boolean.TRUE;

            }
            case 5: {
                d3.m_2 backStackEntry = (d3.m_2) arg;
                a8.l_2.A(backStackEntry, "backStackEntry");
                d3.b0_2 entryDestination = backStackEntry.b;
                if (!(entryDestination instanceof d3.b0_2)) {
                    entryDestination = null;
                }
                // A null b field fails the instanceof test as well, so the branch returns null.
                if (entryDestination == null) {
                    return result;
                }
                d3.u0_2 destination = (d3.u0_2) first;
                Bundle args = backStackEntry.a();
                d3.j0_2 navOptions = (d3.j0_2) second;
                a8.j_2.s(third);
                // If c returns null, the result stays null. If it returns a destination equal to
                // the entry's under a8.l_2.j, the entry itself is returned; otherwise
                // destination.b().b builds a new entry from the result of h applied to the entry's
                // bundle.
                d3.b0_2 navigatedDestination = destination.c(entryDestination, args, navOptions);
                if (navigatedDestination != null) {
                    result = a8.l_2.j(navigatedDestination, entryDestination) ? backStackEntry : destination.b().b(navigatedDestination, navigatedDestination.h(backStackEntry.a()));
                }
                return result;

            }
            case 6: {
                androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) arg;
                f3.l_2 createEntry = (f3.l_2) first;
                ArrayList value = createEntry.g;
                androidx.fragment.app.c0_2 dialogFragment = (androidx.fragment.app.c0_2) second;
                // value is an ArrayList, so the loop is skipped only when it is empty; found turns
                // true at the first element whose a field equals second's y under a8.l_2.j.
                boolean isCollection = value instanceof Collection;
                boolean found = false;
                if (!isCollection || !value.isEmpty())
                    for (Object entry : value) {
                        if (a8.l_2.j(((n7.h_2) entry).a, dialogFragment.y)) {
                            found = true;
                            break;
                        }
                    }
                // Work goes on only for a non-null owner with no matching element: c() is called
                // on second.q(). Then createEntry.i builds an object from third, and that object
                // goes to n only when the v state of field e is at least CREATED.
                if (owner != null && !found) {
                    androidx.fragment.app.m1_2 bus = dialogFragment.q();
                    bus.c();
                    androidx.lifecycle.x_2 transactionX = bus.e;
                    boolean created = transactionX.v.compareTo(androidx.lifecycle.p_2.CREATED) >= 0;
                    if (created) {
                        transactionX.n((androidx.lifecycle.u_2) createEntry.i.invoke((d3.m_2) third));
                    }
                }
                break;

            }
            case 8:
                handleFailure((Throwable) arg);
                break;
            case 9:
                handleFailure((Throwable) arg);
                break;
            default:
                handleFailure((Throwable) arg);
        }
        return unit;
    }

    /**
     * Does the work for kind 8, kind 9 and every other kind that reaches the default branch of
     * invoke.
     */
    public final void handleFailure(Throwable throwable) {
        switch (kind) {
            case 8: {
                x4.e_2 cardSnap = (x4.e_2) first;
                ViewTreeObserver vto = (ViewTreeObserver) second;
                x4.h_2 listener = (x4.h_2) third;
                // A ViewTreeObserver that is no longer alive throws when listeners are removed, so
                // the listener is taken off the current observer of cardSnap.a instead.
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(listener);
                }
                else {
                    cardSnap.a.getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return;


            }
            case 9:
                if (first != ra.e_2.l) {
                    z7.k_2 callback = ((ra.c_2) second).b;
                    a8.j_2.s(third);
                    throw null;
                }
                return;
            default: {
                z7.k_2 function1 = (z7.k_2) first;
                r7.h_2 cont2 = (r7.h_2) third;
                androidx.fragment.app.y_2 objectResult = a8.k_2.u(function1, second, null);
                if (objectResult != null) {
                    a8.k_2.k0(cont2, objectResult);
                }
            }
        }
    }

    /**
     * Kind 1 has its own branch; every other kind goes to the default branch, and from invoke that
     * is kind 2.
     */
    public final void placeChildren(x0.o0_2 placementScope) {
        switch (kind) {
            case 1: {
                q.x_2 measureResult = (q.x_2) first;
                // Flag f picks x0.o0_2.d or x0.o0_2.b; both place the same placeable at offsets b
                // and c, each converted by density.x.
                if (measureResult.f) {
                    x0.p0_2 placeable = (x0.p0_2) second;
                    x0.c0_2 density = (x0.c0_2) third;
                    x0.o0_2.d(placementScope, placeable, density.x(measureResult.b), density.x(measureResult.c));
                }
                else {
                    x0.p0_2 placeable = (x0.p0_2) second;
                    x0.c0_2 density = (x0.c0_2) third;
                    x0.o0_2.b(placementScope, placeable, density.x(measureResult.b), density.x(measureResult.c));
                }
                return;

            }
            default: {
                q.b0_2 listItemMeasurePolicy = (q.b0_2) first;
                q.a0_2 lazyListMeasureResult = (q.a0_2) second;
                p1.i_2 layoutDirection = ((x0.c0_2) third).getLayoutDirection();
                a8.l_2.A(lazyListMeasureResult, "measureResult");
                a8.l_2.A(layoutDirection, "layoutDirection");
                // Items from b up to c, exclusive, are placed, and d is indexed from zero. For b 3
                // and c 6, items 3, 4 and 5 use d[0] to d[2].
                int i = lazyListMeasureResult.b;
                for (int index = i; index < lazyListMeasureResult.c; index++) {
                    x0.p0_2 placeable = listItemMeasurePolicy.f[index];
                    a8.l_2.x(placeable);
                    Object parentData = ((x0.y_2) listItemMeasurePolicy.e.get(index)).a();
                    q.c0_2 itemData = null;
                    if (parentData instanceof q.c0_2) {
                        itemData = (q.c0_2) parentData;
                    }
                    // An alignment from the item's own q.c0_2 parent data takes precedence;
                    // otherwise the policy's d is used.
                    v4.g_2 alignment = itemData == null ? null : itemData.c;
                    if (alignment == null) {
                        alignment = listItemMeasurePolicy.d;
                    }
                    int size = listItemMeasurePolicy.a(placeable);
                    // Free cross-axis space is a minus the size from a(placeable): with a 100 and
                    // size 40, the alignment gets 60.
                    int availableCrossAxisSize = lazyListMeasureResult.a - size;
                    // When the policy's a is 1, the direction is forced to Ltr and the main-axis
                    // offset goes first in the call; otherwise the cross-axis offset goes first.
                    if (listItemMeasurePolicy.a == 1) {
                        layoutDirection = p1.i_2.Ltr;
                    }
                    int crossAxisOffset = alignment.O(availableCrossAxisSize, layoutDirection, placeable);
                    int mainAxisOffset = lazyListMeasureResult.d[index - i];
                    if (listItemMeasurePolicy.a == 1) {
                        x0.o0_2.b(placementScope, placeable, mainAxisOffset, crossAxisOffset);
                    }
                    else {
                        x0.o0_2.b(placementScope, placeable, crossAxisOffset, mainAxisOffset);
                    }
                }
                return;

            }
        }
    }
}
