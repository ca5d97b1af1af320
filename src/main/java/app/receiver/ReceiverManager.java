/*
 * Holds receiver maps, a pending-broadcast list and a handler on the main looper behind one lazily
 * created instance.
 */
package app.receiver;

import android.content.Context;

import broadcast.ReceiverHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReceiverManager {
    public static ReceiverManager instance;
    public static final Object lock = new Object();
    public final Context context;
    public final ReceiverHandler handler;
    public final HashMap receivers = new HashMap();
    public final HashMap receiversByAction = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();

    public ReceiverManager(Context context) {
        this.context = context;
        this.handler = new ReceiverHandler(this, context.getMainLooper());
    }

    /**
     * Creation runs under lock, so concurrent first calls build one instance; the application
     * context is kept, so an activity passed in is not retained.
     */
    public static ReceiverManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ReceiverManager(context.getApplicationContext());
            }
            return instance;
        }
    }
}
