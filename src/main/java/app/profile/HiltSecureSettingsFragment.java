/*
 * Hilt base class for the secure settings fragment: it wraps the context and layout inflater in
 * Hilt's fragment context wrapper, lazily builds the fragment component, and serves view models
 * through Hilt's factory. Both attach callbacks first create the wrapper and then call
 * injectFragment, which on its first call copies the singleton SettingsManager into the fragment's
 * settingsManager field, the field the deletion result handler reads before clearing the stored
 * setting.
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
import cn.com.veltaza.app.ui.profile.ProfileSecureSettingsFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.settings.SettingsManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSecureSettingsFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock; the lock makes sure only one
     * manager is built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attaches, or both attach overloads running for one attach,
     * inject only once.
     */
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both,
        // even after detach.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to FragmentCImpl, whose singleton graph supplies the
            // SettingsManager through its provider.
            final ProfileSecureSettingsInjector injector = (ProfileSecureSettingsInjector) this.generatedComponent();
            ((ProfileSecureSettingsFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) injector).singletonC.settingsManager.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null; otherwise the cached wrapper is returned,
        // created on demand.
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
        // Rejects reattachment to an activity other than the one the existing wrapper was built
        // from, throwing IllegalStateException.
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
