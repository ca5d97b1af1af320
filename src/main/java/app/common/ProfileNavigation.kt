/*
 * Fragment navigation helpers in the same ViewBindings facade. navigateTo splits a NavDirections
 * into its action id and arguments and adds slide animations. startActivitySafely turns a missing
 * handler into a printed stack trace.
 */
@file:JvmName("ViewBindings")
@file:JvmMultifileClass

package app.common

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import cn.com.veltaza.app.R

/** Navigates by [directions] with the app's slide animations (in from the right, back to the right). */
fun NavController.navigateTo(directions: NavDirections) {
    navigate(
        directions.actionId, directions.arguments,
        NavOptions.Builder().setEnterAnim(R.anim.nav_slide_in_right).setExitAnim(R.anim.nav_slide_out_left)
            .setPopEnterAnim(R.anim.nav_slide_in_left).setPopExitAnim(R.anim.nav_slide_out_right).build()
    )
}

/** Starts [intent]; nothing happens when no app on the device can handle it. */
fun Fragment.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
