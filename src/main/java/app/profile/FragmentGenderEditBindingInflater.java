package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentGenderEditBinding;
import cn.com.veltaza.app.R;
import functions.Function3Base;
import runtime.FunctionRef;
import runtime.KotlinIntrinsics;

/**
 * Builds the gender edit binding from inflater, parent and attach flag. It is stateless, so
 * INSTANCE serves every caller.
 */
public final class FragmentGenderEditBindingInflater extends FunctionRef implements Function3Base
{
    public static final FragmentGenderEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentGenderEditBindingInflater();
    }
    
    public FragmentGenderEditBindingInflater() {
        super(3, FragmentGenderEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/com/veltaza/app/databinding/FragmentGenderEditBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // A null attach flag throws here when it is unboxed.
        final boolean booleanValue = (Boolean)o3;
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches by itself. The view is added manually only when the flag is
        // true, which needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_gender_edit, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return FragmentGenderEditBinding.bind(inflate);
    }
}
