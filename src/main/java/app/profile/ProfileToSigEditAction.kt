/*
 * NavDirections with a fixed action id and a Bundle built anew on each read. As a data class, two
 * actions with equal users compare equal.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO

/** Profile settings to the signature editor, with the user as argument "userInfoVO". */
data class ProfileToSigEditAction(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_profile_settings_to_navigation_profile_sig_edit

  override val arguments: Bundle
    get() = Bundle().apply { putParcelable("userInfoVO", userInfo) }
}
