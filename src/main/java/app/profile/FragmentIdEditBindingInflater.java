/*
 * Inflates the id edit layout and binds it through one shared three-argument function of inflater,
 * parent and attach flag. The view is inflated detached, added to the parent only when the flag is
 * true, then bound to FragmentIdEditBinding.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentIdEditBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentIdEditBindingInflater extends FunctionReferenceImpl implements Function3
{
    public static final FragmentIdEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentIdEditBindingInflater();
    }
    
    public FragmentIdEditBindingInflater() {
        super(3, FragmentIdEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentIdEditBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater inflater = (LayoutInflater)inflaterArg;
        final ViewGroup parent = (ViewGroup)parentArg;
        final boolean attachToParent = (Boolean)attachArg;
        // Only the inflater is null-checked; the parent may be null as long as the attach flag is
        // false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        final View view = inflater.inflate(R.layout.fragment_id_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentIdEditBinding.bind(view);
    }
}
