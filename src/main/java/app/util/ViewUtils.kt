/*
 * Helpers for the window bars and display, plus phone-number formatting, compiled into the JVM
 * class ViewUtils. The status bar's height resource id is looked up once and cached in a shared
 * field for later calls. The bar-colour helper walks the view's context chain to find its
 * activity, then sets both the bar colour and the icon contrast.
 */
@file:JvmName("ViewUtils")

package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/** Cached id of android:dimen/status_bar_height (0 when the platform has none). */
@JvmField
var statusBarHeightResId: Int? = null

/** Height of the status bar in px. */
fun statusBarHeight(context: Context): Int {
    // The first call looks up the platform dimen and caches the id. A 0 result is cached as well,
    // so the lookup is never repeated.
    val id = statusBarHeightResId
        ?: context.resources.getIdentifier("status_bar_height", "dimen", "android").also { statusBarHeightResId = it }
    // An id of 0 means the platform has no such dimen, and the height is then 0.
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** Height of the action bar (?attr/actionBarSize) in px. */
fun actionBarHeight(context: Context): Int {
    val value = TypedValue()
    // A theme without actionBarSize gives 0.
    if (!context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0
    return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
}

/** Mode 0: dark status-bar icons (for light pages); any other mode: light icons. */
fun applyStatusBarMode(activity: Activity, mode: Int) {
    // isAppearanceLightStatusBars true means dark icons. So mode 0 gives dark icons and, say, mode
    // 1 gives light ones.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = mode == 0
}

/**
 * Colours the status bar of the view's activity; 0 leaves it transparent over the page. The icons
 * are dark on a light colour and light otherwise.
 */
fun View.applyBarColor(color: Int) {
    var ctx = context
    // Views can hold wrapped contexts, so the wrappers are peeled off until an Activity appears. A
    // chain with none leaves the bar as it was.
    while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
    val activity = ctx as? Activity ?: return
    @Suppress("DEPRECATION")
    activity.window.statusBarColor = color
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = color == Color.TRANSPARENT || ColorUtils.calculateLuminance(color) > 0.5
}

/** Writes a Chinese mobile number as 3-4-4 groups ("138 1234 5678"); other input unchanged. */
fun formatPhone(phone: String?): String {
    if (phone == null) return ""
    // "13812345678" becomes "138 1234 5678". "+8613812345678" (14 characters) or "1381234567a"
    // comes back unchanged, and null becomes "".
    if (phone.length != 11 || !phone.all { it.isDigit() }) return phone
    return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7)
}
