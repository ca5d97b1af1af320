/*
 * Gives typed access to the bottom navigation bar and the ViewPager2 of the fragment_main_pager
 * layout. inflate builds the tree and passes its root to bind. bind resolves nav_view and then
 * pager, throwing with the resource name of the first id that cannot be found, so a caller gets
 * either both views or none.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.veltaza.app.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final BottomNavigationView navView;

   public final ViewPager2 pager;

   public MainBinding(ConstraintLayout rootView, BottomNavigationView navView, ViewPager2 pager) {
      this.rootView = rootView;
      this.navView = navView;
      this.pager = pager;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static MainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // parent, if given, only shapes the root's layout params here. Attaching is left to the
      // explicit addView, which needs parent to be non-null.
      View root = inflater.inflate(R.layout.fragment_main_pager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static MainBinding bind(View rootView) {
      int id;
      missingId: {
         // nav_view is tried before pager, so when both are missing the message names nav_view.
         id = R.id.nav_view;
         BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
         if (navView == null) {
            break missingId;
         }

         id = R.id.pager;
         ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
         if (pager == null) {
            break missingId;
         }

         return new MainBinding((ConstraintLayout) rootView, navView, pager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
