package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for a layout holding one ImageView at android.R.id.icon.
 */
public final class IconBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final ImageView icon;

   public IconBinding(ConstraintLayout rootView, ImageView icon) {
      this.rootView = rootView;
      this.icon = icon;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * A missing icon gives "Missing required view with ID: android:id/icon".
    */
   public static IconBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.icon;
         ImageView icon = ViewUtils.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         // The root cast runs after the lookup succeeds.
         return new IconBinding((ConstraintLayout) rootView, icon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
