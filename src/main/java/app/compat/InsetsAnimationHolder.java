/*
 * Picks the insets animation implementation by API level. On API 30 and above it wraps a platform
 * WindowInsetsAnimation, and below that it uses the base implementation that stores the values
 * itself.
 */
package app.compat;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import platform.ApiHelper;

public final class InsetsAnimationHolder {
   public InsetsAnimationCompat animation;

   public InsetsAnimationHolder(int mask, Interpolator interpolator, long duration) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.animation = new InsetsAnimationImpl30(ApiHelper.newWindowInsetsAnimation(mask, interpolator, duration));
      } else {
         this.animation = new InsetsAnimationImplBase(mask, interpolator, duration);
      }
   }

   /**
    * Delegating first builds a placeholder with mask 0, a null interpolator and duration 0. On API
    * 30 and above that placeholder is replaced by a wrapper around the given object, while below
    * 30 the placeholder is kept.
    */
   public InsetsAnimationHolder(WindowInsetsAnimation windowInsetsAnimation) {
      this(0, null, 0L);
      if (Build.VERSION.SDK_INT >= 30) {
         this.animation = new InsetsAnimationImpl30(windowInsetsAnimation);
      }

   }
}
