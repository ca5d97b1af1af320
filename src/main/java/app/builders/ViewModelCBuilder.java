/*
 * Both setters return this, so Hilt can chain them before build. The parents are the singleton and
 * activity-retained components, which every built component shares.
 */
package app.builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component that Hilt's view-model factory asks for each view model. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    /**
     * Set from outside after construction, and null until savedStateHandle() is called.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(this.singletonC, this.activityRetainedC);
    }
}
