/*
 * Kotlin no-argument function bound to a MainActivity, with id choosing the action. Id 0 opens the
 * privacy page and id 1 the service page from the app's assets in NewsDetailActivity; any other id
 * returns the activity's NavController for the main nav host.
 */
package app.di;

import android.content.Intent;

import androidx.navigation.Navigation;

import cn.com.veltaza.app.MainActivity;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

public final class MainActivityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int id) {
        super(0);
        this.id = id;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Both legal-page branches return Unit, Kotlin's way of saying no value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                openLegalPage();
                return unit;

            case 1:
                // Id 1 reaches openLegalPage's default branch, which loads the service page.
                openLegalPage();
                return unit;

            default:
                MainActivity mainActivity = this.activity;
                // Throws "Activity ... does not have a NavController set on <id>" when the nav host is missing.
                return Navigation.findNavController(mainActivity, R.id.nav_host_fragment_activity_main);
        }
    }

    public final void openLegalPage() {
        switch (this.id) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Intent intent = NewsDetailActivity.createIntent(mainActivity, "file:///android_asset/legal/privacy.html", null, true);
                // Starts the activity only when createIntent gives an intent; a null result does
                // nothing.
                if (intent != null) {
                    mainActivity.startActivity(intent);
                    break;
                }
                break;
            }

            default: {
                MainActivity mainActivity = this.activity;
                Intent intent = NewsDetailActivity.createIntent(mainActivity, "file:///android_asset/legal/service.html", null, true);
                if (intent != null) {
                    mainActivity.startActivity(intent);
                    break;
                }
                break;
            }
        }
    }
}
