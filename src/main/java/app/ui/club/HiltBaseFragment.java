/*
 * Base for view-binding fragments that get a Hilt component. It wraps the fragment's context and
 * layout inflater in component-aware wrappers, creates the component manager lazily, routes the
 * default ViewModel factory through Hilt, and triggers injection once on attach. getContext,
 * onGetLayoutInflater and onAttach all depend on initComponentContext having built
 * componentContext. That happens on the first attach, or on the first getContext call once a base
 * context exists.
 */
package app.ui.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BindingFragment;

import cn.com.veltaza.app.ui.club.ClubListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never reset, so each instance goes through the injection step at
     * most once.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes views inflated through this fragment see the
        // component-aware context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory falls
        // back on.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built only once, and later calls keep it. disableGetContextFix is read from
        // the context present at that first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach, null is returned unless the fix
        // flag was disabled at the first init. In that case the wrapper built earlier is still
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper built for one activity may not be reused with another; a different activity
        // fails this check with IllegalStateException.
        boolean sameContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag makes injection run once, even though both onAttach overloads reach this point.
        if (!injected) {
            injected = true;
            // These casts require the component to be a ClubFragmentInjector and this fragment to
            // be a ClubListFragment. getClass() makes a null component throw NullPointerException.
            ClubFragmentInjector component = (ClubFragmentInjector) generatedComponent();
            ClubListFragment fragment = (ClubListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one builds the wrapper without checking that the
        // context is unchanged.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ClubFragmentInjector component = (ClubFragmentInjector) generatedComponent();
            ClubListFragment fragment = (ClubListFragment) this;
            component.getClass();
        }
    }
}
