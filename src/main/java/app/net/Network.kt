/*
 * Asks ConnectivityManager for the active network; a missing service or a null network counts as
 * offline.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager

/** True when there is no connected active network. */
fun isOffline(context: Context): Boolean {
    val cm = context.getSystemService(ConnectivityManager::class.java) ?: return true
    @Suppress("DEPRECATION")
    return cm.activeNetworkInfo?.isConnected != true
}
