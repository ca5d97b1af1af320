/*
 * Supplies the Hilt wiring that HomeFragment's list base needs. At attach it creates a context
 * wrapper tied to the fragment component and runs the injection step once. getContext and the
 * layout inflater hand out that wrapped context, and view models are made through Hilt's factory.
 * The component manager is created lazily under a lock, so generatedComponent may be called from
 * any thread.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import home.flow.HomeFragmentInjector;

/**
 * Hilt base of HomeFragment (its Hilt_HomeFragment) over the list base: the fragment context
 * wrapper, Hilt's view-model factory and the (empty) injection through the fragment component.
 */
public abstract class HomeBaseFragment<VB extends ViewBinding> extends BaseListFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the unlocked null check in generatedComponent see a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first injection so later attaches skip it.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read from the platform context at the first ensureContext, and false until then.
   */
  public boolean disableGetContextFix;

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper is built only once, so a second attach keeps the first wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, and after detach, this returns null unless the fix is disabled. In that case
    // a wrapper from the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here with IllegalStateException rather than
    // reusing a wrapper bound to the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Injection follows ensureContext, so the context wrapper exists before the component is
    // built.
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the wrapped context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The check is repeated inside the lock, so two threads racing here still create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** HomeFragment has no injected fields; its component must still be the fragment component. */
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component is not a HomeFragmentInjector.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
    }
  }
}
