/*
 * View binding for fragment_birth_edit. bind looks up the date picker, then the platform text1 and
 * text2 IDs, and builds the binding only when all three exist; the first one missing is named in a
 * NullPointerException. inflate creates the layout unattached and adds it to a parent only on
 * request.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.ozcanalasalvar.datepicker.view.datepicker.DatePicker;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the picker and one text view. The root must be a ConstraintLayout.
 */
public final class FragmentBirthEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TextView text2;

  public FragmentBirthEditBinding(@NonNull ConstraintLayout root, @NonNull DatePicker datepicker,
      @NonNull TextView text2) {
    this.root = root;
    this.datepicker = datepicker;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBirthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_birth_edit, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order picker, text1, text2, so when several are missing, the picker's
      // ID is reported.
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      // text1 must be found for bind to succeed, although the binding keeps no field for it.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBirthEditBinding((ConstraintLayout) rootView, datepicker, text2);
    }
    // id still holds the ID of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
