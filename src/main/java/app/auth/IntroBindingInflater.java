/*
 * Wraps inflation of the intro layout as a three-argument function object. Callers share the
 * single INSTANCE and pass an inflater, a parent and an attach flag to get back a
 * GuestLoginBinding.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.GuestLoginBinding;
import cn.com.veltaza.app.R;

/**
 * Function reference to GuestLoginBinding.inflate, taking the inflater, parent and attach flag
 * and returning the binding.
 */
public final class IntroBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final IntroBindingInflater INSTANCE = new IntroBindingInflater();

  public IntroBindingInflater() {
    // Arity 3 and the signature string describe the static inflate method this object stands for.
    super(3, GuestLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/GuestLoginBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater inflater = (LayoutInflater) p0;
    ViewGroup parent = (ViewGroup) p1;
    boolean attachToParent = (Boolean) p2;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflates without attaching and then adds the root by hand, so it joins the parent only when
    // the flag is true. bind then looks up the child views inside that root.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent)
      parent.addView(root);

    return GuestLoginBinding.bind(root);
  }
}
