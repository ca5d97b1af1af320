package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for the password layout. Only the button, countdown, text1 and verification-code views
 * are kept as fields.
 */
public final class PasswordBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final Button button;

   public final TextView countDownView;

   public final TextView text1View;

   public final TextInputEditText verificationCodeInput;

   public final TextInputLayout verificationCodeLayout;

   public PasswordBinding(ConstraintLayout rootView, Button button, TextView countDownView,
      TextView text1View, TextInputEditText verificationCodeInput,
      TextInputLayout verificationCodeLayout) {
      this.rootView = rootView;
      this.button = button;
      this.countDownView = countDownView;
      this.text1View = text1View;
      this.verificationCodeInput = verificationCodeInput;
      this.verificationCodeLayout = verificationCodeLayout;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Ten lookups run in order, each reassigning id first. A break therefore reports exactly the id
    * whose lookup returned null.
    */
   public static PasswordBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.at_least_eight_chars;
         TextView symbolsNumbers = ViewUtils.findChildViewById(rootView, id);
         if (symbolsNumbers == null) {
            break missingId;
         }

         // android.R.id.button1 becomes the button field. In a failure message it reads
         // "android:id/button1".
         id = android.R.id.button1;
         Button button = ViewUtils.findChildViewById(rootView, id);
         if (button == null) {
            break missingId;
         }

         id = R.id.count_down_view;
         TextView countDownView = ViewUtils.findChildViewById(rootView, id);
         if (countDownView == null) {
            break missingId;
         }

         id = R.id.invalid_pwd;
         TextView invalidPwd = ViewUtils.findChildViewById(rootView, id);
         if (invalidPwd == null) {
            break missingId;
         }

         id = R.id.phoneNumberTextInputEditText;
         TextInputEditText phoneNumberInput = ViewUtils.findChildViewById(rootView, id);
         if (phoneNumberInput == null) {
            break missingId;
         }

         id = R.id.phoneNumberTextInputLayout;
         TextInputLayout phoneNumberLayout = ViewUtils.findChildViewById(rootView, id);
         if (phoneNumberLayout == null) {
            break missingId;
         }

         // The view at android.R.id.text1 is stored as text1View.
         id = android.R.id.text1;
         TextView textView = ViewUtils.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView title = ViewUtils.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = R.id.verificationCodeTextInputEditText;
         TextInputEditText verificationCodeInput = ViewUtils.findChildViewById(rootView, id);
         if (verificationCodeInput == null) {
            break missingId;
         }

         id = R.id.verificationCodeTextInputLayout;
         TextInputLayout verificationCodeLayout = ViewUtils.findChildViewById(rootView, id);
         if (verificationCodeLayout == null) {
            break missingId;
         }

         // Reached only after all ten lookups succeeded. The root must also be a ConstraintLayout,
         // or the cast throws.
         return new PasswordBinding((ConstraintLayout) rootView, button, countDownView, textView,
             verificationCodeInput, verificationCodeLayout);
      }
      // getResourceName throws Resources.NotFoundException if the id is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
