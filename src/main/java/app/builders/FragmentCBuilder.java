/*
 * Hilt's fragment component builder, created with the singleton component and the hosting
 * activity's component. Hilt passes the fragment through fragment() and then calls build.
 */
package app.builders;

import androidx.fragment.app.Fragment;

import app.di.FragmentCImpl;
import app.di.SingletonCImpl;
import app.di.ActivityCImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component, FragmentCImpl. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonC;
    public final ActivityCImpl activityC;
    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityCImpl activityC) {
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
        return new FragmentCImpl(this.singletonC, this.activityC);
    }
}
