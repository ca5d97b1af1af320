/*
 * Root dependency component for the application. It keeps the application-context module and one
 * provider per app-wide service, from settings storage through Retrofit instances to the
 * per-feature service bundles. Other components read these provider fields directly, and this
 * component hands out builders for activity-retained components, each given itself as parent.
 */
package app.di;

import app.builders.ActivityRetainedCBuilder;
import app.scoping.ScopedProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonCImpl implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public Provider authInterceptor;
    public Provider moshi;
    public Provider authService;
    public Provider commonService;
    /**
     * SwitchingProvider reads this module to get the application Context for PandoraBox.
     */
    public final ApplicationContextModule applicationContextModule;
    public Provider authServices;
    public Provider clubServices;
    public Provider contentDependencies;
    public Provider activityRepository;
    public Provider homeRepository;
    public Provider mineServices;
    public Provider profileServices;
    public Provider retrofit;
    public Provider retrofitBackup;
    public Provider clubService;
    public Provider clubExtraService;
    public Provider contentService;
    public Provider eventService;
    public Provider homeService;
    public Provider personalService;
    public Provider settingsManager;
    public Provider pandoraBox;
    /**
     * Same object as this; passed to every provider and retained builder.
     */
    public final SingletonCImpl self = this;

    public SingletonCImpl(ApplicationContextModule contextModule) {
        this.applicationContextModule = contextModule;
        initialize(contextModule);
    }

    private void initialize(ApplicationContextModule contextModule) {
        // Each id equals the case in SwitchingProvider.get that builds that field's type, for
        // example 5 for retrofit and 10 for retrofitBackup. Fields are filled with their inputs
        // first, such as pandoraBox before settingsManager and authInterceptor before retrofit;
        // keep new entries after the providers they read.
        this.pandoraBox = ScopedProviders.create(this.self, 1);
        this.settingsManager = ScopedProviders.create(this.self, 0);
        this.moshi = ScopedProviders.create(this.self, 2);
        this.authInterceptor = ScopedProviders.create(this.self, 6);
        this.retrofit = ScopedProviders.create(this.self, 5);
        this.authService = ScopedProviders.create(this.self, 4);
        this.commonService = ScopedProviders.create(this.self, 7);
        this.authServices = ScopedProviders.create(this.self, 3);
        this.retrofitBackup = ScopedProviders.create(this.self, 10);
        this.clubService = ScopedProviders.create(this.self, 9);
        this.clubExtraService = ScopedProviders.create(this.self, 11);
        this.clubServices = ScopedProviders.create(this.self, 8);
        this.contentService = ScopedProviders.create(this.self, 13);
        this.contentDependencies = ScopedProviders.create(this.self, 12);
        this.eventService = ScopedProviders.create(this.self, 15);
        this.activityRepository = ScopedProviders.create(this.self, 14);
        this.homeService = ScopedProviders.create(this.self, 17);
        this.homeRepository = ScopedProviders.create(this.self, 16);
        this.personalService = ScopedProviders.create(this.self, 19);
        this.mineServices = ScopedProviders.create(this.self, 18);
        this.profileServices = ScopedProviders.create(this.self, 20);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No flags are contributed to disable Hilt's fragment getContext fix.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, each retained component pointing back at this one.
        return new ActivityRetainedCBuilder(this.self);
    }
}
