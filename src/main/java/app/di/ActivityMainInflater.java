/*
 * Kotlin function object that turns a LayoutInflater into an ActivityMainBinding by inflating the
 * activity_main layout; INSTANCE is the shared copy.
 */
package app.di;

import android.view.LayoutInflater;

import app.ui.binding.ActivityMainBinding;

import cn.com.veltaza.app.R;

public final class ActivityMainInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ActivityMainInflater INSTANCE = new ActivityMainInflater();

    public ActivityMainInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/ui/binding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // No parent is given, so the root comes back unattached and bind works on it directly.
        return ActivityMainBinding.bind(inflater.inflate(R.layout.activity_main, null, false));
    }
}
