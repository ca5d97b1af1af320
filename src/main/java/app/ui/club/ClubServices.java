/*
 * Bundles the two API services and the coroutine dispatcher that the club code uses into one
 * object that is passed around as a unit.
 */
package app.ui.club;

import app.api.ClubExtraService;
import app.api.ClubService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClubServices {
    public final ClubService clubService;
    public final ClubExtraService commonService;
    public final CoroutineDispatcher dispatcher;

    public ClubServices(ClubService clubService, ClubExtraService commonService, CoroutineDispatcher ioDispatcher) {
        // Both services must be non-null, or construction throws at once; the dispatcher is stored
        // without a check.
        Intrinsics.checkNotNullParameter(clubService, "clubService");
        Intrinsics.checkNotNullParameter(commonService, "commonService");
        this.clubService = clubService;
        this.commonService = commonService;
        this.dispatcher = ioDispatcher;
    }
}
