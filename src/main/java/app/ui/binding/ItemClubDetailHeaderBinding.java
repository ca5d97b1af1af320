/*
 * Binds the club detail header for callers that either inflate it fresh or already hold its root
 * View. Both paths end in bind, which returns a complete binding or throws NullPointerException
 * naming the first absent id. nameView and addressView are second names for clubNameView and
 * clubAddrView, set from the same constructor arguments.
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

/**
 * Views of the club detail header. bind() requires seven child ids but keeps only four of them,
 * plus the root.
 */
public final class ItemClubDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clubAddrView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logoView;

  /** Same view as clubNameView, under the name callers use. */
  public final TextView nameView;

  /** Same view as clubAddrView, under the name callers use. */
  public final TextView addressView;

  /**
   * Assigns each view once. nameView and addressView copy clubNameView and clubAddrView, so each
   * pair cannot diverge, and nothing is checked for null here.
   */
  public ItemClubDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clubAddrView,
      @NonNull TextView clubNameView, @NonNull ImageView icon, @NonNull ImageView logoView) {
    this.rootView = rootView;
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
  public static ItemClubDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false, so the returned View is the header root rather than parent.
    View root = inflater.inflate(R.layout.item_club_detail_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the error can name it.
    missingId: {
      id = R.id.badge_view;
      // badge_view, follower_num_view and pt_view are looked up only so the layout must contain
      // them; they are not stored.
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.club_addr_view;
      TextView clubAddrView = ViewBindings.findChildViewById(rootView, id);
      if (clubAddrView == null) {
        break missingId;
      }

      // club_addr_view is checked before club_name_view, so when both are absent the error names
      // the address view.
      id = R.id.club_name_view;
      TextView clubNameView = ViewBindings.findChildViewById(rootView, id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.follower_num_view;
      TextView followerNumView = ViewBindings.findChildViewById(rootView, id);
      if (followerNumView == null) {
        break missingId;
      }

      // icon uses the platform id android.R.id.icon, not an id from the app's R.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo_view;
      // logo_view only has to be an ImageView, so any subclass passes. A view of an unrelated
      // class under this id throws ClassCastException at this assignment.
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.pt_view;
      ImageView ptView = ViewBindings.findChildViewById(rootView, id);
      if (ptView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemClubDetailHeaderBinding((ConstraintLayout) rootView, clubAddrView, clubNameView, icon,
          logoView);
    }
    // Reached only when a lookup returned null; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
