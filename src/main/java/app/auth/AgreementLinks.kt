/*
 * Builds the checkbox label from a format string with both document titles inserted, then finds
 * each title's position and covers it with a clickable span.
 */
package app.auth

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import cn.com.veltaza.app.R
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Sets the agreement box's text, with the user agreement and the privacy policy as links that run
 * [onService] and [onPrivacy].
 */
fun AgreementLinkOpener(checkBox: MaterialCheckBox, onService: () -> Any?, onPrivacy: () -> Any?) {
    val context = checkBox.context
    val service = context.getString(R.string.auth_user_agreement)
    val privacy = context.getString(R.string.auth_privacy_policy)
    val text = SpannableString(context.getString(R.string.auth_agreement, service, privacy))
    // Both titles must appear in the formatted text. Otherwise indexOf gives -1 and setSpan
    // throws.
    val serviceStart = text.indexOf(service)
    // Searching from the end of the first title finds the second occurrence even when both titles
    // have the same text, so the two spans never overlap.
    val privacyStart = text.indexOf(privacy, serviceStart + service.length)
    text.setSpan(AgreementLink(onService), serviceStart, serviceStart + service.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(AgreementLink(onPrivacy), privacyStart, privacyStart + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    checkBox.text = text
    // Without LinkMovementMethod the spans are drawn, but clicks never reach onClick.
    checkBox.movementMethod = LinkMovementMethod.getInstance()
}

private class AgreementLink(val open: () -> Any?) : ClickableSpan() {
    override fun onClick(widget: View) {
        open()
    }
}
