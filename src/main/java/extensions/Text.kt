/*
 * Typeface.create keeps the current family and replaces only the style, so bold false also drops
 * italic.
 */
@file:JvmName("Text")

package extensions

import android.graphics.Typeface
import android.widget.TextView

/** Switches the text between bold and normal weight. */
fun TextView.setBold(bold: Boolean) {
    setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}
