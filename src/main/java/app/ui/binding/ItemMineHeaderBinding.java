/*
 * Binds the header of the Mine page. Both inflate overloads end in bind, which demands its child
 * views in a fixed order and throws NullPointerException naming the first one absent. The settings
 * button, address, name, icon and logo survive into the binding. The badge, score, follower, group
 * and pt views are checked and then dropped. nameView and addressView repeat clubNameView and
 * clubAddrView.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.veltaza.app.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the Mine page header. bind() requires twelve child ids but keeps only five of them,
 * plus the root.
 */
public final class ItemMineHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMoreSettings;

  @NonNull
  public final TextView clubAddrView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView logoView;

  /** Same view as clubNameView, under the name callers use. */
  public final TextView nameView;

  /** Same view as clubAddrView, under the name callers use. */
  public final TextView addressView;

  /**
   * Stores each view once and checks nothing for null. The two alias fields come from the same
   * arguments as clubNameView and clubAddrView, so each pair always holds one object.
   */
  public ItemMineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMoreSettings, @NonNull TextView clubAddrView,
      @NonNull TextView clubNameView, @NonNull ImageView icon,
      @NonNull ShapeableImageView logoView) {
    this.rootView = rootView;
    this.btnMoreSettings = btnMoreSettings;
    this.clubAddrView = clubAddrView;
    this.clubNameView = clubNameView;
    this.icon = icon;
    this.logoView = logoView;
    this.nameView = clubNameView;
    this.addressView = clubAddrView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false, so the returned View is the header root itself, and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // so the error can name it.
    missingId: {
      id = R.id.badge_view;
      // Here badge_view must be a TextView; ItemClubDetailHeaderBinding expects it as an ImageView.
      // It is required but not stored.
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // btn_more_settings must be an ImageView or a subclass. A view of another class under this
      // id throws ClassCastException at this assignment.
      id = R.id.btn_more_settings;
      ImageView btnMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSettings == null) {
        break missingId;
      }

      // club_addr_view precedes club_name_view, so with both missing the address id is the one
      // reported.
      id = R.id.club_addr_view;
      TextView clubAddrView = ViewBindings.findChildViewById(rootView, id);
      if (clubAddrView == null) {
        break missingId;
      }

      id = R.id.club_name_view;
      TextView clubNameView = ViewBindings.findChildViewById(rootView, id);
      if (clubNameView == null) {
        break missingId;
      }

      // fans_score_view, follower_num_view, match_score_view, personal_score_view and pt_view are
      // also required but not stored.
      id = R.id.fans_score_view;
      TextView fansScoreView = ViewBindings.findChildViewById(rootView, id);
      if (fansScoreView == null) {
        break missingId;
      }

      id = R.id.follower_num_view;
      TextView followerNumView = ViewBindings.findChildViewById(rootView, id);
      if (followerNumView == null) {
        break missingId;
      }

      // The ConstraintLayout Group must be present, though the binding does not keep it.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // logoView is a ShapeableImageView here, unlike the plain ImageView of
      // ItemClubDetailHeaderBinding.
      id = R.id.logo_view;
      ShapeableImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.match_score_view;
      TextView matchScoreView = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreView == null) {
        break missingId;
      }

      id = R.id.personal_score_view;
      TextView personalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (personalScoreView == null) {
        break missingId;
      }

      // pt_view is the last required id and here must be a TextView, while
      // ItemClubDetailHeaderBinding takes it as an ImageView. The two headers therefore need
      // different view classes under this id.
      id = R.id.pt_view;
      TextView ptView = ViewBindings.findChildViewById(rootView, id);
      if (ptView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemMineHeaderBinding((ConstraintLayout) rootView, btnMoreSettings, clubAddrView,
          clubNameView, icon, logoView);
    }
    // Reached only when a lookup returned null; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
