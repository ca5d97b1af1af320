/*
 * Builds a NavDirections action for one resource id whose arguments getter puts the held
 * PersonalInfoVO into a new Bundle as "userInfoVO".
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO
import java.io.Serializable

data class ProfileToGenderEditAction(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_profile_settings_to_navigation_profile_gender_edit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each read of arguments makes a fresh Bundle. Parcelable is tested first, so it takes
      // precedence over Serializable.
      if (Parcelable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putParcelable("userInfoVO", this.userInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putSerializable("userInfoVO", this.userInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PersonalInfoVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Replaces the data class default so the printed field name matches the Bundle key.
   */
  override fun toString(): String =
      "ActionNavigationProfileSettingsToNavigationProfileGenderEdit(userInfoVO=" + userInfo + ")"
}
