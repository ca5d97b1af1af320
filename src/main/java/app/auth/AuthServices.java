package app.auth;

import app.api.AuthService;
import app.api.CommonService;

import kotlin.jvm.internal.Intrinsics;

public final class AuthServices {
    public final AuthService authService;
    public final CommonService commonService;
    public final pa.q_2 wxService;

    public AuthServices(AuthService authService, CommonService commonService, va.c_2 wxService) {
        super();
        // Only the first two are null-checked. wxService is stored as given, null included.
        Intrinsics.checkNotNullParameter(authService, "authService2");
        Intrinsics.checkNotNullParameter(commonService, "commonService2");
        this.authService = authService;
        this.commonService = commonService;
        this.wxService = wxService;
    }
}
