package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import g5.f_2;
import q3.a_2;

public final class CheckedPairBinding implements a_2 {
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
  public final View a() {
    return root;
  }

  @NonNull
  public static CheckedPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.text1;
      // Both views must be CheckedTextView. A plain TextView under this id throws
      // ClassCastException instead of the missing-view exception.
      CheckedTextView text1 = (CheckedTextView) f_2.X(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      CheckedTextView text2 = (CheckedTextView) f_2.X(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new CheckedPairBinding((ConstraintLayout) rootView, text1, text2);
    }
    // Reached only on a null result, so id then names text1 or text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
