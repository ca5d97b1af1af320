/*
 * Exposes the single image view of the item_banner layout, found by the platform id
 * android.R.id.icon. inflate creates the tree and forwards its root to bind. bind returns a
 * binding when the icon is present and otherwise throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;
import androidx.viewbinding.ViewBindings;

public final class IconBinding implements ViewBinding {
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

   @NonNull
   public static IconBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflated without attaching, so attachment happens only through the addView below. parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static IconBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         // The root itself must be a ConstraintLayout for this cast, while the lookup above
         // searches only below the root.
         return new IconBinding((ConstraintLayout) rootView, icon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
