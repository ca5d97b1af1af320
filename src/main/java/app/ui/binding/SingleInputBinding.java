/*
 * Exposes the single EditText of the fragment_sig_edit layout, found by the platform id
 * android.R.id.text1, under two field names that hold the same object. inflate builds the tree and
 * passes its root to bind. bind returns the binding, or throws a NullPointerException naming text1
 * when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;
import androidx.viewbinding.ViewBindings;

public final class SingleInputBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final EditText input;

   /** Same view as input, under the name callers use. */
   public final EditText text1;

   public SingleInputBinding(ConstraintLayout rootView, EditText input) {
      this.rootView = rootView;
      this.input = input;
      this.text1 = input;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static SingleInputBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflated unattached. The addView below attaches only on request, so parent must then be
      // non-null.
      View root = inflater.inflate(R.layout.fragment_sig_edit, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static SingleInputBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.text1;

         // The view under text1 must be an EditText. Otherwise the typed assignment throws a
         // ClassCastException before the null check is reached.
         EditText input = ViewBindings.findChildViewById(rootView, id);
         if (input == null) {
            break missingId;
         }

         return new SingleInputBinding((ConstraintLayout) rootView, input);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
