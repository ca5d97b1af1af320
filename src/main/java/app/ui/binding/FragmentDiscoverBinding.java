/*
 * Binds the fragment_discover layout. inflate creates the tree, and bind checks eight child ids in
 * order. The binding keeps the city view, the recycler view and the two spinner TextViews,
 * together with the ConstraintLayout root. The icon, search, spinner_group and tab_layout views
 * must exist and have their declared types, but they are dropped after the check. Any missing id
 * ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps four of the eight views that bind requires.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView sortSpinner;

  @NonNull
  public final TextView typeSpinner;

  /**
   * Takes the four kept views in declaration order. No null check happens here; only bind
   * guarantees that the views are non-null.
   */
  public FragmentDiscoverBinding(@NonNull ConstraintLayout root, @NonNull TextView cityView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView sortSpinner,
      @NonNull TextView typeSpinner) {
    this.root = root;
    this.cityView = cityView;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. parent is passed only
    // so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.city_view;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      TextView sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      // spinner_group must be a LinearLayoutCompat, although nothing from it is kept.
      LinearLayoutCompat spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      // The lookup's result is cast to the type of its local variable. A view of another class
      // under this id therefore fails with ClassCastException rather than returning null.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      TextView typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // sortSpinner and typeSpinner are both TextViews, so swapping them here still compiles.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, cityView, recyclerView, sortSpinner,
          typeSpinner);
    }
    // For example, a layout that has every earlier view but lacks tab_layout fails here with the
    // resource name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
