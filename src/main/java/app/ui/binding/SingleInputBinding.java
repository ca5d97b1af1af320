package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for a layout with one EditText at android.R.id.text1 under a ConstraintLayout root.
 */
public final class SingleInputBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final EditText input;

   public SingleInputBinding(ConstraintLayout rootView, EditText input) {
      this.rootView = rootView;
      this.input = input;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * The only failure message this can produce is "Missing required view with ID:
    * android:id/text1".
    */
   public static SingleInputBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.text1;

         EditText input = ViewUtils.findChildViewById(rootView, id);
         if (input == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a ConstraintLayout.
         return new SingleInputBinding((ConstraintLayout) rootView, input);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
