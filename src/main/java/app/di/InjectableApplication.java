package app.di;

import android.app.Application;

import app.asset.ApplicationComponentSupplier;

import cn.com.veltaza.app.WaveSurfApplication;

public abstract class InjectableApplication extends Application implements k7.b_2 {
    public final dagger.hilt.android.internal.managers.g_2 componentManager;
    public boolean injected;

    public InjectableApplication() {
        this.componentManager = new dagger.hilt.android.internal.managers.g_2(new ApplicationComponentSupplier(5, this));
        this.injected = false;
    }

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector applicationInjector = (ApplicationInjector) a();
            WaveSurfApplication application = (WaveSurfApplication) this;
            applicationInjector.getClass();
        }
        super.onCreate();
    }
}
