/*
 * Hilt base class for the signature edit fragment: it wraps the context and layout inflater in
 * Hilt's fragment context wrapper, lazily creates the fragment component, and routes default
 * view-model creation through Hilt's factory. On attach it checks that the host activity has not
 * changed, creates the wrapper once, then fetches the component once under the injected flag. The
 * component is cast to ProfileSigEditInjector, and no field of the fragment is assigned.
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
import cn.com.veltaza.app.ui.profile.ProfileSigEditFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSigEditFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so repeated or paired attach callbacks fetch it only
     * once.
     */
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context gives every view inflated for this
        // fragment the Hilt wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check keeps two racing
        // threads from creating two managers.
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
        // Only the first call creates the wrapper and records the fix flag; both stay fixed for
        // the fragment's life.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports a null context instead of the cached
        // wrapper.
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
        // Throws IllegalStateException if an existing wrapper was built for a different activity
        // than the one now attaching.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final ProfileSigEditInjector injector = (ProfileSigEditInjector) this.generatedComponent();
            final ProfileSigEditFragment fragment = (ProfileSigEditFragment) this;
            injector.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final ProfileSigEditInjector injector = (ProfileSigEditInjector) this.generatedComponent();
            final ProfileSigEditFragment fragment = (ProfileSigEditFragment) this;
            injector.getClass();
        }
    }
}
