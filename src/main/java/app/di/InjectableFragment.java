/*
 * Base for Hilt-injected fragments. When attached, it wraps the host context in a component-aware
 * ContextWrapper, which both getContext and the layout inflater hand out. It then injects once
 * from a lazily created FragmentComponentManager. injectFragment casts the component to
 * FragmentCImpl and fills MainPagerFragment's settings manager, so MainPagerFragment is the only
 * subclass it can serve.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.settings.SettingsManager;

import cn.com.veltaza.app.MainPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<VB extends ViewBinding> extends app.ui.base.BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public final Object lock;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected;
    public ContextWrapper componentContext;

    public InjectableFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapped context lets views created for this fragment see the
        // fragment's component context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // inner check stops two managers being made.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only on the first attach. Later attaches keep the first wrapper, which
        // onAttach(Activity) checks against the new activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set first so a second attach does not inject again.
            this.injected = true;
            MainPagerFragmentInjector mainPagerFragmentInjector = (MainPagerFragmentInjector) generatedComponent();
            MainPagerFragment mainPagerFragment = (MainPagerFragment) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) mainPagerFragmentInjector;
            SingletonCImpl singletonCImpl = fragmentCImpl.singletonC;
            mainPagerFragment.settingsManager = (SettingsManager) singletonCImpl.settingsManager.get();
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is not attached and the fix is not disabled, this returns null, as a
        // plain fragment would; otherwise it returns the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // No wrapper yet, or one made for this same activity, passes. A retained fragment
        // reattached to a new activity fails checkState with an IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // This overload does no same-activity check before reusing the stored wrapper.
        injectFragment();
    }
}
