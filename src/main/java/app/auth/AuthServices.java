/*
 * Groups the auth service, the common service and a coroutine dispatcher into one object with
 * final fields, so callers can pass all three together. Nothing in this class calls any of them.
 */
package app.auth;

import app.api.AuthService;
import app.api.CommonService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthServices {
    public final AuthService authService;
    public final CommonService commonService;
    public final CoroutineDispatcher dispatcher;

    public AuthServices(AuthService authService, CommonService commonService, CoroutineDispatcher dispatcher) {
        super();
        // Only the first two are null-checked. dispatcher is stored as given, null included.
        Intrinsics.checkNotNullParameter(authService, "authService2");
        Intrinsics.checkNotNullParameter(commonService, "commonService2");
        this.authService = authService;
        this.commonService = commonService;
        this.dispatcher = dispatcher;
    }
}
