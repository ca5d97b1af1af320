package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for a progress layout: one indicator and two text lines, all required.
 */
public final class ProgressBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final LinearProgressIndicator progressIndicator;

   public final TextView text1View;

   public final TextView text2View;

   public ProgressBinding(ConstraintLayout rootView,
      LinearProgressIndicator progressIndicator, TextView text1View, TextView text2View) {
      this.rootView = rootView;
      this.progressIndicator = progressIndicator;
      this.text1View = text1View;
      this.text2View = text2View;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Lookup order is progress, text1, text2. With both text views missing, the error names only
    * android:id/text1.
    */
   public static ProgressBinding bind(View rootView) {
      int id;
      missingId: {
         id = android.R.id.progress;
         LinearProgressIndicator progressIndicator = ViewUtils.findChildViewById(rootView, id);
         if (progressIndicator == null) {
            break missingId;
         }

         id = android.R.id.text1;
         TextView text1View = ViewUtils.findChildViewById(rootView, id);
         if (text1View == null) {
            break missingId;
         }

         id = android.R.id.text2;
         TextView text2View = ViewUtils.findChildViewById(rootView, id);
         if (text2View == null) {
            break missingId;
         }

         // The root is cast only after all three lookups passed.
         return new ProgressBinding((ConstraintLayout) rootView, progressIndicator, text1View,
             text2View);
      }
      // getResourceName throws Resources.NotFoundException if id is not a defined resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
