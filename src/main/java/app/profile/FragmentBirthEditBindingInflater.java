/*
 * Inflates the birthday edit layout and binds it, exposed as one shared three-argument function
 * that takes the inflater, the parent and an attach flag, for code that expects a reference to a
 * binding's inflate method. The view is always inflated detached and is added to the parent only
 * when the flag is true.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentBirthEditBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBirthEditBindingInflater extends FunctionReferenceImpl implements Function3
{
    public static final FragmentBirthEditBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentBirthEditBindingInflater();
    }
    
    public FragmentBirthEditBindingInflater() {
        // Arity 3 and the inflate signature describe the referenced binding method for Kotlin
        // reflection and for equality between function references.
        super(3, FragmentBirthEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentBirthEditBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater inflater = (LayoutInflater)inflaterArg;
        final ViewGroup parent = (ViewGroup)parentArg;
        final boolean attachToParent = (Boolean)attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        final View view = inflater.inflate(R.layout.fragment_birth_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentBirthEditBinding.bind(view);
    }
}
