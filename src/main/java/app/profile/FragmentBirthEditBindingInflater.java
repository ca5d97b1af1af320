package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentBirthEditBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable that builds the birthday edit binding from inflater, parent and attach flag. It holds
 * no state, so the single INSTANCE is shared.
 */
public final class FragmentBirthEditBindingInflater extends FunctionReferenceImpl implements Function3
{
    public static final FragmentBirthEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentBirthEditBindingInflater();
    }
    
    public FragmentBirthEditBindingInflater() {
        super(3, FragmentBirthEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentBirthEditBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // Unboxing throws if the attach flag is null.
        final boolean booleanValue = (Boolean)o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated unattached and added only when the flag is true. Passing true
        // therefore needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_birth_edit, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return FragmentBirthEditBinding.bind(inflate);
    }
}
