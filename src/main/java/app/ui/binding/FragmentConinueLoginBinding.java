/*
 * Holds typed references to the views of the fragment_coninue_login layout, so a fragment can
 * reach its buttons, check box and title without doing its own lookups. inflate builds the view
 * tree and passes it to bind. bind checks five child ids in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find. continueButton and button1
 * always hold the same Button.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so a binding only ever wraps one inflated
 * tree.
 */
public final class FragmentConinueLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button1;

  /**
   * button2 only has to be a TextView, while button1 must be a Button. The casts in bind enforce
   * this.
   */
  @NonNull
  public final TextView button2;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView title;

  /** Same view as button1, under the name callers use. */
  public final Button continueButton;

  /**
   * Does no lookups or null checks, so a caller that builds it directly must supply real views.
   * continueButton is copied from button1, so the two names can never refer to different objects.
   */
  public FragmentConinueLoginBinding(@NonNull ConstraintLayout root, @NonNull Button button1,
      @NonNull TextView button2, @NonNull MaterialCheckBox checkBox, @NonNull TextView title) {
    this.root = root;
    this.button1 = button1;
    this.button2 = button2;
    this.checkBox = checkBox;
    this.title = title;
    this.continueButton = button1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConinueLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConinueLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_coninue_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConinueLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // guestLogin must be found for bind to succeed even though it has no field. It is checked
      // before title, so it is reported first if both are absent.
      id = R.id.guestLogin;
      TextView guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentConinueLoginBinding((ConstraintLayout) rootView, button1, button2, checkBox,
          title);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into package:type/entry form, for example android:id/button1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
