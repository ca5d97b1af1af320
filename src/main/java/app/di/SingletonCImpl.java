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
    public Provider apiService;
    public Provider apiService2;
    public final ApplicationContextModule applicationContextModule;
    public Provider repository;
    public Provider repository2;
    public Provider repository3;
    public Provider repository4;
    public Provider repository5;
    public Provider repository6;
    public Provider repository7;
    public Provider retrofit;
    public Provider retrofitBackup;
    public Provider service;
    public Provider service2;
    public Provider service3;
    public Provider service4;
    public Provider service5;
    public Provider service6;
    public Provider settingsManager;
    public Provider pandoraBox;
    public final SingletonCImpl self = this;

    public SingletonCImpl(ApplicationContextModule contextModule) {
        this.applicationContextModule = contextModule;
        initialize(contextModule);
    }

    private void initialize(ApplicationContextModule contextModule) {
        this.pandoraBox = ScopedProviders.create(this.self, 1);
        this.settingsManager = ScopedProviders.create(this.self, 0);
        this.moshi = ScopedProviders.create(this.self, 2);
        this.authInterceptor = ScopedProviders.create(this.self, 6);
        this.retrofit = ScopedProviders.create(this.self, 5);
        this.apiService = ScopedProviders.create(this.self, 4);
        this.apiService2 = ScopedProviders.create(this.self, 7);
        this.repository = ScopedProviders.create(this.self, 3);
        this.retrofitBackup = ScopedProviders.create(this.self, 10);
        this.service = ScopedProviders.create(this.self, 9);
        this.service2 = ScopedProviders.create(this.self, 11);
        this.repository2 = ScopedProviders.create(this.self, 8);
        this.service3 = ScopedProviders.create(this.self, 13);
        this.repository3 = ScopedProviders.create(this.self, 12);
        this.service4 = ScopedProviders.create(this.self, 15);
        this.repository4 = ScopedProviders.create(this.self, 14);
        this.service5 = ScopedProviders.create(this.self, 17);
        this.repository5 = ScopedProviders.create(this.self, 16);
        this.service6 = ScopedProviders.create(this.self, 19);
        this.repository6 = ScopedProviders.create(this.self, 18);
        this.repository7 = ScopedProviders.create(this.self, 20);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this.self);
    }
}
