/*
 * Activity-level dependency component shared by MainActivity and NewsDetailActivity. It keeps the
 * singleton and activity-retained components it was built from and passes them on. Activities cast
 * it to their injector interface, then to this class, to reach the singleton's providers. Hilt
 * asks it for the view-model factory and for the fragment component builder, and each is built
 * fresh on every call.
 */
package app.di;

import app.builders.FragmentCBuilder;
import app.builders.ViewModelCBuilder;
import app.newsdetail.NewsDetailActivityInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityCImpl implements MainActivityInjector, NewsDetailActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Same object as this, passed on to fragment builders as their parent activity component.
     */
    public final ActivityCImpl self = this;
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the view models this component can create
        List viewModelKeys = new ArrayList<>(7);
        viewModelKeys.add("cn.com.veltaza.app.ui.auth.AuthViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.club.ClubViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.content.ContentViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.event.EventViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.home.HomeViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.mine.MineViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.profile.ProfileViewModel");
        // With seven names the last branch is taken, and the HashSet drops any duplicate name. The
        // empty and single-element branches apply only to a list of zero or one names.
        Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        // A new builder per call, so view-model components built from it read services from the
        // same singleton component as this activity.
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(this.singletonC, this.activityRetainedC);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelCBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(this.singletonC, this.self);
    }
}
