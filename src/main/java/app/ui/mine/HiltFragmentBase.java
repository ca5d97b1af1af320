/*
 * Supplies Hilt injection for MineFragment: on attach it wraps the host context, lazily builds the
 * fragment component, and fills MineFragment.settingsManager once from the singleton component.
 * getContext and the layout inflater both hand out Hilt context wrappers, so lookups and views
 * inside the fragment resolve through the component.
 */
package app.ui.mine;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.FragmentCImpl;
import app.settings.SettingsManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.BaseListFragment;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.ui.mine.MineFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for MineFragment.
public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseListFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  // Set once the fields of MineFragment have been injected.
  public boolean injected = false;

  /**
   * Builds the wrapper only once; later calls leave both it and disableGetContextFix unchanged.
   */
  public final void ensureContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read from the raw base context, the same one the wrapper was built around.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and null is returned unless an earlier ensureContext
    // set disableGetContextFix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check to make sure getContext() hasn't been overridden.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContext();
    // Wrapper first, then injection, the same order as in onAttach(Context).
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The base onAttach(Context) may also call onAttach(Activity), so both bodies can run; the
    // null check in ensureContext and the injected flag make the second run do nothing.
    ensureContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself so views inflated for this fragment see the
    // Hilt context rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
    // retest stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectFragment() {
    if (!injected) {
      // Set before injecting, so a second attach or re-entry during injection does not inject
      // twice.
      injected = true;
      // The component is cast through the injector interface to FragmentCImpl to reach the
      // singleton settingsManager provider, whose get() supplies the instance.
      MineFragment_GeneratedInjector injector = (MineFragment_GeneratedInjector) generatedComponent();
      ((MineFragment) this).settingsManager =
          (SettingsManager) ((FragmentCImpl) injector).singletonC.settingsManager.get();
    }
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;
}
