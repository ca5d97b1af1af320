/*
 * Binds one item_score_rank row. inflate creates the tree, and bind finds six child views, all of
 * which are kept along with the root. icon, text1, text2 and title are platform ids from
 * android.R, while indicator_view and tv_index come from the app's R. A missing id stops bind at
 * the first gap and throws NullPointerException naming it.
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

/**
 * Holds the views of one layout. Every field is set once by the constructor and never reassigned.
 */
public final class ItemScoreRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIndex;

  /**
   * Stores each argument as given. Unlike bind, it checks nothing, so an instance built directly
   * may hold nulls despite the annotations.
   */
  public ItemScoreRankBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ImageView indicatorView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView title, @NonNull TextView tvIndex) {
    this.root = root;
    this.icon = icon;
    this.indicatorView = indicatorView;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false so the returned View is the row root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_score_rank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRankBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on leaving the block early it holds the id that failed.
    int id;
    missingId: {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // text1, text2 and title are all TextViews, so only the argument order in the constructor
      // call below ties each one to its field.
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

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast only after every check passes, so a root of another type fails here with
      // ClassCastException.
      return new ItemScoreRankBinding((ConstraintLayout) rootView, icon, indicatorView, text1,
          text2, title, tvIndex);
    }
    // id still holds the check that failed, e.g. "android:id/title" for a framework id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
