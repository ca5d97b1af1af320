/*
 * Wraps an inflated item layout that has a ConstraintLayout root and exposes six children: two
 * text views with app ids (desc_view, tag_view), plus an icon and three text views with framework
 * ids. Callers get an instance from inflate, which builds the tree first, or from bind, which only
 * resolves the children of an existing tree. Both paths end in bind's ordered lookups, and the
 * instance keeps nothing beyond its final view fields.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DescTagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  public DescTagItemBinding(@NonNull ConstraintLayout root, @NonNull TextView descView,
      @NonNull ImageView icon, @NonNull TextView tagView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title) {
    this.root = root;
    this.descView = descView;
    this.icon = icon;
    this.tagView = tagView;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DescTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params and the attaching
    // happens separately below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescTagItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order (desc_view, icon, tag_view, text1, text2, title), and the first
    // null one skips the rest, so the error reports only that earliest absent id even when later
    // ones are also absent.
    int id;
    missingId: {
      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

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

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-id error.
      return new DescTagItemBinding((ConstraintLayout) rootView, descView, icon, tagView, text1,
          text2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
