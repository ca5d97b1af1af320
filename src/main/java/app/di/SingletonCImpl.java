package app.di;

import app.scoping.ScopedProviders;

public final class SingletonCImpl implements ApplicationInjector, g7.a_2, dagger.hilt.android.internal.managers.d_2, k7.a_2 {
    public m7.a_2 authInterceptor;
    public m7.a_2 moshi;
    public m7.a_2 apiService;
    public m7.a_2 apiService2;
    public final g.a_2 applicationContextModule;
    public m7.a_2 repository;
    public m7.a_2 repository2;
    public m7.a_2 repository3;
    public m7.a_2 repository4;
    public m7.a_2 repository5;
    public m7.a_2 repository6;
    public m7.a_2 repository7;
    public m7.a_2 retrofit;
    public m7.a_2 retrofitBackup;
    public m7.a_2 service;
    public m7.a_2 service2;
    public m7.a_2 service3;
    public m7.a_2 service4;
    public m7.a_2 service5;
    public m7.a_2 service6;
    public m7.a_2 settingsManager;
    public m7.a_2 pandoraBox;
    public final SingletonCImpl self = this;

    public SingletonCImpl(g.a_2 contextModule) {
        this.applicationContextModule = contextModule;
        initialize(contextModule);
    }

    private void initialize(g.a_2 contextModule) {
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
}
