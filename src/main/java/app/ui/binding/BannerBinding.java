/*
 * Binds the item_home_banner layout. inflate inflates it, optionally attaches it to a parent and
 * then hands the root to bind. bind looks up the banner, indicator_view and shader children in
 * that order and wraps them with the root in a BannerBinding. The first id not found ends the
 * lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.veltaza.app.R;

import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView shader;

  /** Same view as shader, under the name callers use. */
  public final ImageView shaderView;

  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull IndicatorView indicatorView, @NonNull ImageView shader) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.shader = shader;
    this.shaderView = shader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view, and the parent, if any,
    // only supplies layout params until addView below. Passing attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.shader;
      ImageView shader = ViewBindings.findChildViewById(rootView, id);
      if (shader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new BannerBinding((ConstraintLayout) rootView, banner, indicatorView, shader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
