/*
 * Inflates the secure settings layout and binds it with DeleteAccountBinding, through one shared
 * three-argument function of inflater, parent and attach flag. The layout and the binding class
 * carry different names, and the binding returned is the one built from
 * fragment_profile_secure_settings.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.DeleteAccountBinding;
import cn.com.veltaza.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSecureSettingsBindingInflater extends FunctionReferenceImpl implements Function3
{
    public static final FragmentSecureSettingsBindingInflater INSTANCE;
    
    static {
        INSTANCE = new FragmentSecureSettingsBindingInflater();
    }
    
    public FragmentSecureSettingsBindingInflater() {
        // The recorded signature names DeleteAccountBinding.inflate, although the layout inflated
        // below is the secure settings one.
        super(3, DeleteAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/DeleteAccountBinding;", 0);
    }
    
    @Override
    public final Object invoke(final Object inflaterArg, final Object parentArg, final Object attachArg) {
        final LayoutInflater inflater = (LayoutInflater)inflaterArg;
        final ViewGroup parent = (ViewGroup)parentArg;
        final boolean attachToParent = (Boolean)attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        final View view = inflater.inflate(R.layout.fragment_profile_secure_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DeleteAccountBinding.bind(view);
    }
}
