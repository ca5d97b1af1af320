/*
 * Holds the single required navigation argument of the profile settings screen and rebuilds it
 * from a Bundle. fromBundle checks that the key is present, that the stored type can travel in a
 * Bundle, and that the value is non-null, throwing a different exception for each failure. equals,
 * hashCode and toString all derive from the one field.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import cn.com.veltaza.app.model.PersonalInfoVO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsFragmentArgs implements NavArgs {
    public final PersonalInfoVO userInfoVO;

    public ProfileSettingsFragmentArgs(PersonalInfoVO personalInfoVO) {
        this.userInfoVO = personalInfoVO;
    }

    public final PersonalInfoVO getUserInfo() {
        return this.userInfoVO;
    }

    public static final ProfileSettingsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unparcel the app's own PersonalInfoVO
        // type.
        bundle.setClassLoader(ProfileSettingsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("userInfoVO")) {
            throw new IllegalArgumentException("Required argument \"userInfoVO\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not the value, so it gives the same answer on every call.
        if (Parcelable.class.isAssignableFrom(PersonalInfoVO.class) || Serializable.class.isAssignableFrom(PersonalInfoVO.class)) {
            PersonalInfoVO personalInfoVO = (PersonalInfoVO) bundle.get("userInfoVO");
            // A key that is present but holds null ends up at the non-null error here, not at the
            // missing-key error above.
            if (personalInfoVO != null) {
                return new ProfileSettingsFragmentArgs(personalInfoVO);
            }
            throw new IllegalArgumentException("Argument \"userInfoVO\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(PersonalInfoVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSettingsFragmentArgs) || !Intrinsics.areEqual(this.userInfoVO, ((ProfileSettingsFragmentArgs) obj).userInfoVO)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Matches equals, which compares only userInfoVO.
        return this.userInfoVO.hashCode();
    }

    public final String toString() {
        return "ProfileSettingsFragmentArgs(userInfoVO=" + this.userInfoVO + ')';
    }
}
