package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import g5.f_2;
import q3.a_2;

public final class IconRowBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public IconRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View a() {
    return root;
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = (ImageView) f_2.X(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = (TextView) f_2.X(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last. A root of another type passes both checks and then throws
      // ClassCastException.
      return new IconRowBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
