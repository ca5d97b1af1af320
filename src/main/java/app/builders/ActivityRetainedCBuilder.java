/*
 * Builder Hilt uses for the activity-retained component. It needs no runtime input, so each build
 * call simply makes a new ActivityRetainedCImpl under the singleton component.
 */
package app.builders;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builds the activity-retained component (one per activity, kept across configuration changes). */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonC;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(this.singletonC);
    }
}
