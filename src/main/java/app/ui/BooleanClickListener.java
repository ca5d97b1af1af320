/*
 * Adapts a dialog button click to a Kotlin callback that takes a Boolean. The constructor's mode
 * fixes the value: mode 0 reports true, and every other mode reports false. The button index
 * passed to onClick is ignored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Function1<Boolean, Unit> listener;

   public BooleanClickListener(int mode, Function1<Boolean, Unit> listener) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override 
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      int mode = this.mode;
      Function1<Boolean, Unit> listener = this.listener;
      // The choice depends only on mode, so one instance always sends the same value, whichever
      // button was pressed.
      switch (mode) {
         case 0:
            Intrinsics.checkNotNullParameter(listener, "$listener");
            listener.invoke(Boolean.TRUE);
            return;
         default:
            Intrinsics.checkNotNullParameter(listener, "$listener");
            listener.invoke(Boolean.FALSE);
            return;
      }
   }
}
