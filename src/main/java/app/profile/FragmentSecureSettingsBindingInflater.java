package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.FragmentProfileSecureSettingsBinding;
import cn.com.veltaza.app.R;
import functions.Function3Base;
import runtime.FunctionRef;
import runtime.KotlinIntrinsics;

/**
 * Builds the secure-settings binding from inflater, parent and attach flag. It keeps no state, so
 * one shared INSTANCE is enough.
 */
public final class FragmentSecureSettingsBindingInflater extends FunctionRef implements Function3Base
{
    public static final FragmentSecureSettingsBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentSecureSettingsBindingInflater();
    }
    
    public FragmentSecureSettingsBindingInflater() {
        super(3, FragmentProfileSecureSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/com/veltaza/app/databinding/FragmentProfileSecureSettingsBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // Unboxing fails on a null attach flag.
        final boolean booleanValue = (Boolean)o3;
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated unattached and added to the parent only if the flag is true. A true
        // flag with a null parent throws.
        final View inflate = layoutInflater.inflate(R.layout.fragment_profile_secure_settings, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return FragmentProfileSecureSettingsBinding.bind(inflate);
    }
}
