/*
 * Hilt plumbing for a list fragment built on BaseListFragment. It builds a component manager on
 * first demand, creates a context wrapper from the host context and caches it, and clones the
 * inflater into that wrapper. View model creation goes through Hilt's default factory. The
 * ContentListFragment injector step runs once, on first attach. Both onAttach overloads share the
 * injected flag, so whichever runs first does the injection step.
 */
package app.ui.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseListFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAwareFragment extends BaseListFragment implements GeneratedComponentManager<Object> {
    public boolean disableGetContextFix;
    /**
     * Guarded by componentLock and volatile, so at most one manager is published even if
     * generatedComponent races on two threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Cached after first creation; getContext keeps returning it while a host context exists.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views this fragment inflates get a context tied to its component rather than the bare
        // host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models requested without an explicit factory are
        // created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether FragmentGetContextFix reports the fix disabled for this context;
            // getContext reads this flag.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix is not disabled. Otherwise
        // it makes sure the cached wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to another activity once a wrapper exists, because the wrapper is
        // never rebuilt.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Requires the generated component to be a ContentListFragmentInjector; any other type
            // throws ClassCastException.
            ContentListFragmentInjector injector = (ContentListFragmentInjector) generatedComponent();
            ContentListFragment fragment = (ContentListFragment) this;
            // Only null-checks the injector.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The same one-time step as the Activity overload; it is skipped if that overload
            // already ran.
            ContentListFragmentInjector injector = (ContentListFragmentInjector) generatedComponent();
            ContentListFragment fragment = (ContentListFragment) this;
            // Only null-checks the injector.
            injector.getClass();
        }
    }
}
