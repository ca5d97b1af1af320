/*
 * NavDirections with a fixed action id and a Bundle that is rebuilt on each read and holds the
 * user as a Parcelable, so navigateTo can take it directly.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO

/** The main pager (Mine tab) to profile settings, with the user as argument "userInfoVO". */
data class ToProfileDirection(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_main_pager_to_navigation_profile_settings

  override val arguments: Bundle
    get() = Bundle().apply { putParcelable("userInfoVO", userInfo) }
}
