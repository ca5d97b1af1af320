/*
 * Binds the item_content_vo_slide layout the same way BannerBinding binds its own: inflate
 * inflates and optionally attaches, and bind checks eight children in fixed order. It looks up
 * btn_play and chip_1 to chip_4 from the app's ids first, then icon, text1 and title from the
 * framework's android.R.id set. The first missing child stops the lookups, and its resource name
 * goes into a NullPointerException. titleView, primaryText and playButton hold the same references
 * as title, text1 and btnPlay, so either name reaches the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.veltaza.app.R;

public final class PlayerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView chip1;

  @NonNull
  public final TextView chip2;

  @NonNull
  public final TextView chip3;

  @NonNull
  public final TextView chip4;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /** Same view as title, under the name callers use. */
  public final TextView titleView;

  /** Same view as text1, under the name callers use. */
  public final TextView primaryText;

  /** Same view as btnPlay, under the name callers use. */
  public final ImageView playButton;

  public PlayerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull TextView chip1, @NonNull TextView chip2, @NonNull TextView chip3,
      @NonNull TextView chip4, @NonNull ImageView icon, @NonNull TextView text1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.icon = icon;
    this.text1 = text1;
    this.title = title;
    this.titleView = title;
    this.primaryText = text1;
    this.playButton = btnPlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and never added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView keeps the return value the layout
    // root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_vo_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the child that was not
    // found.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.chip_1;
      TextView chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip_2;
      TextView chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip_3;
      TextView chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip_4;
      TextView chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      // These three lookups use framework ids, so the layout must declare them as
      // @android:id/icon, @android:id/text1 and @android:id/title.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayerCardBinding((ConstraintLayout) rootView, btnPlay, chip1, chip2, chip3, chip4,
          icon, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
