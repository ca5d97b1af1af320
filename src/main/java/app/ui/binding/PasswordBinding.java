/*
 * Binds the fragment_set_pwd layout, keeping a submit button, a countdown text, a text view, and a
 * verification code field with its layout. bind checks ten ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Five of the views it finds only need
 * to be present and are not stored. Several fields are extra names for one object: button, button1
 * and submitButton are the same Button, and the code input and its layout each have one alias.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final Button button;

   public final TextView countDownView;

   /**
    * Holds the view found under android.R.id.text1.
    */
   public final TextView text1View;

   public final TextInputEditText verificationCodeInput;

   public final TextInputLayout verificationCodeLayout;

   /** Same view as button, under the name callers use. */
   public final Button button1;

   /** Same view as button, under the name callers use. */
   public final Button submitButton;

   /** Same view as verificationCodeLayout, under the name callers use. */
   public final TextInputLayout inputLayout;

   /** Same view as verificationCodeInput, under the name callers use. */
   public final TextInputEditText verificationCodeTextInputEditText;

   /**
    * The four aliases are copied from three of the arguments. A Button passed here is therefore
    * reachable through three fields, and a listener set through any of them acts on the one view.
    */
   public PasswordBinding(ConstraintLayout rootView, Button button, TextView countDownView,
      TextView text1View, TextInputEditText verificationCodeInput,
      TextInputLayout verificationCodeLayout) {
      this.rootView = rootView;
      this.button = button;
      this.countDownView = countDownView;
      this.text1View = text1View;
      this.verificationCodeInput = verificationCodeInput;
      this.verificationCodeLayout = verificationCodeLayout;
      this.button1 = button;
      this.submitButton = button;
      this.inputLayout = verificationCodeLayout;
      this.verificationCodeTextInputEditText = verificationCodeInput;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflated unattached, so attaching happens once, through the addView below, and only when
      // requested with a non-null parent.
      View root = inflater.inflate(R.layout.fragment_set_pwd, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static PasswordBinding bind(View rootView) {
      int id;
      missingId: {
         // at_least_eight_chars, invalid_pwd, the phone number pair and title are looked up only
         // to require them. A missing one throws like any other, though none of them is kept.
         id = R.id.at_least_eight_chars;
         TextView atLeastEightChars = ViewBindings.findChildViewById(rootView, id);
         if (atLeastEightChars == null) {
            break missingId;
         }

         id = android.R.id.button1;
         Button button = ViewBindings.findChildViewById(rootView, id);
         if (button == null) {
            break missingId;
         }

         id = R.id.count_down_view;
         TextView countDownView = ViewBindings.findChildViewById(rootView, id);
         if (countDownView == null) {
            break missingId;
         }

         id = R.id.invalid_pwd;
         TextView invalidPwd = ViewBindings.findChildViewById(rootView, id);
         if (invalidPwd == null) {
            break missingId;
         }

         id = R.id.phoneNumberTextInputEditText;
         TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
         if (phoneNumberInput == null) {
            break missingId;
         }

         id = R.id.phoneNumberTextInputLayout;
         TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
         if (phoneNumberLayout == null) {
            break missingId;
         }

         id = android.R.id.text1;
         TextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         // The code input is tried before its layout, so if both are absent the message names
         // verificationCodeTextInputEditText.
         id = R.id.verificationCodeTextInputEditText;
         TextInputEditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
         if (verificationCodeInput == null) {
            break missingId;
         }

         id = R.id.verificationCodeTextInputLayout;
         TextInputLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
         if (verificationCodeLayout == null) {
            break missingId;
         }

         // textView, found under android.R.id.text1, fills text1View. The arguments follow the
         // constructor's parameter order.
         return new PasswordBinding((ConstraintLayout) rootView, button, countDownView, textView,
             verificationCodeInput, verificationCodeLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
