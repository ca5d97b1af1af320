package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentIdEditBinding;
import cn.com.veltaza.app.R;
import functions.Function3Base;
import runtime.FunctionRef;
import runtime.KotlinIntrinsics;

/**
 * Builds the id edit binding from inflater, parent and attach flag. It is stateless, so INSTANCE
 * is shared.
 */
public final class FragmentIdEditBindingInflater extends FunctionRef implements Function3Base
{
    public static final FragmentIdEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentIdEditBindingInflater();
    }
    
    public FragmentIdEditBindingInflater() {
        super(3, FragmentIdEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/com/veltaza/app/databinding/FragmentIdEditBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // A null attach flag throws on unboxing.
        final boolean booleanValue = (Boolean)o3;
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Attachment happens only through the explicit addView below, and only when the flag is
        // true with a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_id_edit, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return FragmentIdEditBinding.bind(inflate);
    }
}
