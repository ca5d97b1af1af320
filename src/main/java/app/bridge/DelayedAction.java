/*
 * Runs one deferred action when a() is called; kind picks the action and fixes how first and
 * second are cast.
 */
package app.bridge;

import android.content.Context;

import x.f2_2;

public final class DelayedAction implements x.q0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                f2_2 holder = (f2_2) first;
                p.a_2 pointerInputScope = (p.a_2) holder.getValue();
                // Kind 0 does nothing while the holder is empty; once it holds a value, the holder
                // is reset to null even when second is null.
                if (pointerInputScope != null) {
                    p.c_2 source = (p.c_2) second;
                    if (source != null) {
                        i1.b_2 coroutine = new i1.b_2(pointerInputScope);
                        source.a.e(coroutine);
                    }
                    holder.a(null);
                }
                return;
            case 1:
                s.r0_2 pinnedItems = (s.r0_2) first;
                pinnedItems.c.add(second);
                return;
            // Every kind other than 0 and 1 lands here, so first must be a Context and second the
            // callbacks registered earlier.
            default:
                Context context = (Context) first;
                androidx.compose.ui.platform.i0_2 callbacks = (androidx.compose.ui.platform.i0_2) second;
                context.getApplicationContext().unregisterComponentCallbacks(callbacks);
        }
    }
}
