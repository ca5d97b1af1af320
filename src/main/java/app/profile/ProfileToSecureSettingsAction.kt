/*
 * Pairs a fixed navigation resource id with a PersonalInfoVO. The destination receives that object
 * inside a Bundle keyed "userInfoVO", built anew each time arguments is read.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO
import java.io.Serializable

data class ProfileToSecureSettingsAction(
  val userInfo: PersonalInfoVO
) : NavDirections {
  override val actionId: Int =
      R.id.action_navigation_profile_settings_to_navigation_profile_secure_settings

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The choice between putParcelable and putSerializable depends on the class alone. Where
      // both interfaces are implemented, Parcelable is used.
      if (Parcelable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putParcelable("userInfoVO", this.userInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PersonalInfoVO::class.java)) {
        result.putSerializable("userInfoVO", this.userInfo as Serializable)
      } else {
        // The Bundle cannot be built without one of the two interfaces, so navigation with this
        // action fails at this point.
        throw UnsupportedOperationException(PersonalInfoVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionNavigationProfileSettingsToNavigationProfileSecureSettings(userInfoVO=" + userInfo + ")"
}
