/*
 * Holds typed references to the two checked text views of an inflated layout whose root is a
 * ConstraintLayout. Either inflate method creates the view tree and passes it to bind. bind looks
 * up each child by id and either builds the holder or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;

public final class CheckedPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckedTextView text1;

  @NonNull
  public final CheckedTextView text2;

  public CheckedPairBinding(@NonNull ConstraintLayout root, @NonNull CheckedTextView text1,
      @NonNull CheckedTextView text2) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * This form inflates with no parent, so the root gets no parent-derived layout params and is
   * returned detached.
   */
  @NonNull
  public static CheckedPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gender_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedPairBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, and id still holds the id
    // that failed; with text1 found but text2 absent, the message names android:id/text2.
    missingId: {
      id = android.R.id.text1;
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      CheckedTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new CheckedPairBinding((ConstraintLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
