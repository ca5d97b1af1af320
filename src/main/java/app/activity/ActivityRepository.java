/*
 * Holds the event service and the coroutine dispatcher given at construction; only the service is
 * null-checked, so the dispatcher is stored as passed.
 */
package app.activity;

import app.api.EventService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityRepository {
    public final EventService activityService;
    public final CoroutineDispatcher dispatcher;

    public ActivityRepository(EventService activityService, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(activityService, "activityService");
        this.activityService = activityService;
        this.dispatcher = dispatcher;
    }
}
