/*
 * Wraps the fragment_id_edit layout and reduces it to its root and one EditText. inflate creates
 * the tree and passes it to bind. bind requires a check_box view and a platform text1 EditText,
 * then keeps only the EditText, reachable as both input and text1.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the nickname edit layout, whose root is a ConstraintLayout. Instances from
 * bind() carry only non-null views.
 */
public final class FragmentIdEditBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final EditText input;

   /** Same view as input, under the name callers use. */
   public final EditText text1;

   /**
    * text1 is assigned from input, so both fields always refer to the same EditText. No argument
    * is checked for null.
    */
   public FragmentIdEditBinding(ConstraintLayout rootView, EditText input) {
      this.rootView = rootView;
      this.input = input;
      this.text1 = input;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentIdEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentIdEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot is false, so the returned View is the layout root and not parent.
      View root = inflater.inflate(R.layout.fragment_id_edit, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null, because addView is called on it
         // directly.
         parent.addView(root);
      }
      return bind(root);
   }


   /**
    * Looks ids up in the order written and stops at the first missing one, so the exception names
    * only that id.
    */
   public static FragmentIdEditBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.check_box;
         // check_box is looked up as a TextView and must exist, yet it is not stored in the
         // binding.
         TextView checkBox = ViewBindings.findChildViewById(rootView, id);
         if (checkBox == null) {
            break missingId;
         }

         id = android.R.id.text1;
         EditText input = ViewBindings.findChildViewById(rootView, id);
         if (input == null) {
            break missingId;
         }

         return new FragmentIdEditBinding((ConstraintLayout) rootView, input);
      }
      // id still holds the lookup that failed, e.g. "Missing required view with ID:
      // android:id/text1".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
