/*
 * Exposes the icon, text1 and title views of a layout rooted at a ConstraintLayout; all three are
 * found by framework ids. Both inflate methods produce the tree and pass it to bind. bind resolves
 * the children in that order and either returns the holder or throws a NullPointerException naming
 * the first absent id.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import cn.com.veltaza.app.R;

public final class IconTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * The constructor does no checks of its own; instances built through bind always have non-null
   * children, because bind calls it only after every lookup succeeded.
   */
  public IconTitleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView text1, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: with icon and text1 both absent, the break at icon
    // leaves id set to icon, so text1 goes unreported.
    missingId: {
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

      return new IconTitleItemBinding((ConstraintLayout) rootView, icon, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
