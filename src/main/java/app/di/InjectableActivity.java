package app.di;

import android.app.Activity;

import androidx.appcompat.widget.c0_2;
import androidx.lifecycle.v0_2;

import app.listeners.InjectionListener;
import app.newsdetail.NewsDetailActivityInjector;
import app.settings.SettingsManager;

import cn.com.veltaza.app.MainActivity;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import java.util.Objects;
import java.util.Set;

public abstract class InjectableActivity extends app.ui.base.BindingActivity implements k7.b_2 {
    public final Object lock;
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public boolean injected;
    public final int componentId;

    public InjectableActivity(int componentId) {
        this.lock = new Object();
        this.injected = false;
        this.componentId = componentId;
        switch (componentId) {
            case 0:
                registerInjector();
                return;

            case 1:
                registerInjector();
                return;

            default:
                registerInjector();
                return;
        }
    }

    @Override
    public final Object a() {
        switch (this.componentId) {
            case 0:
                return getComponentManager().a();

            case 1:
                return getComponentManager().a();

            default:
                return getComponentManager().a();
        }
    }

    @Override
    public final v0_2 d() {
        switch (this.componentId) {
            case 0: {
                v0_2 defaultFactory = super.d();
                c0_2 factories = ((ViewModelFactoriesHolder) (i7.a_2) a8.l_2.n0(i7.a_2.class, this)).getViewModelFactories();
                return new i7.f_2((Set) factories.b, Objects.requireNonNull(defaultFactory), (h7.a_2) factories.c);
            }

            default: {
                v0_2 defaultFactory = super.d();
                c0_2 factories = ((ViewModelFactoriesHolder) (i7.a_2) a8.l_2.n0(i7.a_2.class, this)).getViewModelFactories();
                return new i7.f_2((Set) factories.b, Objects.requireNonNull(defaultFactory), (h7.a_2) factories.c);
            }
        }
    }

    public final void registerInjector() {
        switch (this.componentId) {
            case 0:
                m(new InjectionListener(this, 1));
                return;

            default:
                m(new InjectionListener(this, 2));
                return;
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        switch (this.componentId) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            switch (this.componentId) {
                                case 0:
                                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                                    break;

                                default:
                                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;

            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            switch (this.componentId) {
                                case 0:
                                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                                    break;

                                default:
                                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void injectActivity() {
        switch (this.componentId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    MainActivityInjector mainActivityInjector = (MainActivityInjector) a();
                    MainActivity mainActivity = (MainActivity) this;
                    ViewModelFactoriesHolder viewModelFactoriesHolder = (ViewModelFactoriesHolder) mainActivityInjector;
                    SingletonCImpl singletonCImpl = viewModelFactoriesHolder.singletonC;
                    mainActivity.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
                    break;
                }
                break;

            default:
                if (!this.injected) {
                    this.injected = true;
                    NewsDetailActivityInjector newsDetailInjector = (NewsDetailActivityInjector) a();
                    NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this;
                    ViewModelFactoriesHolder viewModelFactoriesHolder = (ViewModelFactoriesHolder) newsDetailInjector;
                    SingletonCImpl singletonCImpl = viewModelFactoriesHolder.singletonC;
                    newsDetailActivity.moshi = (b7.c0_2) singletonCImpl.moshi.get();
                    newsDetailActivity.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
                    break;
                }
                break;
        }
    }
}
