package app.di;

import android.content.Context;

import app.activity.ActivityRepository;
import app.api.AuthService;
import app.api.ClubExtraService;
import app.api.ClubService;
import app.api.CommonService;
import app.api.ContentService;
import app.api.EventService;
import app.api.HomeService;
import app.api.PersonalService;
import app.auth.AuthServices;
import app.companion.SharedCompanion;
import app.profile.ProfileServices;
import app.settings.AuthInterceptor;
import app.settings.PandoraBox;
import app.settings.SettingsManager;
import app.ui.club.ClubServices;
import app.ui.content.ContentDependencies;
import app.ui.mine.PersonalInfoPresenter;

import b7.c0_2;
import b7.z_2;

import home.flow.HomeRepository;

import mb.x0_2;
import mb.y0_2;

import pa.a0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SwitchingProvider implements m7.a_2 {
    public final SingletonCImpl singletonC;
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonC, int i) {
        this.singletonC = singletonC;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                PandoraBox pandoraBox = (PandoraBox) this.singletonC.pandoraBox.get();
                a8.l_2.A(pandoraBox, "pandoraBox");
                return new SettingsManager(pandoraBox);
            }

            case 1: {
                Context context = this.singletonC.applicationContextModule.a;
                pa.t_2.N(context);
                SharedCompanion lock = PandoraBox.Companion;
                PandoraBox instance = PandoraBox.instance;
                // Lazily creates the process-wide instance
                if (instance == null) {
                    synchronized (lock) {
                        instance = PandoraBox.instance;
                        if (instance == null) {
                            instance = new PandoraBox(context);
                            PandoraBox.instance = instance;
                        }
                    }
                }
                return instance;
            }

            case 2: {
                z_2 moshiBuilder = new z_2();
                moshiBuilder.a.add(new b7.a_2(6));
                return new c0_2(moshiBuilder);
            }

            case 3: {
                AuthService authService = (AuthService) this.singletonC.apiService.get();
                CommonService commonService = (CommonService) this.singletonC.apiService2.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new AuthServices(authService, commonService, dispatcher);
            }

            case 4: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object authService = retrofit.b(AuthService.class);
                a8.l_2.z(authService, "create(...)");
                return (AuthService) authService;
            }

            case 5: {
                c0_2 moshi = (c0_2) this.singletonC.moshi.get();
                AuthInterceptor authInterceptor = (AuthInterceptor) this.singletonC.authInterceptor.get();
                a8.l_2.A(moshi, "moshi");
                a8.l_2.A(authInterceptor, "authInterceptor");
                ya.z_2 clientBuilder = new ya.z_2();
                clientBuilder.f = true;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                a8.l_2.A(timeUnit, "unit");
                clientBuilder.v = za.b_2.b(15L, timeUnit);
                clientBuilder.u = za.b_2.b(3L, timeUnit);
                List connectionSpecs = pa.t_2.e1(new ya.j_2[]{ya.j_2.f, ya.j_2.e});
                if (!a8.l_2.j(connectionSpecs, clientBuilder.p)) {
                    clientBuilder.x = null;
                }
                clientBuilder.p = za.b_2.w(connectionSpecs);
                clientBuilder.c.add(authInterceptor);
                ya.a0_2 client = new ya.a0_2(clientBuilder);
                x0_2 retrofitBuilder = new x0_2();
                retrofitBuilder.a("https://api.example/api/");
                retrofitBuilder.b = client;
                nb.a_2 converterFactory = new nb.a_2(moshi);
                retrofitBuilder.d.add(converterFactory);
                return retrofitBuilder.b();
            }

            case 6: {
                SettingsManager settingsManager = (SettingsManager) this.singletonC.settingsManager.get();
                a8.l_2.A(settingsManager, "settingsManager");
                return new AuthInterceptor(settingsManager);
            }

            case 7: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object commonService = retrofit.b(CommonService.class);
                a8.l_2.z(commonService, "create(...)");
                return (CommonService) commonService;
            }

            case 8: {
                ClubService clubService = (ClubService) this.singletonC.service.get();
                ClubExtraService clubExtraService = (ClubExtraService) this.singletonC.service2.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new ClubServices(clubService, clubExtraService, dispatcher);
            }

            case 9: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofitBackup.get();
                a8.l_2.A(retrofit, "retrofit");
                Object clubService = retrofit.b(ClubService.class);
                a8.l_2.z(clubService, "create(...)");
                return (ClubService) clubService;
            }

            case 10: {
                c0_2 moshi = (c0_2) this.singletonC.moshi.get();
                AuthInterceptor authInterceptor = (AuthInterceptor) this.singletonC.authInterceptor.get();
                a8.l_2.A(moshi, "moshi");
                a8.l_2.A(authInterceptor, "authInterceptor");
                ya.z_2 clientBuilder = new ya.z_2();
                clientBuilder.f = true;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                a8.l_2.A(timeUnit, "unit");
                clientBuilder.v = za.b_2.b(15L, timeUnit);
                clientBuilder.u = za.b_2.b(3L, timeUnit);
                List connectionSpecs = pa.t_2.e1(new ya.j_2[]{ya.j_2.f, ya.j_2.e});
                if (!a8.l_2.j(connectionSpecs, clientBuilder.p)) {
                    clientBuilder.x = null;
                }
                clientBuilder.p = za.b_2.w(connectionSpecs);
                clientBuilder.c.add(authInterceptor);
                ya.a0_2 client = new ya.a0_2(clientBuilder);
                x0_2 retrofitBuilder = new x0_2();
                retrofitBuilder.a("http://203.0.113.10:8080/app/");
                retrofitBuilder.b = client;
                nb.a_2 converterFactory = new nb.a_2(moshi);
                retrofitBuilder.d.add(converterFactory);
                return retrofitBuilder.b();
            }

            case 11: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofitBackup.get();
                a8.l_2.A(retrofit, "retrofit");
                Object clubExtraService = retrofit.b(ClubExtraService.class);
                a8.l_2.z(clubExtraService, "create(...)");
                return (ClubExtraService) clubExtraService;
            }

            case 12: {
                ContentService contentService = (ContentService) this.singletonC.service3.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new ContentDependencies(contentService, dispatcher);
            }

            case 13: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object contentService = retrofit.b(ContentService.class);
                a8.l_2.z(contentService, "create(...)");
                return (ContentService) contentService;
            }

            case 14: {
                EventService eventService = (EventService) this.singletonC.service4.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new ActivityRepository(eventService, dispatcher);
            }

            case 15: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object eventService = retrofit.b(EventService.class);
                a8.l_2.z(eventService, "create(...)");
                return (EventService) eventService;
            }

            case 16: {
                HomeService homeService = (HomeService) this.singletonC.service5.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new HomeRepository(homeService, dispatcher);
            }

            case 17: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object homeService = retrofit.b(HomeService.class);
                a8.l_2.z(homeService, "create(...)");
                return (HomeService) homeService;
            }

            case 18: {
                PersonalService personalService = (PersonalService) this.singletonC.service6.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new PersonalInfoPresenter(personalService, dispatcher);
            }

            case 19: {
                y0_2 retrofit = (y0_2) this.singletonC.retrofit.get();
                a8.l_2.A(retrofit, "retrofit");
                Object personalService = retrofit.b(PersonalService.class);
                a8.l_2.z(personalService, "create(...)");
                return (PersonalService) personalService;
            }

            case 20: {
                PersonalService personalService = (PersonalService) this.singletonC.service6.get();
                CommonService commonService = (CommonService) this.singletonC.apiService2.get();
                va.c_2 dispatcher = a0_2.b;
                pa.t_2.N(dispatcher);
                return new ProfileServices(personalService, commonService, dispatcher);
            }

            default:
                throw new AssertionError(this.id);
        }
    }
}
