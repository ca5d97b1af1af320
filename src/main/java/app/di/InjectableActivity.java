/*
 * Base for the app's Hilt-injected activities, keyed by componentId: 0 is MainActivity and any
 * other value is NewsDetailActivity. The constructor registers a context-available listener that
 * calls injectActivity. That call gets the activity component from a lazily created
 * ActivityComponentManager, casts it to ActivityCImpl, and copies values from its singleton
 * component's providers into the activity's fields. Most switches have identical branches, so only
 * injectActivity really depends on the id.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.newsdetail.NewsDetailActivityInjector;
import app.settings.SettingsManager;

import cn.com.veltaza.app.MainActivity;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewBinding> extends app.ui.base.BindingActivity<VB> implements GeneratedComponentManager<Object> {
    public final Object lock;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set once injection has run; injectActivity does nothing afterwards, so a repeated context
     * callback does not inject twice.
     */
    public boolean injected;
    /**
     * Chooses the concrete activity cast in injectActivity. Passing 0 from a NewsDetailActivity,
     * or another value from MainActivity, ends in a ClassCastException there.
     */
    public final int componentId;

    /** MainActivity's base (component 0). */
    public InjectableActivity() {
        this(0);
    }

    public InjectableActivity(int componentId) {
        this.lock = new Object();
        this.injected = false;
        this.componentId = componentId;
        switch (componentId) {
            case 0:
                // Registering in the constructor, before any lifecycle callback, lets injection
                // run as soon as the activity has a context.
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
    public final Object generatedComponent() {
        switch (this.componentId) {
            case 0:
                // Every branch gives the same activity component; the manager decides when it is
                // built.
                return getComponentManager().generatedComponent();

            case 1:
                return getComponentManager().generatedComponent();

            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory for the view models of ActivityCImpl's key set, the default one for the rest
        switch (this.componentId) {
            case 0: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }

            default: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    public final void registerInjector() {
        switch (this.componentId) {
            case 0:
                // The context argument is unused; injection reads only this activity's component.
                addOnContextAvailableListener(context -> injectActivity());
                return;

            default:
                addOnContextAvailableListener(context -> injectActivity());
                return;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.componentId) {
            case 0:
                // The first check skips the lock once the manager exists. The second check, inside
                // the lock, stops two threads from each creating one.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            switch (this.componentId) {
                                case 0:
                                    this.componentManager = new ActivityComponentManager(this);
                                    break;

                                default:
                                    this.componentManager = new ActivityComponentManager(this);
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
                                    this.componentManager = new ActivityComponentManager(this);
                                    break;

                                default:
                                    this.componentManager = new ActivityComponentManager(this);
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
                    // Marked before the work, so even if the casts below throw, injection is not
                    // retried.
                    this.injected = true;
                    MainActivityInjector mainActivityInjector = (MainActivityInjector) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    // ActivityCImpl implements both injector interfaces, so this cast succeeds for
                    // whichever activity asked.
                    ActivityCImpl activityCImpl = (ActivityCImpl) mainActivityInjector;
                    SingletonCImpl singletonCImpl = activityCImpl.singletonC;
                    mainActivity.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
                    break;
                }
                break;

            default:
                if (!this.injected) {
                    this.injected = true;
                    NewsDetailActivityInjector newsDetailInjector = (NewsDetailActivityInjector) generatedComponent();
                    NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this;
                    ActivityCImpl activityCImpl = (ActivityCImpl) newsDetailInjector;
                    SingletonCImpl singletonCImpl = activityCImpl.singletonC;
                    // NewsDetailActivity takes two values, Moshi and the settings manager, against
                    // MainActivity's one.
                    newsDetailActivity.moshi = (Moshi) singletonCImpl.moshi.get();
                    newsDetailActivity.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
                    break;
                }
                break;
        }
    }
}
