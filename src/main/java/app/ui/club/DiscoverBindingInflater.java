/*
 * Function-reference object standing for FragmentDiscoverBinding.inflate(inflater, parent,
 * attach), shared through a single INSTANCE. It inflates the discover layout, adds the view to the
 * parent only when asked, and returns the binding for that view.
 */
package app.ui.club;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentDiscoverBinding;

import cn.com.veltaza.app.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final DiscoverBindingInflater INSTANCE = new DiscoverBindingInflater();

    public DiscoverBindingInflater() {
        // The arity, owner class, method name and JVM signature passed here identify the inflate
        // method this object refers to.
        super(3, FragmentDiscoverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentDiscoverBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attach = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated with attachToRoot false and added by hand below. With attach true
        // and a null parent, addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.fragment_discover, viewGroup, false);
        if (attach) {
            viewGroup.addView(view);
        }
        return FragmentDiscoverBinding.bind(view);
    }
}
