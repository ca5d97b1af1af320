/*
 * Binds a detail-screen layout whose ConstraintLayout root contains a NewsWebFrameLayout under
 * news_web_frame. inflate produces the tree and bind resolves it, throwing a NullPointerException
 * that names the first required id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.news.webview.NewsWebFrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NewsWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NewsWebFrameLayout newsWebFrame;

  public NewsWebBinding(@NonNull ConstraintLayout root,
      @NonNull NewsWebFrameLayout newsWebFrame) {
    this.root = root;
    this.newsWebFrame = newsWebFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NewsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent only provides layout params here; the explicit addView below is what attaches the
    // root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWebBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails at once with a
    // ClassCastException; the error path reuses this typed reference to reach the resources.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.news_web_frame;
      NewsWebFrameLayout newsWebFrame = ViewBindings.findChildViewById(rootView, id);
      if (newsWebFrame == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new NewsWebBinding((ConstraintLayout) rootView, newsWebFrame);
    }
    String missingId = rootView1.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
