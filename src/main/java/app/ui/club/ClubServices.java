package app.ui.club;

import api.ClubService;
import api.CommonService;

import dispatch.Dispatcher;

import runtime.KotlinIntrinsics;

import scheduling.IoDispatcher;

/**
 * Holds the club and common services plus the IO dispatcher. Only the two services are checked for
 * null.
 */
public final class ClubServices {
    public final ClubService clubService;
    public final CommonService commonService;
    public final Dispatcher dispatcher;

    public ClubServices(ClubService clubService, CommonService commonService, IoDispatcher ioDispatcher) {
        KotlinIntrinsics.checkNotNullParameter(clubService, "clubService");
        KotlinIntrinsics.checkNotNullParameter(commonService, "commonService");
        this.clubService = clubService;
        this.commonService = commonService;
        this.dispatcher = ioDispatcher;
    }
}
