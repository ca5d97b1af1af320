package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentIdEditBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the id edit binding from inflater, parent and attach flag. It is stateless, so INSTANCE
 * is shared.
 */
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
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // A null attach flag throws on unboxing.
        final boolean booleanValue = (Boolean)o3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Attachment happens only through the explicit addView below, and only when the flag is
        // true with a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_id_edit, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return FragmentIdEditBinding.bind(inflate);
    }
}
