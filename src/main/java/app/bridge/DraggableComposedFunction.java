/*
 * Builds a modifier chain inside a composed block: u receives the receiver modifier, the composer
 * and an int of change flags, and returns the chained modifier. Objects live in composer slots
 * read by A() and written with h0, and each is rebuilt only when its slot holds the marker
 * pa.r_2.o or a d() check on its keys reports a change. The chain starts from the result of
 * androidx.compose.ui.focus.a_2.i, the focus target element and the m field of the f_2 state.
 * Nodes built from h0_2, x.w_2 and x.r_2 wrap it, and it ends with l0_2.a when reverseDirection is
 * set.
 */
package app.bridge;

import androidx.compose.ui.focus.FocusTargetModifierNode$FocusTargetModifierElement;

import app.bridge.b_2;
import app.bridge.e1_2;
import app.bridge.f_2;
import app.bridge.g1_2;
import app.bridge.h0_2;
import app.bridge.h_2;
import app.bridge.l0_2;
import app.bridge.m0_2;
import app.bridge.n1_2;
import app.bridge.q0_2;
import app.bridge.y0_2;
import app.bridge.z_2;

import x.f2_2;

public final class DraggableComposedFunction extends a8.n_2 implements z7.o_2 {
    public final n.b0_2 nestedScrollConnection;
    public final h_2 onDragStart;
    public final boolean enabled;
    public final m0_2 modifierState;
    public final boolean reverseDirection;
    public final p.c_2 dragCallbacks;
    public final g1_2 scrollState;

    public DraggableComposedFunction(n.b0_2 nestedScrollConnection, h_2 onDragStart, m0_2 modifierState, g1_2 scrollState, p.c_2 dragCallbacks, boolean enabled, boolean reverseDirection) {
        super(3);
        this.modifierState = modifierState;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.dragCallbacks = dragCallbacks;
        this.onDragStart = onDragStart;
        this.nestedScrollConnection = nestedScrollConnection;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final Object u(Object arg1, Object arg2, Object arg3) {
        int changedFlags = ((Number) arg3).intValue();
        i0.l_2 modifier = (i0.l_2) arg1;
        x.h_2 composer = (x.h_2) arg2;
        a8.l_2.A(modifier, "$this$composed");
        x.z_2 composerImpl = (x.z_2) composer;
        composerImpl.V(-629830927);
        composerImpl.V(773894976);
        composerImpl.V(-492369756);
        Object scopeSlot = composerImpl.A();
        d6.e_2 empty = pa.r_2.o;
        // The scope is made only while the slot still holds the pa.r_2.o marker; it is wrapped in
        // x.h0_2 before h0 stores it, and field a is then taken from either the new or the stored
        // wrapper.
        if (scopeSlot == empty) {
            ua.c_2 scope = v4.g_2.h0(composerImpl);
            x.h0_2 scopeHolder = new x.h0_2(scope);
            composerImpl.h0(scopeHolder);
            scopeSlot = scopeHolder;
        }
        composerImpl.q(false);
        pa.s_2 coroutineScope = ((x.h0_2) scopeSlot).a;
        Object[] objects = {coroutineScope, this.modifierState, this.scrollState, this.enabled};
        composerImpl.q(false);
        composerImpl.V(-568225417);
        // The f_2 state has four keys; |= keeps going after the first change, so d() sees every
        // key before a new f_2 is chosen.
        boolean changed = false;
        for (int i = 0; i < 4; ++i) {
            changed |= composerImpl.d(objects[i]);
        }
        Object stateSlot = composerImpl.A();
        if (changed || stateSlot == empty) {
            stateSlot = new f_2(coroutineScope, this.modifierState, this.scrollState, this.enabled);
            composerImpl.h0(stateSlot);
        }
        composerImpl.q(false);
        f_2 draggableState = (f_2) stateSlot;
        i0.i_2 emptyModifier = i0.i_2.a;
        androidx.compose.ui.platform.g1_2 inspectableModifier = n.o_2.a;
        emptyModifier.w(inspectableModifier);
        i0.l_2 focusModifier = androidx.compose.ui.focus.a_2.i(inspectableModifier);
        i0.l_2 draggableModifier = focusModifier.w(FocusTargetModifierNode$FocusTargetModifierElement.a).w(draggableState.m);
        composerImpl.V(-2012025036);
        composerImpl.V(-1730186281);
        h_2 resolvedOnDragStart = this.onDragStart;
        if (resolvedOnDragStart == null) {
            resolvedOnDragStart = g5.f_2.Z(composerImpl);
        }
        composerImpl.q(false);
        composerImpl.V(-492369756);
        Object dispatcherSlot = composerImpl.A();
        // The dispatcher holder has no keys, so it is built once, and later calls that find it
        // stored get the same dispatcherState.
        if (dispatcherSlot == empty) {
            dispatcherSlot = pa.t_2.s1(new t0.d_2());
            composerImpl.h0(dispatcherSlot);
        }
        composerImpl.q(false);
        g0.r_2 dispatcherState = (g0.r_2) dispatcherSlot;
        // Unlike the keyed objects, a fresh n1_2 with the current inputs is passed to pa.t_2.D1 on
        // every call; scrollLogic then serves as the key for the handlers below.
        g0.r_2 scrollLogic = pa.t_2.D1(new n1_2(this.modifierState, this.enabled, dispatcherState, this.scrollState, resolvedOnDragStart, this.nestedScrollConnection), composerImpl);
        boolean reverseDirection = this.reverseDirection;
        composerImpl.V(1157296644);
        boolean reverseChanged = composerImpl.d(Boolean.valueOf(reverseDirection));
        Object connectionSlot = composerImpl.A();
        // The e1_2 connection is keyed on reverseDirection alone, so a new scrollLogic does not
        // replace a connection already stored.
        if (reverseChanged || connectionSlot == empty) {
            connectionSlot = new e1_2(scrollLogic, reverseDirection);
            composerImpl.h0(connectionSlot);
        }
        composerImpl.q(false);
        t0.a_2 connection = (t0.a_2) connectionSlot;
        composerImpl.V(-492369756);
        Object dragStateSlot = composerImpl.A();
        // q0_2 has no keys and keeps the scrollLogic it was first built with.
        if (dragStateSlot == empty) {
            dragStateSlot = new q0_2(scrollLogic);
            composerImpl.h0(dragStateSlot);
        }
        composerImpl.q(false);
        q0_2 dragGestureNode = (q0_2) dragStateSlot;
        composerImpl.V(-1485272842);
        composerImpl.q(false);
        fa.z0_2 overscrollEffect = fa.z0_2.o;
        composerImpl.V(1157296644);
        boolean scrollLogicChanged = composerImpl.d(scrollLogic);
        Object startSlot = composerImpl.A();
        // The b_2 handler is rebuilt whenever scrollLogic changes.
        if (scrollLogicChanged || startSlot == empty) {
            startSlot = new b_2(1, scrollLogic);
            composerImpl.h0(startSlot);
        }
        composerImpl.q(false);
        z7.a_2 startDragImmediately = (z7.a_2) startSlot;
        composerImpl.V(511388516);
        // The single | runs both d() calls, and a change in either value builds a new
        // NestedFlingSuspendLambda. It gets a null continuation because its u makes a fresh
        // instance with the continuation of each call.
        boolean flingChanged = composerImpl.d(dispatcherState) | composerImpl.d(scrollLogic);
        Object stoppedSlot = composerImpl.A();
        if (flingChanged || stoppedSlot == empty) {
            stoppedSlot = new NestedFlingSuspendLambda(dispatcherState, scrollLogic, null);
            composerImpl.h0(stoppedSlot);
        }
        composerImpl.q(false);
        z7.o_2 onDragStopped = (z7.o_2) stoppedSlot;
        // A new z_2 is made on every call rather than kept in a slot.
        z_2 dragStartHandler = new z_2(0, null);
        i0.l_2 draggable = g5.f_2.I(draggableModifier, new h0_2(this.modifierState, dragGestureNode, this.dragCallbacks, startDragImmediately, dragStartHandler, onDragStopped, reverseDirection, false));
        y0_2 flingHandler = new y0_2(overscrollEffect, scrollLogic, null);
        u0.i_2 horizontal = u0.c0_2.a;
        i0.l_2 scrollable = g5.f_2.I(draggable, new x.w_2(scrollLogic, overscrollEffect, flingHandler, 1));
        // The dispatcher is read from dispatcherState at this point, so the x.r_2 node gets
        // whatever the holder has during this call.
        t0.d_2 dispatcher = (t0.d_2) ((f2_2) dispatcherState).getValue();
        i0.l_2 nestedScroll = g5.f_2.I(scrollable, new x.r_2(4, dispatcher, connection));
        composerImpl.q(false);
        // With reverseDirection false, i0.i_2.a is appended instead of l0_2.a.
        i0.l_2 result = nestedScroll.w(this.reverseDirection ? l0_2.a : emptyModifier);
        composerImpl.q(false);
        return result;
    }
}
