package app.di;

import android.view.LayoutInflater;

import app.databinding.ActivityMainBinding;

import cn.com.veltaza.app.R;

public final class ActivityMainInflater extends a8.i_2 implements z7.k_2 {
    public static final ActivityMainInflater INSTANCE = new ActivityMainInflater();

    public ActivityMainInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcn/com/veltaza/app/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        a8.l_2.A(p0, "p0");
        return ActivityMainBinding.bind(p0.inflate(R.layout.activity_main, null, false));
    }
}
