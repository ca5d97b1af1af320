/*
 * Builds the navigation action from the login-method screen to the join-now screen, and always
 * marks it as coming from the wx login path. getArguments writes fromWxLogin as a boolean, plus
 * wxAuthRespCode and openId as strings, under keys equal to the field names. equals, hashCode and
 * toString cover those three values and leave the action ID out of them.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.runtime.Outlines;

import cn.com.veltaza.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginMethodToJoinNow implements NavDirections {
    public final boolean fromWxLogin;
    public final String wxAuthRespCode;
    public final String openId;
    public final int actionId;

    public ActionLoginMethodToJoinNow(
            String wxAuthRespCode,
            String openId
    ) {
        super();
        // fromWxLogin has no constructor parameter, so every instance carries true.
        this.fromWxLogin = true;
        this.wxAuthRespCode = wxAuthRespCode;
        this.openId = openId;
        this.actionId = R.id.action_navigation_login_method_to_navigation_join_now;
    }

    /**
     * @return Bundle containing the arguments
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("fromWxLogin", this.fromWxLogin);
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
        } else if (!(other instanceof ActionLoginMethodToJoinNow)) {
            return false;
        } else {
            if (this.fromWxLogin != ((ActionLoginMethodToJoinNow) other).fromWxLogin) {
                return false;
            } else if (!Intrinsics.areEqual(this.wxAuthRespCode, ((ActionLoginMethodToJoinNow) other).wxAuthRespCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openId, ((ActionLoginMethodToJoinNow) other).openId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The boolean becomes 1 or 0 before the 31 multiplier: a true flag gives a running hash of
        // 1 * 31 = 31 before wxAuthRespCode is mixed in, and a false one gives 0.
        int flag = this.fromWxLogin ? 1 : 0;
        int hash = (flag != 0 ? 1 : flag) * 31;
        int combined = Outlines.hashStep(this.wxAuthRespCode, hash, 31);
        // openId.hashCode() is called directly, so openId must be non-null when the action is
        // hashed.
        return this.openId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return Outlines.appendToString(new StringBuilder("ActionNavigationLoginMethodToNavigationJoinNow(fromWxLogin=").append(this.fromWxLogin)
                .append(", wxAuthRespCode=").append(this.wxAuthRespCode).append(", openId="), this.openId, ")");
    }
}
