/*
 * Holds the Mine page's personal service and the coroutine dispatcher its calls run on. Only the
 * service is required to be non-null.
 */
package app.ui.mine;

import app.api.PersonalService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MineServices {
    public final PersonalService personalService;
    public final CoroutineDispatcher dispatcher;

    /**
     * Only personalService is null-checked; the dispatcher is stored as given.
     */
    public MineServices(PersonalService personalService, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(personalService, "personalService");


        this.personalService = personalService;

        this.dispatcher = dispatcher;
    }


}
