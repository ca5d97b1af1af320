/*
 * Exposes the views of the fragment_login_method layout. inflate builds the tree, and bind looks
 * up three platform ids, throwing on the first one absent. Each text view is published under three
 * names: text1View, text1 and primaryButton share one object, and text2View, text2 and
 * secondaryButton share the other. A change made through one name is therefore visible through the
 * others.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the login method page: one progress indicator and two text lines, all required.
 */
public final class FragmentLoginMethodBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final LinearProgressIndicator progressIndicator;

   public final TextView text1View;

   public final TextView text2View;

   /** Same view as text1View, under the name callers use. */
   public final TextView text1;

   /** Same view as text2View, under the name callers use. */
   public final TextView text2;

   /** Same view as text1View, under the name callers use. */
   public final TextView primaryButton;

   /** Same view as text2View, under the name callers use. */
   public final TextView secondaryButton;

   /**
    * Performs no lookups or null checks. All four alias fields are copied from text1View and
    * text2View at construction, and every field is final, so the aliases cannot drift apart later.
    */
   public FragmentLoginMethodBinding(ConstraintLayout rootView,
      LinearProgressIndicator progressIndicator, TextView text1View, TextView text2View) {
      this.rootView = rootView;
      this.progressIndicator = progressIndicator;
      this.text1View = text1View;
      this.text2View = text2View;
      this.text1 = text1View;
      this.text2 = text2View;
      this.primaryButton = text1View;
      this.secondaryButton = text2View;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // attachToRoot is false so inflate returns the layout root. parent is passed only so that
      // its layout params are applied.
      View root = inflater.inflate(R.layout.fragment_login_method, parent, false);
      if (attachToParent) {
         // Requires a non-null parent when attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }


   /**
    * Lookup order is progress, text1, text2. With both text views missing, the error names only
    * android:id/text1.
    */
   public static FragmentLoginMethodBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.progress;
         // The progress id must hold a LinearProgressIndicator. Another view type under this id
         // fails the cast made at this assignment with ClassCastException.
         LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
         if (progressIndicator == null) {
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

         // The root is cast only after all three lookups passed.
         return new FragmentLoginMethodBinding((ConstraintLayout) rootView, progressIndicator, text1View,
             text2View);
      }
      // getResourceName throws Resources.NotFoundException if id is not a defined resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
