/*
 * Hilt's activity component builder: Hilt sets the activity and then calls build, which makes a
 * new ActivityCImpl tied to the shared singleton and activity-retained components.
 */
package app.builders;

import android.app.Activity;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ActivityCImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component, ActivityCImpl. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(this.singletonC, this.activityRetainedC);
    }
}
