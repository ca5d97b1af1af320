package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Holds the views of a search-input layout whose root is a ConstraintLayout. Instances from bind()
 * carry only non-null views.
 */
public final class SearchInputBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final EditText input;

   public SearchInputBinding(ConstraintLayout rootView, EditText input) {
      this.rootView = rootView;
      this.input = input;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Looks ids up in the order written and stops at the first missing one, so the exception names
    * only that id.
    */
   public static SearchInputBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.check_box;
         TextView checkBox = ViewUtils.findChildViewById(rootView, id);
         if (checkBox == null) {
            break missingId;
         }

         id = android.R.id.text1;
         EditText input = ViewUtils.findChildViewById(rootView, id);
         if (input == null) {
            break missingId;
         }

         return new SearchInputBinding((ConstraintLayout) rootView, input);
      }
      // id still holds the lookup that failed, e.g. "Missing required view with ID:
      // android:id/text1".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
