/*
 * A single shared d0_2 that always reports the RESUMED state from x0(). n() accepts only
 * androidx.lifecycle.g_2 observers and rejects others with IllegalArgumentException. It calls g
 * then b on each accepted observer with the shared GlobalLifecycleOwner, whose i() returns this
 * same instance, and p1() has nothing to undo.
 */
package app.request;

import androidx.lifecycle.u_2;

import h8.d0_2;

public final class GlobalLifecycle extends d0_2 {
  public static final GlobalLifecycle instance = new GlobalLifecycle();
  public static final GlobalLifecycleOwner ownerInstance = new GlobalLifecycleOwner();

  @Override
  public final androidx.lifecycle.p_2 x0() {
    return androidx.lifecycle.p_2.RESUMED;
  }

  @Override
  public final void n(u_2 observer) {
    if (!(observer instanceof androidx.lifecycle.g_2)) {
      throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }
    // Callbacks are delivered at once; the observer is not kept.
    androidx.lifecycle.g_2 defaultLifecycleObserver = (androidx.lifecycle.g_2) observer;
    defaultLifecycleObserver.g(ownerInstance);
    defaultLifecycleObserver.b(ownerInstance);
  }

  @Override
  public final void p1(u_2 observer) {

  }

  @Override
  public final String toString() {
    return "coil.request.GlobalLifecycle";
  }
}
