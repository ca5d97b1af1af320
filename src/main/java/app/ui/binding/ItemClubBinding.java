/*
 * Binds one item_club card view tree, either by inflate or by bind on an existing View. bind walks
 * twelve ids in order: the icon, the prices, the five sport images, two text lines, the title and
 * the tags view. It builds the binding only once all of them are found. Every found view is kept,
 * so the fields mirror the lookups one-to-one, and the root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a club or event card: icon, current and crossed price, five sport icons, two text
 * lines, a title and tags, all required.
 */
public final class ItemClubBinding implements ViewBinding {
   /**
    * The same object that getRoot returns.
    */
   public final ConstraintLayout rootView;

   public final ImageView icon;

   public final TextView priceView;

   public final TextView priceViewCrossed;

   public final ImageView sportView1;

   public final ImageView sportView2;

   public final ImageView sportView3;

   public final ImageView sportView4;

   public final ImageView sportView5;

   public final TextView text1View;

   public final TextView text2View;

   public final TextView titleView;

   public final TextView tagsView;

   /**
    * Thirteen positional parameters with long runs of the same type. Callers must keep this exact
    * order, because a swap still compiles.
    */
   public ItemClubBinding(ConstraintLayout rootView, ImageView icon, TextView priceView,
      TextView priceViewCrossed, ImageView sportView1, ImageView sportView2,
      ImageView sportView3, ImageView sportView4, ImageView sportView5, TextView text1View,
      TextView text2View, TextView titleView, TextView tagsView) {
      // These are plain field copies with no lookups or null checks, so an instance built directly
      // may hold nulls.
      this.rootView = rootView;
      this.icon = icon;
      this.priceView = priceView;
      this.priceViewCrossed = priceViewCrossed;
      this.sportView1 = sportView1;
      this.sportView2 = sportView2;
      this.sportView3 = sportView3;
      this.sportView4 = sportView4;
      this.sportView5 = sportView5;
      this.text1View = text1View;
      this.text2View = text2View;
      this.titleView = titleView;
      this.tagsView = tagsView;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemClubBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot is false, so the returned View is the card's root; parent only supplies
      // layout params.
      View root = inflater.inflate(R.layout.item_club, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null, because addView is called on it
         // directly.
         parent.addView(root);
      }
      return bind(root);
   }


   /**
    * Twelve lookups run in the order written, and the first one missing ends binding. For example,
    * with sport_view_2 and sport_view_4 both absent, only sport_view_2 is named.
    */
   public static ItemClubBinding bind(View rootView) {
      int id;
      missingId: {
         // icon, text1, text2 and title use framework ids from android.R, while the price, sport
         // and tags ids come from the app's R.
         id = android.R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.price_view;
         TextView priceView = ViewBindings.findChildViewById(rootView, id);
         if (priceView == null) {
            break missingId;
         }

         // The crossed price is a separate required TextView, looked up right after the current
         // price, so a missing current price is reported first.
         id = R.id.price_view_crossed;
         TextView priceViewCrossed = ViewBindings.findChildViewById(rootView, id);
         if (priceViewCrossed == null) {
            break missingId;
         }

         // The five sport views are all mandatory. A card layout with fewer of them cannot be
         // bound here.
         id = R.id.sport_view_1;
         ImageView sportView1 = ViewBindings.findChildViewById(rootView, id);
         if (sportView1 == null) {
            break missingId;
         }

         id = R.id.sport_view_2;
         ImageView sportView2 = ViewBindings.findChildViewById(rootView, id);
         if (sportView2 == null) {
            break missingId;
         }

         id = R.id.sport_view_3;
         ImageView sportView3 = ViewBindings.findChildViewById(rootView, id);
         if (sportView3 == null) {
            break missingId;
         }

         id = R.id.sport_view_4;
         ImageView sportView4 = ViewBindings.findChildViewById(rootView, id);
         if (sportView4 == null) {
            break missingId;
         }

         id = R.id.sport_view_5;
         ImageView sportView5 = ViewBindings.findChildViewById(rootView, id);
         if (sportView5 == null) {
            break missingId;
         }

         id = android.R.id.text1;
         TextView text1View = ViewBindings.findChildViewById(rootView, id);
         if (text1View == null) {
            break missingId;
         }

         id = android.R.id.text2;
         TextView text2View = ViewBindings.findChildViewById(rootView, id);
         if (text2View == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView titleView = ViewBindings.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }

         // tv_tags is the last lookup, so its absence is reported only when every earlier view
         // exists.
         id = R.id.tv_tags;
         TextView tagsView = ViewBindings.findChildViewById(rootView, id);
         if (tagsView == null) {
            break missingId;
         }

         // The arguments line up one-to-one with the constructor parameters, so the numbered sport
         // views keep their numbering.
         return new ItemClubBinding((ConstraintLayout) rootView, icon, priceView,
             priceViewCrossed, sportView1, sportView2, sportView3, sportView4, sportView5,
             text1View, text2View, titleView, tagsView);
      }
      // The failing id is turned into its full resource name. This throws
      // Resources.NotFoundException instead if the id is undefined.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
