package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.functions.Function3;
import app.runtime.FunctionReference;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.FragmentJoinNowBinding;
import cn.com.veltaza.app.R;

/**
 * Function reference to FragmentJoinNowBinding.inflate, taking the inflater, parent and attach
 * flag and returning the binding.
 */
public final class JoinNowBindingInflater extends FunctionReference implements Function3 {
  public static final JoinNowBindingInflater INSTANCE = new JoinNowBindingInflater();

  public JoinNowBindingInflater() {
    super(3, FragmentJoinNowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/com/veltaza/app/databinding/FragmentJoinNowBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    LayoutInflater inflater = (LayoutInflater) p0;
    ViewGroup parent = (ViewGroup) p1;
    boolean attachToParent = (Boolean) p2;
    KotlinIntrinsics.checkNotNullParameter(inflater, "p0");
    // The layout is inflated with attach false, so root is the layout's own view. It joins the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_join_now, parent, false);
    if (attachToParent)
      parent.addView(root);

    return FragmentJoinNowBinding.bind(root);
  }
}
