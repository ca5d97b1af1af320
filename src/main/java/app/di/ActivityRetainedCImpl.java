/*
 * Component that sits between the singleton component and each activity component. It holds one
 * lazily built retained lifecycle and hands out activity component builders that carry the
 * singleton component and itself as parents.
 */
package app.di;

import app.builders.ActivityCBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public Provider retainedLifecycleProvider;
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl self = this;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonC = singletonCImpl;
        initialize();
    }

    private void initialize() {
        // DoubleCheck builds the lifecycle on the first get and returns that same object
        // afterwards, so every caller of getActivityRetainedLifecycle shares one instance.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder per call; every activity component made from it shares this retained
        // component.
        return new ActivityCBuilder(this.singletonC, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
    }
}
