/*
 * Hilt base class for the more-settings profile fragment: it wraps the fragment's context and
 * layout inflater in Hilt's fragment context wrapper, builds the fragment component lazily, and
 * routes default view-model creation through Hilt's factory. On attach it checks that the host has
 * not changed, creates the wrapper once, then obtains the component once, guarded by the injected
 * flag. The component is cast to ProfileMoreSettingsInjector and no field of the fragment is
 * assigned.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;
import androidx.viewbinding.ViewBinding;
import cn.com.veltaza.app.ui.profile.ProfileMoreSettingsFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltMoreSettingsFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second attach, or both attach overloads running
     * for one attach, fetches it only once.
     */
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated for this fragment
        // resolve their context through the Hilt wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from building two managers.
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
        // even after the fragment detaches.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Once detached, the base context is null and this returns null instead of the cached
        // wrapper, unless the fix flag read at wrapper creation is set.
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
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when a retained fragment is reattached after its activity was recreated.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final ProfileMoreSettingsInjector injector = (ProfileMoreSettingsInjector) this.generatedComponent();
            final ProfileMoreSettingsFragment fragment = (ProfileMoreSettingsFragment) this;
            injector.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final ProfileMoreSettingsInjector injector = (ProfileMoreSettingsInjector) this.generatedComponent();
            final ProfileMoreSettingsFragment fragment = (ProfileMoreSettingsFragment) this;
            injector.getClass();
        }
    }
}
