/*
 * Binds a category row whose ConstraintLayout root holds five text views and five image views
 * under numbered app ids. bind resolves all five texts before any icon and then builds the holder
 * in one step, so a caller gets either all ten views or an exception naming the first absent id. A
 * text and an icon with the same index are separate fields, and nothing in this class pairs them.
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

public final class SurfCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * surfCategory1 to surfCategory5 map one to one onto surf_category_1 to surf_category_5; with no
   * array, code that walks the categories must list the five fields by hand.
   */
  @NonNull
  public final TextView surfCategory1;

  @NonNull
  public final TextView surfCategory2;

  @NonNull
  public final TextView surfCategory3;

  @NonNull
  public final TextView surfCategory4;

  @NonNull
  public final TextView surfCategory5;

  /**
   * The icon fields follow the same numbering under surf_category_icon_N, so surfCategoryIcon3 is
   * the view with id surf_category_icon_3.
   */
  @NonNull
  public final ImageView surfCategoryIcon1;

  @NonNull
  public final ImageView surfCategoryIcon2;

  @NonNull
  public final ImageView surfCategoryIcon3;

  @NonNull
  public final ImageView surfCategoryIcon4;

  @NonNull
  public final ImageView surfCategoryIcon5;

  /**
   * Arguments are positional, texts 1 to 5 and then icons 1 to 5; swapping two arguments of the
   * same type still compiles but mislabels the views, so keep this order when editing.
   */
  public SurfCategoryBinding(@NonNull ConstraintLayout root, @NonNull TextView surfCategory1,
      @NonNull TextView surfCategory2, @NonNull TextView surfCategory3,
      @NonNull TextView surfCategory4, @NonNull TextView surfCategory5,
      @NonNull ImageView surfCategoryIcon1, @NonNull ImageView surfCategoryIcon2,
      @NonNull ImageView surfCategoryIcon3, @NonNull ImageView surfCategoryIcon4,
      @NonNull ImageView surfCategoryIcon5) {
    this.root = root;
    this.surfCategory1 = surfCategory1;
    this.surfCategory2 = surfCategory2;
    this.surfCategory3 = surfCategory3;
    this.surfCategory4 = surfCategory4;
    this.surfCategory5 = surfCategory5;
    this.surfCategoryIcon1 = surfCategoryIcon1;
    this.surfCategoryIcon2 = surfCategoryIcon2;
    this.surfCategoryIcon3 = surfCategoryIcon3;
    this.surfCategoryIcon4 = surfCategoryIcon4;
    this.surfCategoryIcon5 = surfCategoryIcon5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SurfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_surf_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfCategoryBinding bind(@NonNull View rootView) {
    // With ten lookups in sequence, the order decides what is reported: if surf_category_4 and
    // surf_category_icon_2 are both absent, the break happens at the fourth text and the icon is
    // never checked.
    int id;
    missingId: {
      id = R.id.surf_category_1;
      TextView surfCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategory1 == null) {
        break missingId;
      }

      id = R.id.surf_category_2;
      TextView surfCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategory2 == null) {
        break missingId;
      }

      id = R.id.surf_category_3;
      TextView surfCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategory3 == null) {
        break missingId;
      }

      id = R.id.surf_category_4;
      TextView surfCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategory4 == null) {
        break missingId;
      }

      id = R.id.surf_category_5;
      TextView surfCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategory5 == null) {
        break missingId;
      }

      id = R.id.surf_category_icon_1;
      ImageView surfCategoryIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategoryIcon1 == null) {
        break missingId;
      }

      id = R.id.surf_category_icon_2;
      ImageView surfCategoryIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategoryIcon2 == null) {
        break missingId;
      }

      id = R.id.surf_category_icon_3;
      ImageView surfCategoryIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategoryIcon3 == null) {
        break missingId;
      }

      id = R.id.surf_category_icon_4;
      ImageView surfCategoryIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategoryIcon4 == null) {
        break missingId;
      }

      id = R.id.surf_category_icon_5;
      ImageView surfCategoryIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (surfCategoryIcon5 == null) {
        break missingId;
      }

      // The root cast runs last, so all ten children are already resolved when a root that is not
      // a ConstraintLayout triggers a ClassCastException.
      return new SurfCategoryBinding((ConstraintLayout) rootView, surfCategory1, surfCategory2,
          surfCategory3, surfCategory4, surfCategory5, surfCategoryIcon1, surfCategoryIcon2,
          surfCategoryIcon3, surfCategoryIcon4, surfCategoryIcon5);
    }
    // The message carries the full resource name; a missing surf_category_icon_5, for example, is
    // reported by its qualified id name rather than by the index 5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
