/*
 * A Watchdog whose cancelCall hook cancels the Call it was constructed with.
 */
package app.network;

import io.Watchdog;

public final class CancelTask extends Watchdog {
   public final Call call;

   public CancelTask(Call call) {
      super();
      this.call = call;
   }

   @Override
   public final void cancelCall() {
      this.call.cancel();
   }
}
