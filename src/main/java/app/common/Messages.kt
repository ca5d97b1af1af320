/*
 * Fragment toast helper. With JvmMultifileClass, its function joins the other app.common files in
 * one facade class named ViewBindings.
 */
@file:JvmName("ViewBindings")
@file:JvmMultifileClass

package app.common

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows message as a short toast; nothing when it is null or empty or the fragment is detached. */
fun Fragment.showMessage(message: String?) {
    val context = context ?: return
    if (message.isNullOrEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
