/*
 * Weakly references a Call so it can be garbage-collected, while keeping a strong reference to an
 * arbitrary tag object.
 */
package app.network;

import java.lang.ref.WeakReference;

import runtime.KotlinIntrinsics;

public final class CallReference extends WeakReference {
   public final Object tag;

   public CallReference(Call referent, Object tag) {
      super(referent);
      KotlinIntrinsics.requireParameter(referent, "referent");
      this.tag = tag;
   }
}
