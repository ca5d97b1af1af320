/*
 * Hilt base for a view-binding fragment. It lazily builds a fragment component and wraps the host
 * context and layout inflater so lookups resolve through that component. Default view model
 * creation goes through Hilt's factory. The ContentPagerFragment injector step runs once, on first
 * attach. The context wrapper is made from the host context on first attach, or on the first
 * getContext call while a host exists, and is reused after that.
 */
package app.ui.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import dagger.hilt.internal.Preconditions;

import cn.com.veltaza.app.ui.content.ContentPagerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class HiltAwareBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once from the host context and then kept; a later attach must resolve to the same
     * activity.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the injection block runs at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a context wrapper bound to this fragment, so views inflated
        // through it see the component's context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked recheck stops two
        // racing threads from creating two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The FragmentGetContextFix flag for this context is stored here and checked by getContext.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, meaning the fix is not disabled, this returns
        // null. Otherwise it returns the wrapper, building it on demand.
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
        // Attaching to a different activity while the old wrapper is kept fails here with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast requires the generated component to implement ContentPagerFragmentInjector;
            // any other component throws ClassCastException.
            ContentPagerFragmentInjector injector = (ContentPagerFragmentInjector) generatedComponent();
            ContentPagerFragment fragment = (ContentPagerFragment) this;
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
            ContentPagerFragmentInjector injector = (ContentPagerFragmentInjector) generatedComponent();
            ContentPagerFragment fragment = (ContentPagerFragment) this;
            // Only null-checks the injector.
            injector.getClass();
        }
    }
}
