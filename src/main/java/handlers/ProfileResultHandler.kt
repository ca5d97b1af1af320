/*
 * Routes a profile edit's result state to the editor that made the edit. The tag picks the
 * fragment class that target is cast to, so a target of another class throws ClassCastException.
 */
package handlers

import androidx.navigation.fragment.findNavController
import app.result.ResultState
import app.result.Failure
import app.result.Loading
import app.result.Success
import cn.com.veltaza.app.ui.profile.ProfileBirthEditFragment
import cn.com.veltaza.app.ui.profile.ProfileIdEditFragment
import cn.com.veltaza.app.ui.profile.ProfileSigEditFragment
import app.common.showMessage

/** Observer of a profile edit's result on the birth (22), nickname (23) or signature (24) editor. */
class ProfileResultHandler(
    val tag: Int,
    val target: Any?
) : (ResultState<*>) -> Unit {

    /**
     * Tag 22 casts the target to the birth editor, 23 to the id editor, and any other tag (24) to
     * the signature editor. Loading does nothing. Failure shows the message and stays on the
     * screen. Success reloads the profile data and then pops the editor.
     */
    override fun invoke(result: ResultState<*>) {
        when (tag) {
            22 -> when (result) {
                is Failure -> (target as ProfileBirthEditFragment).showMessage(result.message)
                Loading -> {}
                is Success -> {
                    val fragment = target as ProfileBirthEditFragment
                    // The reload is started while the editor is still attached, before it is
                    // popped.
                    fragment.mineViewModel.loadMine()
                    fragment.findNavController().popBackStack()
                }
            }
            23 -> when (result) {
                is Failure -> (target as ProfileIdEditFragment).showMessage(result.message)
                Loading -> {}
                is Success -> {
                    val fragment = target as ProfileIdEditFragment
                    fragment.mineViewModel.loadMine()
                    fragment.findNavController().popBackStack()
                }
            }
            else -> when (result) {
                is Failure -> (target as ProfileSigEditFragment).showMessage(result.message)
                Loading -> {}
                is Success -> {
                    val fragment = target as ProfileSigEditFragment
                    fragment.mineViewModel.loadMine()
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
