package app.builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelFactoriesHolder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component, ActivityCImpl. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonC;
    public final ViewModelFactoriesHolder activityC;
    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonC, ViewModelFactoriesHolder activityC) {
        this.singletonC = singletonC;
        this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new ActivityCImpl(this.singletonC, this.activityC);
    }
}
