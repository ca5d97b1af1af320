package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when there is no active network that reaches the internet. */
fun isOffline(context: Context): Boolean {
    val cm = context.getSystemService(ConnectivityManager::class.java) ?: return true
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return true
    return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
