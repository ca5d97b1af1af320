package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import app.settings.SettingsManager;

import cn.com.veltaza.app.MainPagerFragment;

public abstract class InjectableFragment<VB extends q3.a_2> extends app.ui.base.BindingFragment<VB> implements k7.b_2 {
    public final Object lock;
    public boolean hasContext;
    public volatile dagger.hilt.android.internal.managers.g_2 fragmentComponentManager;
    public boolean injected;
    public dagger.hilt.android.internal.managers.i_2 componentManager;

    public InjectableFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.fragmentComponentManager.a();
    }

    @Override
    public final v0_2 d() {
        return a8.l_2.A0(this, super.d());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.k(), this);
            this.hasContext = pa.t_2.Q0(super.k());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            MainPagerFragmentInjector mainPagerFragmentInjector = (MainPagerFragmentInjector) a();
            MainPagerFragment mainPagerFragment = (MainPagerFragment) this;
            ActivityCImpl activityCImpl = (ActivityCImpl) mainPagerFragmentInjector;
            SingletonCImpl singletonCImpl = activityCImpl.singletonC;
            mainPagerFragment.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
        }
    }

    @Override
    public final Context k() {
        if (super.k() == null && !this.hasContext) {
            return null;
        } else {
            ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void y(Activity activity) {
        this.D = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        boolean sameActivity;
        if (contextWrapper == null || dagger.hilt.android.internal.managers.g_2.c(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        v4.g_2.a0(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        injectFragment();
    }
}
