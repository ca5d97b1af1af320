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
import cn.com.veltaza.app.ui.auth.AuthCodeFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that inject the dependencies required by a fragment inside the fragment.
 */
public abstract class HiltAuthCodeFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
  // Unique object used for as a lock for ensuring thread safe double checked locking.
  public final Object componentLock = new Object();

  // Holds a reference to the component so that it is not recreated on every call.
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach, super has no context, so null is returned unless disableGetContextFix was
    // already set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The wrapper is built once and kept for the fragment's life; later calls return the first
    // wrapper even if super's context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only to the same activity the wrapper was first built around; any
    // other activity fails this check with the message.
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
      // The flag is set before the component lookup, so if the lookup throws, a later attach does
      // not retry injection.
      injected = true;
      AuthCodeComponent component = (AuthCodeComponent) generatedComponent();
      ((AuthCodeFragment) this).settingsManager = (SettingsManager) ((FragmentCImpl) component).singletonC.settingsManager.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // One manager per fragment: the volatile field plus the second null check under the lock stop
    // two threads from each building one.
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
    // ViewModels from the default factory are created through the Hilt factory, which wraps the
    // factory super supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps this fragment, not the
    // bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
