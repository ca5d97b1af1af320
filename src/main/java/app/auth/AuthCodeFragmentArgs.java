/*
 * Carries three string navigation arguments, phoneNumber, wxAuthRespCode and openId, as an
 * immutable value. fromBundle reads them from a Bundle, puts an empty string in place of an absent
 * key and rejects a key that holds null, so the fields it builds are never null. equals, hashCode
 * and toString each use all three fields.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.runtime.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeFragmentArgs implements NavArgs {
    public final String phoneNumber;
    public final String wxAuthRespCode;
    public final String openId;

    /**
     * Stores the values as given with no null check; hashCode calls hashCode on phoneNumber and
     * openId directly, so callers that skip fromBundle must pass non-null strings.
     */
    public AuthCodeFragmentArgs(String phoneNumber, String wxAuthRespCode, String openId) {
        super();
        this.phoneNumber = phoneNumber;
        this.wxAuthRespCode = wxAuthRespCode;
        this.openId = openId;
    }

    public static final AuthCodeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get call, so the Bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(AuthCodeFragmentArgs.class.getClassLoader());
        // openId starts at the empty default and is overwritten only when its key exists; the
        // other two fields get their default in an else branch.
        String openId = "";
        String phoneNumber;
        // Example: a Bundle holding only phoneNumber="555" yields ("555", "", ""), while a present
        // key mapped to null throws IllegalArgumentException instead of defaulting.
        if (bundle.containsKey("phoneNumber")) {
            phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            phoneNumber = "";
        }
        String wxAuthRespCode;
        if (bundle.containsKey("wxAuthRespCode")) {
            wxAuthRespCode = bundle.getString("wxAuthRespCode");
            if (wxAuthRespCode == null) throw new IllegalArgumentException("Argument \"wxAuthRespCode\" is marked as non-null but was passed a null value.");
        } else {
            wxAuthRespCode = "";
        }
        if (bundle.containsKey("openId")) {
            openId = bundle.getString("openId");
            if (openId == null) {
                throw new IllegalArgumentException("Argument \"openId\" is marked as non-null but was passed a null value.");
            }
        }
        return new AuthCodeFragmentArgs(phoneNumber, wxAuthRespCode, openId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthCodeFragmentArgs)) return false;
        AuthCodeFragmentArgs args = (AuthCodeFragmentArgs) other;
        if (!Intrinsics.areEqual(this.phoneNumber, args.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wxAuthRespCode, args.wxAuthRespCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openId, args.openId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.phoneNumber.hashCode() * 31;
        int combined = Outlines.hashStep(this.wxAuthRespCode, hash, 31);
        return this.openId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return Outlines.appendToString(new StringBuilder("AuthCodeFragmentArgs(phoneNumber=").append(this.phoneNumber).append(", wxAuthRespCode=")
                .append(this.wxAuthRespCode).append(", openId="), this.openId, ")");
    }
}
