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
import cn.com.veltaza.app.ui.auth.ContinueLoginFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that inject the dependencies required by a fragment inside the fragment.
 */
public abstract class HiltContinueLoginFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
  // Unique object used for as a lock for ensuring thread safe double checked locking.
  public final Object componentLock = new Object();

  // Holds a reference to the component so that it is not recreated on every call.
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null before the first attach, unless disableGetContextFix was set when the wrapper was
    // built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Built only once; every later call keeps the first wrapper, even if super's context has
    // changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching is accepted only for the activity behind the existing wrapper; a different
    // activity makes checkState throw with this message.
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
      // Marked as injected before the lookup runs, so an exception in the lookup is not retried on
      // the next attach.
      injected = true;
      ContinueLoginComponent component = (ContinueLoginComponent) generatedComponent();
      ((ContinueLoginFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) component).singletonC.settingsManager.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the second check inside the lock make sure only one manager is ever
    // created and returned.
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
    // The default ViewModel factory is replaced by the Hilt factory built over the one super
    // provides.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context that carries this fragment, so inflated views see the
    // fragment, not just the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
