/*
 * Binds a list screen whose ConstraintLayout root contains an EpoxyRecyclerView under
 * android.R.id.list, a SwipeRefreshLayout under an app id and a FrameLayout under
 * android.R.id.widget_frame. inflate builds the tree and bind resolves the three views in that
 * order. A caller therefore receives either a holder with all three or an exception naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.veltaza.app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The field is typed as EpoxyRecyclerView, so the view with the framework list id must be that
   * class or a subclass; otherwise the assignment from the generic lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout widgetFrame;

  public RefreshListBinding(@NonNull ConstraintLayout root, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout widgetFrame) {
    this.root = root;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is checked first, so when the root has none of the three views, every later lookup is
      // skipped and the message names android:id/list.
      id = android.R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      FrameLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new RefreshListBinding((ConstraintLayout) rootView, list, swipeRefreshLayout,
          widgetFrame);
    }
    // A missing list is reported as android:id/list, while a missing refresh layout is reported
    // under the app package's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
