/*
 * Serves as one shared three-argument function reference to FragmentLoginMethodBinding.inflate.
 * Callers that take a function can use it to build the login-method view binding from an inflater,
 * an optional parent and an attach flag.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentLoginMethodBinding;

import cn.com.veltaza.app.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginMethodBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoginMethodBindingInflater INSTANCE = new LoginMethodBindingInflater();

    public LoginMethodBindingInflater() {
        super(3, FragmentLoginMethodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentLoginMethodBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated with attach false, which still lets a non-null parent supply layout
        // params, and is then added only when the flag asks for it. With the flag true, parent
        // must be non-null.
        View view = inflater.inflate(R.layout.fragment_login_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return FragmentLoginMethodBinding.bind(view);
    }
}
