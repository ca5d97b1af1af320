/*
 * Tests the Discover tab's content lists, the Events tab and the clubs list, checking both what
 * the screen shows and what the app sent to the stub server. open builds MainActivity, waits for
 * the bottom bar and selects a tab. Pager pages off to the side are still laid out, so the helpers
 * only accept views that are shown and lie within the window's width. Paging is driven by
 * scrolling a list to its last row and waiting for a given adapter count. Sort and category
 * choices go through popup windows read from the application's shadow.
 */
package cn.com.veltaza.app.ui.content

import android.Manifest
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.club.LocationListener
import app.ui.content.ContentListFragment
import cn.com.veltaza.app.MainActivity
import cn.com.veltaza.app.R
import cn.com.veltaza.app.StartTest.Companion.find
import cn.com.veltaza.app.StartTest.Companion.idle
import cn.com.veltaza.app.StartTest.Companion.pointAt
import cn.com.veltaza.app.StartTest.Companion.texts
import cn.com.veltaza.app.StartTest.Companion.waitFor
import cn.com.veltaza.app.ui.club.ClubListFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.StubServer
import java.time.Duration

/** The discover tab's content lists, the events tab and the clubs near you, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ContentListsTest {
    /**
     * Each test instance gets its own server, stopped in tearDown.
     */
    private val server = StubServer.start()
    /**
     * Stays null until open runs, so tearDown skips the lifecycle calls when no activity was
     * built.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity

    /**
     * Consent and first run are preset, so the activity goes straight to the tabs.
     */
    @Before
    fun setUp() = pointAt(server, consented = true)

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun open(tab: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // The bottom bar appears only once the start screens are past, so open waits for it before
        // selecting the tab.
        assertTrue(waitFor { find(activity.window.decorView) { it is BottomNavigationView } != null })
        (find(activity.window.decorView) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = tab
        idle()
    }

    /**
     * Requiring onScreen picks the copy of the id that sits on the visible pager page.
     */
    private fun tap(id: Int) = find(activity.window.decorView) { it.id == id && onScreen(it) }!!.performClick()

    private fun shows(text: String) = waitFor { text in texts(activity) }

    /**
     * The first shown list within the window, which is the current page's list.
     */
    private fun list() = find(activity.window.decorView) { it is EpoxyRecyclerView && onScreen(it) } as RecyclerView

    /** Not on a pager page scrolled out of sight. */
    private fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0] in 0 until activity.window.decorView.width

    private fun tabs() = find(activity.window.decorView) { it is TabLayout } as TabLayout

    /** Selects tab [index] and runs the clock until no pager is scrolling any more. */
    private fun select(index: Int) {
        tabs().getTabAt(index)!!.select()
        // Each try moves the clock 100 ms so the pager's scroll animation can finish; the wait
        // ends once no ViewPager2 is mid-scroll.
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find(activity.window.decorView) { it is ViewPager2 && it.scrollState != ViewPager2.SCROLL_STATE_IDLE } == null
        })
    }

    /** Scrolls the list to its end and waits until it holds [count] rows. */
    private fun loadMore(count: Int): Boolean {
        // Showing the last row is what makes the list ask for the next page.
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        // The count must match exactly; for example, 12 means the second page added two rows to
        // the first ten.
        return waitFor { list().adapter!!.itemCount == count }
    }

    /** What the last request to [path] sent as [key] (query or JSON body). */
    private fun sent(path: String, key: String) = server.lastRequest(path)?.let { it.query()[key] ?: it.str(key) }

    private fun popup(id: Int) = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id)!!

    private fun chip(name: String) = find(popup(R.id.chip_group)) { (it as? TextView)?.text == name }!!.performClick()

    /** The texts of the list's first row. */
    private fun firstRow(): List<String> {
        // Row 0 must be bound before its view holder can be found, so the list is scrolled to the
        // top and the looper is run first.
        list().scrollToPosition(0)
        idle()
        val out = ArrayList<String>()
        find(list().findViewHolderForAdapterPosition(0)!!.itemView) { if (it is TextView) out.add(it.text.toString()); false }
        return out
    }

    @Test
    fun contentListPagesAndAnEmptyTabShowsTheEmptyView() {
        open(R.id.navigation_discover)
        assertTrue(shows("Recommended") && shows("Tab 1 story 1"))
        // The first tab is requested with tabId 1, and its second page with pageNum 2.
        assertEquals("1", sent("content/list", "tabId"))
        assertTrue(loadMore(12))
        assertEquals("2", sent("content/list", "pageNum"))
        // From here on, content/list answers with an empty page, so the second tab must show the
        // no-data text.
        server.route("GET", "content/list") { StubServer.page(emptyList<Any>(), 1, 10) }
        tabs().getTabAt(1)!!.select()
        assertTrue(shows(activity.getString(R.string.no_data)))
        // any() is used because earlier requests to the same route carried tabId 1.
        assertTrue(server.requests().any { it.route() == "content/list" && it.query()["tabId"] == "2" })
    }

    @Test
    fun aListPageShownAgainHoldsItsRowsOnceAndRefreshes() {
        // The walk below reaches the last tab, the one the clubs test uses, so location permission
        // is granted there as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        open(R.id.navigation_discover)
        assertTrue(shows("Tab 1 story 1") && loadMore(12))
        list().scrollToPosition(0) // shown again at the top, so no page is loaded on its return
        // Far enough away that the pager drops the first page, then back to it.
        select(tabs().tabCount - 1)
        select(0)
        // A count of exactly 10 shows the page reloaded a single first page, rather than keeping
        // its 12 rows or adding 10 more.
        assertTrue(waitFor { sent("content/list", "tabId") == "1" && list().adapter!!.itemCount == 10 })
        // Searches nested fragment managers too; exactly one content page may be resumed.
        val page = contents(activity.supportFragmentManager).single { it.isResumed }
        val asked = server.requests().size
        // The refreshing state is set as a pull gesture would, then the handler is called; the
        // wait ends when a new request is seen and the spinner has stopped.
        page.binding.swipeRefreshLayout.isRefreshing = true
        page.onRefreshRequested()
        assertTrue(waitFor { server.requests().size > asked && !page.binding.swipeRefreshLayout.isRefreshing })
        // A refresh starts again from page 1.
        assertEquals("1", sent("content/list", "pageNum"))
    }

    @Test
    fun eventListPagesSortsAndFiltersByCategory() {
        open(R.id.navigation_event)
        assertTrue(shows("Competitions") && shows("Surfing event 1"))
        // The first category is sent as secCategoryId 11.
        assertEquals("11", sent("activity/query", "secCategoryId"))
        assertTrue(loadMore(10))
        assertEquals("2", sent("activity/query", "pageNum"))
        tap(R.id.sortSpinner)
        popup(R.id.btn_sort_latest).performClick()
        // A count of 8 after the sort means the list was replaced by the sorted page, not added
        // to.
        assertTrue(waitFor { sent("activity/query", "sortType") == "2" && list().adapter!!.itemCount == 8 })
        assertTrue("Surfing event 37" in firstRow())
        tap(R.id.typeSpinner)
        chip("Sailing")
        // Choosing a chip must close the category popup.
        assertTrue("the category popup closes", !shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertTrue(waitFor { sent("activity/query", "secCategoryId") == "12" } && shows("Sailing event 38"))
        // The earlier category's rows must be gone, not kept above the new ones.
        assertTrue("Surfing event 37" !in texts(activity))
        // From here on, activity/query answers with an empty page, so the next sort must show the
        // no-data text.
        server.route("POST", "activity/query") { StubServer.page(emptyList<Any>(), 1, 8) }
        tap(R.id.sortSpinner)
        popup(R.id.btn_sort_intel).performClick()
        assertTrue(shows(activity.getString(R.string.no_data)))
    }

    @Test
    fun clubsFollowTheLocationFixSortAndSport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        open(R.id.navigation_discover)
        assertTrue(shows("Recommended"))
        tabs().getTabAt(tabs().tabCount - 1)!!.select()
        idle()
        // Fixes go through the fragment's AMap listener (the SDK gets no fix of its own here).
        val listener = LocationListener(clubs(activity.supportFragmentManager)!!, AMapLocationClient(activity))
        // A location with errorCode 12 must show both failure texts; time rises from 1 to 2 across
        // the two locations.
        listener.onLocationChanged(AMapLocation("lbs").apply { time = 1; errorCode = 12 })
        assertTrue(shows(activity.getString(R.string.location_failed)) && shows(activity.getString(R.string.your_city_not_available)))
        listener.onLocationChanged(AMapLocation("lbs").apply { time = 2; latitude = 18.25; longitude = 109.5; adCode = "460203"; city = "Sanya City" })
        assertTrue(shows("Sanya City") && shows("Sanya Water Club 1"))
        // With adCode 460203, the city sent is its first four digits, 4602.
        assertEquals("4602", sent("club/list", "city"))
        // Seven rows in all after the second page, sent with pageNum 2.
        assertTrue(loadMore(7))
        assertEquals("2", sent("club/list", "pageNum"))
        list().getChildAt(0).performClick() // a club card has no detail screen: nothing opens, nothing breaks
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        tap(R.id.sortSpinner)
        popup(R.id.btn_sort_hottest).performClick()
        // Hottest sends order 2 and replaces the list with 5 rows.
        assertTrue(waitFor { sent("club/list", "order") == "2" && list().adapter!!.itemCount == 5 })
        assertTrue("Sanya Water Club 9" in firstRow()) // most booked first
        tap(R.id.typeSpinner)
        chip("Diving")
        // The Diving chip sends sports 4 and leaves 2 rows.
        assertTrue(waitFor { sent("club/list", "sports") == "4" && list().adapter!!.itemCount == 2 })
        assertTrue("Sanya Water Club 8" in firstRow())
        assertTrue("Sanya Water Club 1" !in texts(activity))
    }

    /**
     * Walks each fragment manager and its children depth-first, so pages nested inside pager
     * fragments are found.
     */
    private fun contents(fm: FragmentManager): List<ContentListFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? ContentListFragment) + contents(it.childFragmentManager) }

    /**
     * Returns the first ClubListFragment found at any depth, or null if there is none.
     */
    private fun clubs(fm: FragmentManager): ClubListFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? ClubListFragment ?: clubs(it.childFragmentManager) }
}
