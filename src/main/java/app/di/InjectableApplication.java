/*
 * Application base that owns the singleton component. Its manager builds SingletonCImpl from an
 * ApplicationContextModule around this application, and onCreate touches the component once before
 * the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import cn.com.veltaza.app.WaveSurfApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public InjectableApplication() {
        // The lambda defers building SingletonCImpl until the manager first needs the component.
        this.componentManager = new ApplicationComponentManager(() -> new SingletonCImpl(new ApplicationContextModule(this)));
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            // Guards against running the component lookup twice.
            this.injected = true;
            ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
            WaveSurfApplication application = (WaveSurfApplication) this;
            applicationInjector.getClass();
        }
        super.onCreate();
    }
}
