/*
 * Inflates the profile settings layout and wraps its root in a MineSettingsBinding. It is a
 * three-argument function reference to MineSettingsBinding.inflate taking an inflater, a parent
 * and an attach flag. Its one shared INSTANCE keeps no state between calls.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.veltaza.app.R;
import app.ui.binding.MineSettingsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileSettingsBindingInflater INSTANCE = new ProfileSettingsBindingInflater();

    public ProfileSettingsBindingInflater() {
        // Arity 3 and the named inflate signature identify which MineSettingsBinding method this
        // object stands for.
        super(3, MineSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/MineSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false always yields the new layout's root rather than the
        // parent, which is what bind below needs.
        View view = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
        if (attachToParent) {
            // Attaching is done by hand only when asked; with the flag true, a null parent would
            // throw here.
            parent.addView(view);
        }
        return MineSettingsBinding.bind(view);
    }

}
