package app.activity;

import a8.l_2;

import app.service.ActivityService;

import pa.q_2;
import va.c_2;

public final class ActivityRepository {
    public final ActivityService activityService;
    public final q_2 dispatcher;

    /**
     * Only the service is null-checked. The dispatcher is stored as passed.
     */
    public ActivityRepository(ActivityService activityService, c_2 dispatcher) {
        l_2.A(activityService, "activityService");
        this.activityService = activityService;
        this.dispatcher = dispatcher;
    }
}
