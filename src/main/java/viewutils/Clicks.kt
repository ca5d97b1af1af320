/*
 * Seen from Java as Clicks.setOnSingleClickListener. It replaces any click listener already on the
 * view with a debounced one, and can add an offline guard.
 */
@file:JvmName("Clicks")

package viewutils

import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.net.isOffline
import cn.com.veltaza.app.R

/** Taps closer together than this count as one. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * Click listener that ignores repeated taps within [CLICK_INTERVAL_MS]. With needsNetwork, a tap
 * while offline shows a toast instead of running block.
 */
fun View.setOnSingleClickListener(needsNetwork: Boolean, block: (View) -> Unit) {
    // Each call keeps its own timestamp in this closure. Zero means no tap has been accepted yet.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Taps at 1000 and 1300 ms: the second is dropped. A tap at 1500 ms would pass. The window
        // counts from the last accepted tap, and that includes a tap that only showed the offline
        // toast.
        if (lastClick != 0L && now - lastClick < CLICK_INTERVAL_MS) return@setOnClickListener
        lastClick = now
        if (needsNetwork && isOffline(view.context)) {
            Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_SHORT).show()
        } else {
            block(view)
        }
    }
}
