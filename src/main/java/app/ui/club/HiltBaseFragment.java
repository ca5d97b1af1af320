package app.ui.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import app.ui.base.BindingFragment;

import cn.com.veltaza.app.ui.club.ClubListFragment;

import dispatch.ContextFixes;

import injection.GeneratedComponentOwner;

import runtime.KotlinIntrinsics;

import v4.CoroutineSupport;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater result = super.F(savedInstanceState);
        // The inflater is cloned over a context that wraps the super inflater and this fragment.
        return result.cloneInContext(new dagger.hilt.android.internal.managers.i_2(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field and a lock creates the component manager at
        // most once, even across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final v0_2 d() {
        return KotlinIntrinsics.getFragmentFactory(this,
                super.d());
    }

    public final void initComponentContext() {
        // The wrapper is built only once, and later calls keep it. contextInjected is read from
        // the context present at that first call.
        if (componentContext == null) {
            Context applicationContext = super.k();
            componentContext = new dagger.hilt.android.internal.managers.i_2(applicationContext, this);
            contextInjected = ContextFixes.isGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Context k() {
        // This returns null only when super has no context and the flag is unset. Otherwise the
        // wrapper is created if needed and returned.
        if (super.k() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void y(Activity activity) {
        D = true;
        ContextWrapper wrappedContext = componentContext;
        // Attaching again to a different activity fails this check, because the wrapper stays
        // bound to the first one.
        boolean sameContext = wrappedContext == null || dagger.hilt.android.internal.managers.g_2.c(wrappedContext) == activity;
        CoroutineSupport.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag makes injection run once, even though both y and z reach this point.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ClubListFragment fragment = (ClubListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ClubListFragment fragment = (ClubListFragment) this;
            component.getClass();
        }
    }
}
