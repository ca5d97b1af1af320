/*
 * Wraps FragmentConinueLoginBinding.inflate as a three-argument Kotlin function (inflater, parent,
 * attach) through the shared INSTANCE, so it can be passed wherever a Function3 that builds the
 * binding is expected.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.veltaza.app.R;
import app.ui.binding.FragmentConinueLoginBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueLoginBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContinueLoginBindingInflater INSTANCE = new ContinueLoginBindingInflater();

    public ContinueLoginBindingInflater() {
        super(3, FragmentConinueLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentConinueLoginBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflates with attach false and adds the view itself only when the flag is true,
        // so a true flag needs a non-null parent; the parent still supplies layout params when
        // present.
        View view = layoutInflater.inflate(R.layout.fragment_coninue_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentConinueLoginBinding.bind(view);
    }
}
