/*
 * Hilt wiring for the event list fragment. It lazily creates a FragmentComponentManager and wraps
 * the fragment's context and layout inflater so they resolve through that component. It also
 * routes default ViewModel creation through Hilt's fragment factory. The wrapped context is built
 * once in initBaseContext and reused by getContext and by both onAttach overloads. The injected
 * flag makes the component lookup run on the first attach only, and it casts the fragment to
 * EventListFragment.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment extends BaseListFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public boolean injected;
    /**
     * volatile, so the unlocked first read in generatedComponent sees a fully constructed manager
     * that another thread assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from Hilt's flag in initBaseContext; when it is true, getContext goes on to build and
     * return the wrapper even if the superclass has no context yet.
     */
    public boolean disableGetContextFix;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views this fragment inflates see
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created under a lock (double-checked)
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to Hilt's fragment factory, which wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initBaseContext() {
        // Created only once; later calls keep the first wrapper, and onAttach(Activity) checks
        // that it still belongs to the same activity.
        if (baseContext == null) {
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and disableGetContextFix is still false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initBaseContext();
        return baseContext;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // A wrapper left from an earlier attach must point to this same activity; otherwise
        // checkState throws with the message below.
        if (baseContext != null && FragmentComponentManager.findActivity(baseContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        // Injection runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            EventFragmentInjector fragmentComponent = (EventFragmentInjector) generatedComponent();
            EventListFragment eventListFragment = (EventListFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as onAttach(Activity), but without the check that the activity matches.
        super.onAttach(context);
        initBaseContext();
        if (!this.injected) {
            this.injected = true;
            EventFragmentInjector fragmentComponent = (EventFragmentInjector) generatedComponent();
            EventListFragment eventListFragment = (EventListFragment) this;
            fragmentComponent.getClass();
        }
    }

    public BaseInjectFragment() {
        // The lock must exist before the first call to generatedComponent(), which synchronizes on it.
        this.componentLock = new Object();
        this.injected = false;
    }
}
