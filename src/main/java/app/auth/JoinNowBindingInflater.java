/*
 * Wraps inflation of the join-now layout as a three-argument function object. Callers share the
 * single INSTANCE and pass an inflater, a parent and an attach flag to get back a
 * PhoneVerifyBinding.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PhoneVerifyBinding;
import cn.com.veltaza.app.R;

/**
 * Function reference to PhoneVerifyBinding.inflate, taking the inflater, parent and attach
 * flag and returning the binding.
 */
public final class JoinNowBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final JoinNowBindingInflater INSTANCE = new JoinNowBindingInflater();

  public JoinNowBindingInflater() {
    super(3, PhoneVerifyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/PhoneVerifyBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater inflater = (LayoutInflater) p0;
    ViewGroup parent = (ViewGroup) p1;
    boolean attachToParent = (Boolean) p2;
    // Only the inflater is null-checked. The parent may be null when the flag is false, but it
    // must be non-null when attachToParent is true because addView is called on it.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    View root = inflater.inflate(R.layout.fragment_join_now, parent, false);
    if (attachToParent)
      parent.addView(root);

    // bind resolves the layout's child views from the inflated root.
    return PhoneVerifyBinding.bind(root);
  }
}
