/*
 * Wraps a PersonalInfoVO as a NavDirections action. Its arguments getter stores the object under
 * "userInfoVO", so the receiving screen must read that same key.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO
import java.io.Serializable

data class ProfileToIdEditAction(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_profile_settings_to_navigation_profile_id_edit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // This test looks only at PersonalInfoVO's declared type. The cast on the next line
      // therefore cannot fail once this test passes.
      if (Parcelable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putParcelable("userInfoVO", this.userInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putSerializable("userInfoVO", this.userInfo as Serializable)
      } else {
        // Reached only if PersonalInfoVO implements neither Parcelable nor Serializable.
        throw UnsupportedOperationException(PersonalInfoVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionNavigationProfileSettingsToNavigationProfileIdEdit(userInfoVO=" + userInfo + ")"
}
