/*
 * Packs three strings into a navigation action for the set-password route. The navigation
 * controller takes the destination from getActionId and the arguments from getArguments. The
 * Bundle keys repeat the field names, so the receiving screen must read phoneNumber,
 * wxAuthRespCode and openId under exactly those keys. equals, hashCode and toString compare, hash
 * and print by those three strings, so two actions holding the same values count as equal.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.runtime.Outlines;

import cn.com.veltaza.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionJoinNowToSetPwd implements NavDirections {
    public final String phoneNumber;
    public final String wxAuthRespCode;
    public final String openId;
    public final int actionId;

    public ActionJoinNowToSetPwd(
            String phoneNumber,
            String wxAuthRespCode,
            String openId
    ) {
        this.phoneNumber = phoneNumber;
        this.wxAuthRespCode = wxAuthRespCode;
        this.openId = openId;
        // The action ID is the same for every instance, and it is stored but takes no part in
        // equals or hashCode.
        this.actionId = R.id.action_navigation_join_now_to_navigation_set_pwd;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result;
        result = new Bundle();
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ActionJoinNowToSetPwd == false) {
            return false;
        } else {
            // Intrinsics.areEqual compares without dereferencing, so null fields are compared here
            // without throwing.
            if (!Intrinsics.areEqual(this.phoneNumber, ((ActionJoinNowToSetPwd) other).phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wxAuthRespCode, ((ActionJoinNowToSetPwd) other).wxAuthRespCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openId, ((ActionJoinNowToSetPwd) other).openId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is called on phoneNumber and openId directly, so both must be non-null before
        // the action is hashed.
        int hash = this.phoneNumber.hashCode() * 31;
        int combined = Outlines.hashStep(this.wxAuthRespCode, hash, 31);
        return this.openId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return Outlines.appendToString(new StringBuilder("ActionNavigationJoinNowToNavigationSetPwd(phoneNumber=").append(this.phoneNumber)
                .append(", wxAuthRespCode=").append(this.wxAuthRespCode).append(", openId="), this.openId, ")");
    }
}
