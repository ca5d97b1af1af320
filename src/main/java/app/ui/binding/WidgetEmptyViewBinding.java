/*
 * Binds the widget_empty_view layout: both inflate methods end in bind, which looks up the retry
 * button, icon and title by platform ids under the given root and wraps them with the root. The
 * lookups run in a fixed order, and the first view that is missing stops the bind with an
 * exception naming its id. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;

public final class WidgetEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public WidgetEmptyViewBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.button1 = button1;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The layout is always inflated unattached, so the result is the layout's own root and not the
    // parent, which is what bind needs. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id pointing
    // at the first view that was not found.
    missingId: {
      id = android.R.id.button1;
      // The view under the button1 id must be a Button or a subclass of it. A plain TextView
      // throws ClassCastException.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even when all three children
      // exist.
      return new WidgetEmptyViewBinding((ConstraintLayout) rootView, button1, icon, title);
    }
    // The full resource name, such as "android:id/icon", goes into the message, not the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
