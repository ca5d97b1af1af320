/*
 * Opens the private pandora_box preferences. The volatile instance field makes a stored object
 * visible to every thread.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file. */
class PandoraBox(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("pandora_box", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        @JvmField
        var instance: PandoraBox? = null
    }
}
