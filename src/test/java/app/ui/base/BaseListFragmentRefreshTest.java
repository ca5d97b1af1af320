package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import androidx.appcompat.app.AppCompatActivity;
import cn.com.veltaza.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pull-to-refresh on a list page: the page reloads (tryStopRefresh false) while online, and the
 * spinner is stopped without a reload while offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListFragmentRefreshTest {

  public static class ListPage extends BaseListFragment {
    int reloads;

    @Override
    public boolean onRefresh() {
      if (!super.onRefresh()) {
        reloads++;
      }
      return true;
    }
  }

  private ListPage startPage() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.setTheme(R.style.Theme_WaveSurf);
    ListPage page = new ListPage();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    return page;
  }

  @Test
  public void refreshWhileOnlineReloads() {
    ListPage page = startPage();
    page.getBinding().swipeRefreshLayout.setRefreshing(true);
    page.onRefreshRequested();
    assertTrue(page.getBinding().swipeRefreshLayout.isRefreshing());
    assertEquals(1, page.reloads);
  }

  @Test
  public void refreshWhileOfflineStopsSpinnerWithoutReload() {
    ListPage page = startPage();
    ConnectivityManager cm = (ConnectivityManager)
        page.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    page.getBinding().swipeRefreshLayout.setRefreshing(true);
    page.onRefreshRequested();
    assertFalse(page.getBinding().swipeRefreshLayout.isRefreshing());
    assertEquals(0, page.reloads);
  }
}
