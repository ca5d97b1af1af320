/*
 * Inflates the gender edit layout into a CheckedPairBinding through one shared three-argument
 * function taking the inflater, the parent and an attach flag. Inflation never attaches by itself;
 * the new view is added to the parent only when the flag is true, and is bound afterwards.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.CheckedPairBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentGenderEditBindingInflater extends FunctionReferenceImpl implements Function3
{
    public static final FragmentGenderEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentGenderEditBindingInflater();
    }
    
    public FragmentGenderEditBindingInflater() {
        super(3, CheckedPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/CheckedPairBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater inflater = (LayoutInflater)inflaterArg;
        final ViewGroup parent = (ViewGroup)parentArg;
        final boolean attachToParent = (Boolean)attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false here and calling addView below keeps attachment under the flag's control,
        // so when the flag is true the parent must be non-null.
        final View view = inflater.inflate(R.layout.fragment_gender_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CheckedPairBinding.bind(view);
    }
}
