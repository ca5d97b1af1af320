/*
 * Catches only ActivityNotFoundException. The exception's own message is what the toast shows.
 */
package extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Starts [intent] from [fragment]; a device with nothing to handle it gets a short message instead of a crash. */
fun startActivitySafely(fragment: Fragment, intent: Intent) {
    try {
        fragment.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_SHORT).show()
    }
}
