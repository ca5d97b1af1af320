package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.google.android.material.appbar.MaterialToolbar;

import g5.f_2;
import q3.a_2;

public final class ToolbarLayoutBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  public ToolbarLayoutBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View a() {
    return root;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any check, so a root that is not a ConstraintLayout throws
    // ClassCastException even when the toolbar is present.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The toolbar must be found for bind to succeed, though the binding keeps only the root.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) f_2.X(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView1.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
