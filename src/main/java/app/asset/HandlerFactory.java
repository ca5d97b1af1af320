/*
 * Builds a Handler on the given Looper whose messages are asynchronous, so sync barriers do not
 * hold them back.
 */
package app.asset;

import android.os.Handler;
import android.os.Looper;

/** Creates async {@link Handler}s. */
public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
