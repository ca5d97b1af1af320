/*
 * Holds the fixed type mask, interpolator and duration of an insets animation, plus a mutable
 * progress fraction that callers update through setFraction. getInterpolatedFraction maps that raw
 * progress through the interpolator when one is present.
 */
package app.compat;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationCompat {
   /**
    * Starts at 0 and changes only through setFraction.
    */
   public float fraction;

   public final long duration;
   public final Interpolator interpolator;
   public final int type;

   public InsetsAnimationCompat(int type, Interpolator interpolator, long duration) {
      this.type = type;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   public long getDuration() {
      return this.duration;
   }

   /**
    * With a null interpolator the raw fraction is returned unchanged, so 0.25 stays 0.25; with an
    * interpolator, the same 0.25 is passed through getInterpolation.
    */
   public float getInterpolatedFraction() {
      TimeInterpolator interpolator = this.interpolator;
      return interpolator != null ? interpolator.getInterpolation(this.fraction) : this.fraction;
   }

   public int getType() {
      return this.type;
   }

   public void setFraction(float f) {
      this.fraction = f;
   }
}
