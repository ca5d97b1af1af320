/*
 * Groups the personal and common API services with a coroutine dispatcher for profile work.
 */
package app.profile;

import app.api.CommonService;
import app.api.PersonalService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final
class ProfileServices {

    public final PersonalService personalService;
    public final CommonService commonService;
    /**
     * Unlike the two services, the dispatcher is not null-checked and is stored as passed.
     */
    public final CoroutineDispatcher dispatcher;

    public ProfileServices(PersonalService personalService, CommonService commonService, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(personalService, "personalService");
        Intrinsics.checkNotNullParameter(commonService, "commonService2");
        this.personalService = personalService;
        this.commonService = commonService;
        this.dispatcher = dispatcher;
    }
}
