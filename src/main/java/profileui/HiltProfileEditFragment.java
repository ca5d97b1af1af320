/*
 * Gives a view-binding fragment Hilt's fragment component. generatedComponent creates the
 * component manager lazily, under a lock. Each onAttach builds the Hilt ContextWrapper if it is
 * missing and then runs injection once. Injection only checks that the component has the
 * subclass's injector type. getContext and layout inflation both hand out the wrapper, and view
 * models come from Hilt's fragment factory layered over the default one.
 */
package profileui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base that the birthday, gender and id edit fragments share (their Hilt_X classes): no
 * injected fields, Hilt's view-model factory.
 */
public abstract class HiltProfileEditFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call, then reused for the life of the fragment.
     */
    public ContextWrapper hiltContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the cast, so a second onAttach never repeats the check.
     */
    public boolean injected = false;
    /** The fragment's own injector interface, which the fragment component must implement. */
    private final Class<?> injectorType;

    protected HiltProfileEditFragment(Class<?> injectorType) {
        this.injectorType = injectorType;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that FragmentComponentManager wrapped
        // around the inflater's own.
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
        // Hilt's factory is asked first, and the base factory is passed along for classes it
        // doesn't handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, from the base context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The fragment has no injected fields; the cast checks the component is the fragment component.
            this.injectorType.cast(this.generatedComponent());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, which is the default, a detached fragment reports null instead of
        // a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.hiltContext;
        // The wrapper from the first attach is tied to that activity. Reattaching to a different
        // activity fails this check instead of reusing it.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }
}
