/*
 * Binds the fragment_join_now layout: two buttons found by the platform ids button1 and button2, a
 * MaterialCheckBox, the phone number edit text and a text view. bind resolves seven ids in a fixed
 * order and throws a NullPointerException naming the first one absent. The phone number layout and
 * the title are required but not stored. Three fields are second names for the same objects as
 * firstButton, secondButton and phoneNumberInput.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final Button firstButton;

   /**
    * Typed as TextView, not Button, so the view under android.R.id.button2 may be any TextView
    * subclass.
    */
   public final TextView secondButton;

   public final MaterialCheckBox checkBox;

   public final TextInputEditText phoneNumberInput;

   /**
    * Holds the view found under android.R.id.text1, not android.R.id.title; title is only checked
    * for presence.
    */
   public final TextView titleText;

   /** Same view as firstButton, under the name callers use. */
   public final Button button1;

   /** Same view as secondButton, under the name callers use. */
   public final TextView button2;

   /** Same view as phoneNumberInput, under the name callers use. */
   public final TextInputEditText phoneNumberTextInputEditText;

   /**
    * The aliases are assigned from the same arguments. button1 and firstButton, button2 and
    * secondButton, and the two phone input names therefore each hold one object.
    */
   public PhoneVerifyBinding(ConstraintLayout rootView, Button firstButton,
      TextView secondButton, MaterialCheckBox checkBox, TextInputEditText phoneNumberInput,
      TextView titleText) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.checkBox = checkBox;
      this.phoneNumberInput = phoneNumberInput;
      this.titleText = titleText;
      this.button1 = firstButton;
      this.button2 = secondButton;
      this.phoneNumberTextInputEditText = phoneNumberInput;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // parent only contributes layout params at inflation. The explicit addView below attaches
      // the root when requested and requires parent to be non-null then.
      View root = inflater.inflate(R.layout.fragment_join_now, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static PhoneVerifyBinding bind(View rootView) {
      int id;
      missingId: {
         // button1 is tried first, so a layout missing every id is reported as missing button1.
         // Once one lookup fails, later ids are never tried.
         id = android.R.id.button1;
         Button firstButton = ViewBindings.findChildViewById(rootView, id);
         if (firstButton == null) {
            break missingId;
         }

         id = android.R.id.button2;
         TextView secondButton = ViewBindings.findChildViewById(rootView, id);
         if (secondButton == null) {
            break missingId;
         }

         id = R.id.check_box;
         MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
         if (checkBox == null) {
            break missingId;
         }

         id = R.id.phoneNumberTextInputEditText;
         TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
         if (phoneNumberInput == null) {
            break missingId;
         }

         // Only checked for presence: a missing phoneNumberTextInputLayout makes bind throw, yet
         // the binding keeps no reference to it.
         id = R.id.phoneNumberTextInputLayout;
         TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
         if (phoneNumberLayout == null) {
            break missingId;
         }

         id = android.R.id.text1;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         return new PhoneVerifyBinding((ConstraintLayout) rootView, firstButton, secondButton,
             checkBox, phoneNumberInput, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
