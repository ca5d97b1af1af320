/*
 * Provider that builds one app-wide object per id, taking any inputs from other providers of the
 * same singleton component, so one get call can pull in a chain of others. Ids 0 to 2 give
 * settings storage and Moshi, and 5 and 10 give the main and backup Retrofit. The cases that call
 * create turn a Retrofit into a service interface, and the rest bundle services with the IO
 * dispatcher. An unknown id throws.
 */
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
import app.profile.ProfileServices;
import app.settings.AuthInterceptor;
import app.settings.PandoraBox;
import app.settings.SettingsManager;
import app.ui.club.ClubServices;
import app.ui.content.ContentDependencies;
import app.ui.mine.MineServices;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import home.flow.HomeRepository;

import json.MoshiConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final SingletonCImpl singletonC;
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                PandoraBox pandoraBox = (PandoraBox) this.singletonC.pandoraBox.get();
                // Settings read and write through the PandoraBox provider.
                return new SettingsManager(pandoraBox);
            }

            case 1: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.applicationContextModule);
                // The companion object serves as the lock for the static instance.
                PandoraBox.Companion lock = PandoraBox.Companion;
                PandoraBox instance = PandoraBox.instance;
                // Lazily creates the process-wide instance
                if (instance == null) {
                    synchronized (lock) {
                        // Read again under the lock, because another thread may have created it
                        // after the first check.
                        instance = PandoraBox.instance;
                        if (instance == null) {
                            // Uses the application context, so the instance does not hold on to an
                            // activity.
                            instance = new PandoraBox(context);
                            PandoraBox.instance = instance;
                        }
                    }
                }
                return instance;
            }

            case 2: {
                Moshi.Builder moshiBuilder = new Moshi.Builder();
                // The Kotlin reflection adapter lets Moshi map Kotlin classes without generated
                // adapters.
                moshiBuilder.add(new KotlinJsonAdapterFactory());
                return moshiBuilder.build();
            }

            case 3: {
                AuthService authService = (AuthService) this.singletonC.authService.get();
                CommonService commonService = (CommonService) this.singletonC.commonService.get();
                // The bundles built here take Dispatchers.IO; checkNotNullFromProvides throws a
                // NullPointerException if it is null.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new AuthServices(authService, commonService, dispatcher);
            }

            case 4: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                // Retrofit turns the interface into a client bound to the main base URL.
                return retrofit.create(AuthService.class);
            }

            case 5: {
                // "https://api.example/api/" unless the settings name another host
                return retrofit(((SettingsManager) this.singletonC.settingsManager.get()).getApiBaseUrl());
            }

            case 6: {
                SettingsManager settingsManager = (SettingsManager) this.singletonC.settingsManager.get();
                // Every request of both Retrofit clients goes through this one interceptor, built
                // from the settings manager.
                return new AuthInterceptor(settingsManager);
            }

            case 7: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                return retrofit.create(CommonService.class);
            }

            case 8: {
                ClubService clubService = (ClubService) this.singletonC.clubService.get();
                ClubExtraService clubExtraService = (ClubExtraService) this.singletonC.clubExtraService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new ClubServices(clubService, clubExtraService, dispatcher);
            }

            case 9: {
                // Club services use the backup Retrofit, unlike the auth, common, content, event,
                // home and personal services.
                Retrofit retrofit = (Retrofit) this.singletonC.retrofitBackup.get();
                return retrofit.create(ClubService.class);
            }

            case 10: {
                // "http://203.0.113.10:8080/app/" unless the settings name another host
                return retrofit(((SettingsManager) this.singletonC.settingsManager.get()).getBackupBaseUrl());
            }

            case 11: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofitBackup.get();
                return retrofit.create(ClubExtraService.class);
            }

            case 12: {
                ContentService contentService = (ContentService) this.singletonC.contentService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                // Content needs no second service, unlike auth, club and profile.
                return new ContentDependencies(contentService, dispatcher);
            }

            case 13: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                return retrofit.create(ContentService.class);
            }

            case 14: {
                EventService eventService = (EventService) this.singletonC.eventService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                // EventService feeds ActivityRepository, the source for EventViewModel.
                return new ActivityRepository(eventService, dispatcher);
            }

            case 15: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                return retrofit.create(EventService.class);
            }

            case 16: {
                HomeService homeService = (HomeService) this.singletonC.homeService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new HomeRepository(homeService, dispatcher);
            }

            case 17: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                return retrofit.create(HomeService.class);
            }

            case 18: {
                PersonalService personalService = (PersonalService) this.singletonC.personalService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new MineServices(personalService, dispatcher);
            }

            case 19: {
                Retrofit retrofit = (Retrofit) this.singletonC.retrofit.get();
                return retrofit.create(PersonalService.class);
            }

            case 20: {
                // Profile shares the personal and common service clients with the mine and auth
                // bundles.
                PersonalService personalService = (PersonalService) this.singletonC.personalService.get();
                CommonService commonService = (CommonService) this.singletonC.commonService.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new ProfileServices(personalService, commonService, dispatcher);
            }

            default:
                // Ids outside 0 to 20 are a wiring error and fail fast.
                throw new AssertionError(this.id);
        }
    }

    /** The main and the backup API's Retrofit: the same client and converter, each on its own base URL. */
    private Retrofit retrofit(String baseUrl) {
        // Both clients share the one Moshi and interceptor from the singleton providers, but each
        // call builds its own OkHttpClient.
        Moshi moshi = (Moshi) this.singletonC.moshi.get();
        AuthInterceptor authInterceptor = (AuthInterceptor) this.singletonC.authInterceptor.get();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Lets OkHttp retry a request after a connection problem.
        clientBuilder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Up to 15 seconds between reads, but only 3 to open the connection, so an unreachable
        // host fails fast.
        clientBuilder.readTimeout(15L, timeUnit);
        clientBuilder.connectTimeout(3L, timeUnit);
        // CLEARTEXT is needed for the backup's http base URL; without it OkHttp rejects plain http
        // calls. MODERN_TLS covers the https main API.
        clientBuilder.connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS));
        // Added as an application interceptor, so it sees each call once, before OkHttp's retries
        // and redirects.
        clientBuilder.addInterceptor(authInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash; both defaults do end in
        // one.
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(client);
        MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }
}
