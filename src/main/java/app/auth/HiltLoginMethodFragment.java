package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.FragmentCImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.settings.SettingsManager;
import app.ui.base.BindingFragment;
import androidx.viewbinding.ViewBinding;
import cn.com.veltaza.app.ui.auth.LoginMethodFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that inject the dependencies required by a fragment inside the fragment.
 */
public abstract class HiltLoginMethodFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
  // Unique object used for as a lock for ensuring thread safe double checked locking.
  public final Object componentLock = new Object();

  // Holds a reference to the component so that it is not recreated on every call.
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null until attach has given super a context, unless disableGetContextFix is already true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if super's context is
    // different by then.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, or a re-attach to the same activity; attaching to another activity
    // throws with this message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectOnce();
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }


  // Sets the fragment's injected fields from the component, only the first time.
  public final void injectOnce() {
    // injected is set first, so a failing component lookup is not tried again on a later attach.
    if (!injected) {
      injected = true;
      LoginMethodComponent component = (LoginMethodComponent) generatedComponent();
      ((LoginMethodFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) component).singletonC.settingsManager.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read, lock and second null check together give exactly one manager for this
    // fragment.
    if (componentManager == null) {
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
    // The default ViewModel factory becomes the Hilt factory, wrapped around the factory super
    // returns.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see a context wrapping this fragment instead of the plain
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
