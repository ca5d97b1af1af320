/*
 * Builds and checks the view tree of the fragment_intro layout, keeping references to the
 * guest-login text and the join button. bind looks up five ids in order and throws, naming the
 * first one absent, if any is missing. Only two of the views it finds are stored in the binding.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuestLoginBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final TextView guestLoginView;

   public final Button joinButton;

   public GuestLoginBinding(ConstraintLayout rootView, TextView guestLoginView, Button joinButton) {
      this.rootView = rootView;
      this.guestLoginView = guestLoginView;
      this.joinButton = joinButton;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static GuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // The one-argument inflate passes a null parent here, so the root then gets no layout params
      // from a parent.
      View root = inflater.inflate(R.layout.fragment_intro, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static GuestLoginBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.guestLogin;
         TextView guestLoginView = ViewBindings.findChildViewById(rootView, id);
         if (guestLoginView == null) {
            break missingId;
         }

         // The icon, text2 and welcomeView lookups only gate success: bind throws if any of them
         // is absent, yet the returned binding holds none of them.
         id = android.R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.joinButton;
         Button joinButton = ViewBindings.findChildViewById(rootView, id);
         if (joinButton == null) {
            break missingId;
         }

         id = android.R.id.text2;
         TextView text2 = ViewBindings.findChildViewById(rootView, id);
         if (text2 == null) {
            break missingId;
         }

         id = R.id.welcomeView;
         TextView welcomeView = ViewBindings.findChildViewById(rootView, id);
         if (welcomeView == null) {
            break missingId;
         }

         // By this point all five ids have resolved. The root must still be a ConstraintLayout, or
         // this cast throws.
         return new GuestLoginBinding((ConstraintLayout) rootView, guestLoginView, joinButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
