/*
 * Continuation for e1_2.k: k stores the result, sets the sign bit of label and calls owner2.k with
 * two zeros, passing itself.
 */
package app.bridge;

import app.bridge.e1_2;

public final class StartDragContinuation extends t7.c_2 {
    public final e1_2 owner2;
    public e1_2 owner;
    public long offset;
    public int label;
    public Object result;

    public StartDragContinuation(e1_2 owner2, r7.d_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner2.k(0L, 0L, this);
    }
}
