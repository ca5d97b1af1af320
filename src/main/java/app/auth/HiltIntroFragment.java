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
import cn.com.veltaza.app.ui.auth.IntroFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that inject the dependencies required by a fragment inside the fragment.
 */
public abstract class HiltIntroFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
  // Unique object used for as a lock for ensuring thread safe double checked locking.
  public final Object componentLock = new Object();

  // Holds a reference to the component so that it is not recreated on every call.
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no context from super and disableGetContextFix false, this returns null, so callers must
    // handle null before attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Created on first use and then reused; a context change in super after that does not replace
    // the wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The existing wrapper must point at the same activity being attached now; otherwise
    // checkState throws the message below.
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
    if (!injected) {
      // The flag flips before the component is fetched, so injection runs at most once even if the
      // fetch fails.
      injected = true;
      IntroComponent component = (IntroComponent) generatedComponent();
      ((IntroFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) component).singletonC.settingsManager.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the manager is built once under the lock, and every call returns
    // that manager's component.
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
    // ViewModels requested through the default factory go through the Hilt factory, built around
    // super's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a context wrapping this fragment, so views inflated with it
    // can reach the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
