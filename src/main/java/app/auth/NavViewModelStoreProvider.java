/*
 * Wraps a Lazy as a no-argument function that returns a y0_2. invoke only calls getViewModelStore,
 * which passes the Lazy to h8.d0_2.m and calls g on the result.
 */
package app.auth;

import androidx.lifecycle.y0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy lazy;

    public NavViewModelStoreProvider(Lazy lazy, int mode) {
        super(0);
        this.mode = mode;
        this.lazy = lazy;
    }

    public final y0_2 getViewModelStore() {
        return h8.d0_2.m(this.lazy).g();
    }

    @Override
    public final Object invoke() {
        return this.getViewModelStore();
    }
}
