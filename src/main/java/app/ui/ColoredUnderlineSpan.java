/*
 * Underline span that draws its underline in the sub-title grey color from resources, with a
 * thickness of 1. The mode chosen at construction selects a branch, but both branches set the same
 * values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import app.broadcast.ColorUtils;

import cn.com.veltaza.app.R;

public final class ColoredUnderlineSpan extends UnderlineSpan {
   public final int mode;
   public final Context context;

   public ColoredUnderlineSpan(Context context, int mode) {
      super();
      this.context = context;
      this.mode = mode;
   }

   @Override 
   public final void updateDrawState(TextPaint ds) {
      // Both branches write the same color and thickness, so the result is the same for any mode.
      if (mode == 0) {
         Intrinsics.checkNotNullParameter(ds, "ds");
         ds.underlineColor = ColorUtils.getColor(context, R.color.sub_title_grey);
         ds.underlineThickness = 1f;
      } else {
         Intrinsics.checkNotNullParameter(ds, "ds");
         ds.underlineColor = ColorUtils.getColor(context, R.color.sub_title_grey);
         ds.underlineThickness = 1f;
      } 
   }
}
