/*
 * Inflates the more-settings layout and wraps its root in an AboutBinding. It is a three-argument
 * function reference to AboutBinding.inflate taking an inflater, a parent and an attach flag. The
 * single INSTANCE holds no state.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.veltaza.app.R;
import app.ui.binding.AboutBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMoreSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileMoreSettingsBindingInflater INSTANCE = new ProfileMoreSettingsBindingInflater();

    public ProfileMoreSettingsBindingInflater() {
        // Arity 3 and the named inflate signature identify which AboutBinding method this object
        // stands for.
        super(3, AboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/AboutBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false always returns the new layout's root, not the parent,
        // so bind below always gets the inflated view.
        View view = inflater.inflate(R.layout.fragment_profile_more_settings, parent, false);
        if (attachToParent) {
            // Attaching is done by hand only when asked; with the flag true, a null parent would
            // throw here.
            parent.addView(view);
        }
        return AboutBinding.bind(view);
    }

}
