package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for the guest login layout; bind() sets both view fields and never leaves them null.
 */
public final class GuestLoginBinding implements LayoutBinding {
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

   /**
    * Each step reassigns id before its lookup, so a break always leaves id naming the view that
    * was not found.
    */
   public static GuestLoginBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.guestLogin;
         TextView guestLoginView = ViewUtils.findChildViewById(rootView, id);
         if (guestLoginView == null) {
            break missingId;
         }

         id = android.R.id.icon;
         ImageView icon = ViewUtils.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.joinButton;
         Button joinButton = ViewUtils.findChildViewById(rootView, id);
         if (joinButton == null) {
            break missingId;
         }

         id = android.R.id.text2;
         TextView saveButton = ViewUtils.findChildViewById(rootView, id);
         if (saveButton == null) {
            break missingId;
         }

         id = R.id.welcomeView;
         TextView titleView = ViewUtils.findChildViewById(rootView, id);
         if (titleView == null) {
            break missingId;
         }

         // The cast runs only after every lookup succeeded. A root that is not a ConstraintLayout
         // fails here with ClassCastException, not with the missing-view message.
         return new GuestLoginBinding((ConstraintLayout) rootView, guestLoginView, joinButton);
      }
      // getResourceName throws Resources.NotFoundException for an id the resources do not define,
      // replacing the NullPointerException below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
