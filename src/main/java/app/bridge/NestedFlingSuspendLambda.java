/*
 * A suspend lambda of three arguments: u copies state and dispatcher into a new instance with the
 * given continuation, sets its velocity from the p1.l_2 argument and runs k at once. k gets a
 * coroutine scope from the a field of the t0.d_2 held in state and passes an a1_2 with the
 * dispatcher and velocity to v4.g_2.P0. A null scope makes k throw IllegalStateException.
 */
package app.bridge;

import app.bridge.a1_2;

import x.f2_2;
import x.k2_2;

public final class NestedFlingSuspendLambda extends t7.h_2 implements z7.o_2 {
    public final g0.r_2 state;
    public final k2_2 dispatcher;
    public long velocity;

    public NestedFlingSuspendLambda(g0.r_2 state, k2_2 dispatcher, r7.d_2 continuation) {
        super(3, continuation);
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object k(Object result) {
        s7.a_2 coroutineSuspended = s7.a_2.COROUTINE_SUSPENDED;
        a8.l_2.P1(result);
        long velocity = this.velocity;
        pa.s_2 coroutineScope = (pa.s_2) ((t0.d_2) ((f2_2) this.state).getValue()).a.invoke();
        if (coroutineScope != null) {
            v4.g_2.P0(coroutineScope, null, 0, new a1_2(this.dispatcher, velocity, null), 3);
            return n7.p_2.a;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("in order to access nested coroutine scope you need to attach dispatcher to the ");
        sb.append("`Modifier.nestedScroll` first.");
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Object u(Object arg1, Object arg2, Object arg3) {
        pa.s_2 coroutineScope = (pa.s_2) arg1;
        // Making a new instance per call keeps each call's velocity apart from every other call's.
        NestedFlingSuspendLambda nestedFlingSuspendLambda = new NestedFlingSuspendLambda(this.state, this.dispatcher, (r7.d_2) arg3);
        long velocity = ((p1.l_2) arg2).a;
        nestedFlingSuspendLambda.velocity = velocity;
        n7.p_2 unit = n7.p_2.a;
        nestedFlingSuspendLambda.k(unit);
        return unit;
    }
}
