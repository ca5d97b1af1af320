/*
 * Robolectric tests of BaseListFragment's refresh paths, run on a plain Application with a bare
 * AppCompatActivity host. ListPage counts the reloads the base allows. The tests toggle the shadow
 * network between online and offline to drive pull-to-refresh and a load that waits for a
 * connectivity callback from another thread.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import cn.com.veltaza.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Pull-to-refresh on a list page: the page reloads (tryStopRefresh false) while online, and the
 * spinner is stopped without a reload while offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListFragmentRefreshTest {

  /**
   * Counts a reload only when the base onRefresh returns false, and always reports true itself.
   */
  public static class ListPage extends BaseListFragment {
    int reloads;
    Thread reloadThread;

    @Override
    public boolean onRefresh() {
      // The thread is recorded so the offline-start test can check which thread ran the reload.
      if (!super.onRefresh()) {
        reloads++;
        reloadThread = Thread.currentThread();
      }
      return true;
    }
  }

  private ConnectivityManager connectivity() {
    return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private ListPage startPage() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The theme is set before the page is added, so the page's views inflate with the app theme.
    activity.setTheme(R.style.Theme_WaveSurf);
    ListPage page = new ListPage();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    return page;
  }

  @Test
  public void refreshWhileOnlineReloads() {
    ListPage page = startPage();
    // The spinner is started by hand so the test can see whether the page stops it.
    page.getBinding().swipeRefreshLayout.setRefreshing(true);
    page.onRefreshRequested();
    // Online, the spinner is left running for the reload to end.
    assertTrue(page.getBinding().swipeRefreshLayout.isRefreshing());
    assertEquals(1, page.reloads);
  }

  @Test
  public void refreshWhileOfflineStopsSpinnerWithoutReload() {
    ListPage page = startPage();
    ConnectivityManager cm = (ConnectivityManager)
        page.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the page see no connection.
    shadowOf(cm).setActiveNetworkInfo(null);
    page.getBinding().swipeRefreshLayout.setRefreshing(true);
    page.onRefreshRequested();
    assertFalse(page.getBinding().swipeRefreshLayout.isRefreshing());
    assertEquals(0, page.reloads);
  }

  /** The connectivity callback comes on its own thread; the skipped load runs once, on the main thread. */
  @Test
  public void pageCreatedOfflineLoadsOnTheMainThreadWhenTheNetworkComes() throws Exception {
    // Kept so the same online state can be restored after the page has started offline.
    NetworkInfo online = connectivity().getActiveNetworkInfo();
    shadowOf(connectivity()).setActiveNetworkInfo(null);
    ListPage page = startPage();
    shadowOf(connectivity()).setActiveNetworkInfo(online);
    // The callbacks run on a separate thread, as the system would deliver them, not on the main
    // looper.
    Thread callbackThread = new Thread(() -> {
      for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
        callback.onAvailable(ShadowNetwork.newInstance(1));
      }
    });
    callbackThread.start();
    callbackThread.join();
    // Runs what the callback posted to the main looper, which is where the reload must happen.
    shadowOf(Looper.getMainLooper()).idle();
    // Exactly one reload, even though every registered callback was called.
    assertEquals(1, page.reloads);
    assertEquals(Looper.getMainLooper().getThread(), page.reloadThread);
  }
}
