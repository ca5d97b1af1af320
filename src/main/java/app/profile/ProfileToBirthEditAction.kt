/*
 * Defines a NavDirections action with a fixed resource id that passes one PersonalInfoVO to its
 * destination under the Bundle key "userInfoVO".
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO
import java.io.Serializable

data class ProfileToBirthEditAction(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_profile_settings_to_navigation_profile_birth_edit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the class, not on the instance. The branch is therefore the same on
      // every read, and Parcelable is chosen if both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putParcelable("userInfoVO", this.userInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putSerializable("userInfoVO", this.userInfo as Serializable)
      } else {
        // The error is thrown only when arguments is read, not when the action is built.
        throw UnsupportedOperationException(PersonalInfoVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionNavigationProfileSettingsToNavigationProfileBirthEdit(userInfoVO=" + userInfo + ")"
}
