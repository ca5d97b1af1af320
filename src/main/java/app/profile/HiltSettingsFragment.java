/*
 * Hilt base class for the profile settings fragment: it wraps the context and layout inflater in
 * Hilt's fragment context wrapper, builds the fragment component on first use, and serves view
 * models through Hilt's factory. Each attach callback creates the wrapper and then calls
 * injectFragment, which injects once and only sets the fragment's settingsManager field from the
 * singleton graph. The settings fragment must therefore be attached before anything reads that
 * field.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentCImpl;
import app.ui.base.BindingFragment;
import androidx.viewbinding.ViewBinding;
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.settings.SettingsManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSettingsFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager built under componentLock is seen fully constructed by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the SettingsManager is assigned only once per fragment instance.
     */
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment see
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initContextWrapper() {
        // Builds the wrapper and reads the fix flag on the first call only; both stay cached
        // afterwards.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to FragmentCImpl to reach the singleton graph's
            // SettingsManager provider.
            final ProfileSettingsInjector injector = (ProfileSettingsInjector) this.generatedComponent();
            ((ProfileSettingsFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) injector).singletonC.settingsManager.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // While detached with the fix enabled this returns null rather than the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.hiltContext;
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper currentContext = this.hiltContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }
}
