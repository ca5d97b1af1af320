package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import a8.l_2;

import androidx.lifecycle.v0_2;

import app.ui.base.BaseListFragment;

import k7.b_2;

import pa.t_2;

public abstract class BaseInjectFragment extends BaseListFragment implements b_2 {
    public ContextWrapper baseContext;
    public boolean componentInjectDone;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F(savedInstanceState);
        // The inflater is cloned over a new context built from it and this fragment instead of
        // being returned directly.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Lazily created under a lock (double-checked)
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final v0_2 d() {
        return l_2.A0(this, super.d());
    }

    public final void initBaseContext() {
        // The wrapper is built once. Later calls keep the first one.
        if (baseContext == null) {
            injected = t_2.Q0(super.k());
            Context context = super.k();
            baseContext = new dagger.hilt.android.internal.managers.i_2(context, this);
        }
    }

    @Override
    public final Context k() {
        // Returns null only while there is no base context and injected is still false.
        if (super.k() == null && !injected) {
            return null;
        }
        initBaseContext();
        return baseContext;
    }

    @Override
    public final void y(Activity activity) {
        boolean sameContext = true;
        this.D = true;
        ContextWrapper baseContext = this.baseContext;
        // sameContext turns false when an earlier wrapper belongs to another activity, and is then
        // checked with the message below.
        if (baseContext != null && dagger.hilt.android.internal.managers.g_2.c(baseContext) != activity) {
            sameContext = false;
        }
        v4.g_2.a0(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        // Injection runs only on the first attach
        if (!this.componentInjectDone) {
            this.componentInjectDone = true;
            FragmentComponent fragmentComponent = (FragmentComponent) a();
            EventListFragment eventListFragment = (EventListFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initBaseContext();
        // Same one-time guard as the activity attach path, so whichever attach runs first does the
        // injection.
        if (!this.componentInjectDone) {
            this.componentInjectDone = true;
            FragmentComponent fragmentComponent = (FragmentComponent) a();
            EventListFragment eventListFragment = (EventListFragment) this;
            fragmentComponent.getClass();
        }
    }

    public BaseInjectFragment() {
        // The lock must exist before the first call to a(), which synchronizes on it.
        this.componentLock = new Object();
        this.componentInjectDone = false;
    }
}
