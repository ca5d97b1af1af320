/*
 * A v_2 owner whose i() always returns the shared GlobalLifecycle.instance.
 */
package app.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.v_2;

import h8.d0_2;

public final class GlobalLifecycleOwner implements v_2 {
  @NonNull
  @Override
  public final d0_2 i() {
    return GlobalLifecycle.instance;
  }
}
