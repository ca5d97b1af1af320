package app.di;

import android.content.Intent;
import android.view.View;


import cn.com.veltaza.app.MainActivity;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import app.core.support.z_2;

public final class MainActivityLambda extends a8.n_2 implements z7.a_2 {
    public final int id;
    public final MainActivity $this_navController;

    public MainActivityLambda(MainActivity mainActivity, int i) {
        super(0);
        this.id = i;
        this.$this_navController = mainActivity;
    }

    @Override
    public final Object invoke() {
        n7.p_2 unit = n7.p_2.a;
        switch (this.id) {
            case 0:
                openLegalPage();
                return unit;

            case 1:
                openLegalPage();
                return unit;

            default:
                MainActivity mainActivity = this.$this_navController;
                a8.l_2.A(mainActivity, "<this>");
                Object compat = z1.f_2.a;
                View navHostView = (View) z1.c_2.a(mainActivity, R.id.nav_host_fragment_activity_main);
                a8.l_2.z(navHostView, "requireViewById<View>(activity, viewId)");
                d3.t_2 navController = (d3.t_2) na.k_2.k2(na.k_2.n2(na.l_2.f2(navHostView, z_2.d), z_2.e));
                if (navController != null) {
                    return navController;
                }
                throw new IllegalStateException("Activity " + mainActivity + " does not have a NavController set on 2131362210");
        }
    }

    public final void openLegalPage() {
        switch (this.id) {
            case 0: {
                MainActivity mainActivity = this.$this_navController;
                Intent intent = NewsDetailActivity.createIntent(mainActivity, "file:android_asset/legal/service.html", null, true);
                if (intent != null) {
                    g5.f_2.p1(mainActivity, intent);
                    break;
                }
                break;
            }

            default: {
                MainActivity mainActivity = this.$this_navController;
                Intent intent = NewsDetailActivity.createIntent(mainActivity, "file:android_asset/legal/privacy.html", null, true);
                if (intent != null) {
                    g5.f_2.p1(mainActivity, intent);
                    break;
                }
                break;
            }
        }
    }
}
