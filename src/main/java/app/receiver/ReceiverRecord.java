/*
 * Pairs a receiver with its IntentFilter plus dead and registered flags, which start false and are
 * set by callers.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import broadcast.LocalReceiver;

public final class ReceiverRecord {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean dead;
    public boolean registered;

    public ReceiverRecord(LocalReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    /**
     * Prints the receiver and filter, adding DEAD only when dead is true; registered is not shown.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
