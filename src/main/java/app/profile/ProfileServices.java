package app.profile;

import api.CommonService;
import api.PersonalService;
import runtime.KotlinIntrinsics;
import scheduling.DefaultDispatcher;
import support.Dispatcher;

public final
class ProfileServices {

    public final PersonalService personalService;
    public final CommonService commonService;
    public final Dispatcher profileRepository;

    /**
     * Only the two services are null-checked. The dispatcher argument is stored without a check.
     */
    public ProfileServices(PersonalService personalService, CommonService commonService2, DefaultDispatcher profileRepository) {
        KotlinIntrinsics.checkNotNullParameter(personalService, "personalService");
        KotlinIntrinsics.checkNotNullParameter(commonService2, "commonService2");
        this.personalService = personalService;
        this.commonService = commonService2;
        this.profileRepository = profileRepository;
    }
}
