package app.ui;

import runtime.KotlinIntrinsics;

import android.content.DialogInterface;

import app.bridge.BoundLambda;

import functions.Function1Base;

/**
 * Dialog click listener that reports a fixed boolean to its listener.
 */
public final class BooleanClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Function1Base listener;

   public BooleanClickListener(int mode, BoundLambda listener) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override 
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      int mode = this.mode;
      Function1Base listener = this.listener;
      // Mode 0 passes true and any other mode passes false. The clicked button index is ignored.
      switch (mode) {
         case 0:
            KotlinIntrinsics.checkNotNullParameter(listener, "$listener");
            listener.invoke(Boolean.TRUE);
            return;
         default:
            KotlinIntrinsics.checkNotNullParameter(listener, "$listener");
            listener.invoke(Boolean.FALSE);
            return;
      }
   }
}
