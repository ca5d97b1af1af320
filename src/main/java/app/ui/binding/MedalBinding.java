/*
 * Binds the item_circle_avatar layout: a shapeable avatar image, a title, gold, silver and bronze
 * pairs of icon and text, and two Space views. bind resolves ten ids in a fixed order and stores
 * every view it finds, so each field of a binding built by bind refers to a view that existed in
 * the tree. The first id that cannot be found ends the lookup and is named in the thrown
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MedalBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final Space goldSpace;

   /**
    * Found under the platform id android.R.id.icon. The lookup is typed as ShapeableImageView, so
    * the view with that id must be one, or the assignment throws a ClassCastException.
    */
   public final ShapeableImageView icon;

   public final ImageView bronzeIcon;

   public final ImageView goldIcon;

   public final ImageView silverIcon;

   public final Space silverSpace;

   public final TextView titleText;

   public final TextView bronzeText;

   public final TextView goldText;

   public final TextView silverText;

   /**
    * Several parameters share a type (three ImageViews, four TextViews, two Spaces). Swapping any
    * two of the same type still compiles but binds the wrong view.
    */
   public MedalBinding(ConstraintLayout rootView, Space goldSpace, ShapeableImageView icon,
      ImageView bronzeIcon, ImageView goldIcon, ImageView silverIcon, Space silverSpace,
      TextView titleText, TextView bronzeText, TextView goldText, TextView silverText) {
      this.rootView = rootView;
      this.goldSpace = goldSpace;
      this.icon = icon;
      this.bronzeIcon = bronzeIcon;
      this.goldIcon = goldIcon;
      this.silverIcon = silverIcon;
      this.silverSpace = silverSpace;
      this.titleText = titleText;
      this.bronzeText = bronzeText;
      this.goldText = goldText;
      this.silverText = silverText;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static MedalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflates without attaching. The addView below attaches only on request and needs a
      // non-null parent then.
      View root = inflater.inflate(R.layout.item_circle_avatar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static MedalBinding bind(View rootView) {
      int id;
      missingId: {
         // The lookup order fixes which id is reported. If gold_space is present but iv_gold and
         // tv_silver are both missing, id holds iv_gold when the block breaks, so only iv_gold is
         // named.
         id = R.id.gold_space;
         Space goldSpace = ViewBindings.findChildViewById(rootView, id);
         if (goldSpace == null) {
            break missingId;
         }

         id = android.R.id.icon;
         ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.iv_bronze;
         ImageView ivBronze = ViewBindings.findChildViewById(rootView, id);
         if (ivBronze == null) {
            break missingId;
         }

         id = R.id.iv_gold;
         ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
         if (ivGold == null) {
            break missingId;
         }

         id = R.id.iv_silver;
         ImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
         if (ivSilver == null) {
            break missingId;
         }

         id = R.id.silver_space;
         Space silverSpace = ViewBindings.findChildViewById(rootView, id);
         if (silverSpace == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = R.id.tv_bronze;
         TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
         if (tvBronze == null) {
            break missingId;
         }

         id = R.id.tv_gold;
         TextView tvGold = ViewBindings.findChildViewById(rootView, id);
         if (tvGold == null) {
            break missingId;
         }

         id = R.id.tv_silver;
         TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
         if (tvSilver == null) {
            break missingId;
         }

         // Arguments are passed in the same order the ids were looked up, which matches the
         // constructor's parameter order.
         return new MedalBinding((ConstraintLayout) rootView, goldSpace, icon, ivBronze, ivGold,
             ivSilver, silverSpace, title, tvBronze, tvGold, tvSilver);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
