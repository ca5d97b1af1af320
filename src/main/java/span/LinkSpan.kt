/*
 * ClickableSpan for dialog links. updateDrawState replaces the TextView's link colour and
 * underline with its own, so only color decides the look.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in dialog text: drawn in [color] without underline; a tap runs [onClick]. [kind] tells the
 * links of one text apart (1 privacy policy, 2 user agreement).
 */
class LinkSpan(val onClick: () -> Any?, val color: Int, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
