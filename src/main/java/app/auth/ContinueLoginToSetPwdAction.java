/*
 * Describes the navigation step from the continue-login screen to the set-password screen,
 * carrying three strings: a phone number, wxAuthRespCode and openId. The navigation library reads
 * getActionId for the target and getArguments for the bundle it hands to that destination. equals,
 * hashCode and toString use only the three strings, so two actions with the same values compare
 * equal and print alike.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import cn.com.veltaza.app.R;

public final class ContinueLoginToSetPwdAction implements NavDirections {
  public final String phoneNumber;

  public final String wxAuthRespCode;

  public final String openId;

  public final int actionId;

  public ContinueLoginToSetPwdAction(String phoneNumber, String wxAuthRespCode, String openId) {
    this.phoneNumber = phoneNumber;
    this.wxAuthRespCode = wxAuthRespCode;
    this.openId = openId;
    // The same resource id is set for every instance, which is why equals and hashCode can leave
    // it out.
    this.actionId = R.id.action_navigation_continue_login_to_navigation_set_pwd;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    // The bundle keys must match the argument names the set-password destination reads back; a
    // null field is stored as a null value.
    result.putString("phoneNumber", this.phoneNumber);
    result.putString("wxAuthRespCode", this.wxAuthRespCode);
    result.putString("openId", this.openId);
    return result;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof ContinueLoginToSetPwdAction)) return false;
    ContinueLoginToSetPwdAction other = (ContinueLoginToSetPwdAction) object;
    // Intrinsics.areEqual treats two nulls as equal, so null fields still compare field by field.
    if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) return false;
    if (!Intrinsics.areEqual(this.wxAuthRespCode, other.wxAuthRespCode)) return false;
    if (!Intrinsics.areEqual(this.openId, other.openId)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the three hashes as (h1 * 31 + h2) * 31 + h3; int overflow simply wraps.
    int result = this.phoneNumber.hashCode();
    result = result * 31 + this.wxAuthRespCode.hashCode();
    result = result * 31 + this.openId.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNavigationContinueLoginToNavigationSetPwd(phoneNumber=" + this.phoneNumber + ", wxAuthRespCode=" + this.wxAuthRespCode + ", openId=" + this.openId + ')';
  }
}
