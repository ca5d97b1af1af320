/*
 * Robolectric tests against the app's real Hilt singleton component, cast to SingletonCImpl. The
 * first starts MainActivity against a stub server and checks that the activity and its pager
 * fragment share the graph's single settings manager. The second serves the home endpoint from a
 * local JDK HttpServer and points the stored base URL and token at it. It then gets HomeViewModel
 * through Hilt's fragment factory on a bare test page and checks that fetchHome parses the reply
 * and sends the bearer header.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.result.Success
import app.settings.PandoraBox
import app.settings.SettingsManager
import cn.com.veltaza.app.MainActivity
import cn.com.veltaza.app.MainPagerFragment
import cn.com.veltaza.app.StartTest
import cn.com.veltaza.app.WaveSurfApplication
import cn.com.veltaza.app.model.HomeConfigVO
import cn.com.veltaza.app.ui.home.HomeViewModel
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.StubServer
import java.net.InetSocketAddress

/** The app's real graph (WaveSurfApplication): what the activity and fragment components inject, and a view model from Hilt's factory whose call reaches the configured host with the token. */
@RunWith(RobolectricTestRunner::class)
class GraphTest {
    /**
     * Bare activity that hands out an activity component from ActivityComponentManager, so Page
     * can obtain a fragment component.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val manager = ActivityComponentManager(this)
        override fun generatedComponent(): Any = manager.generatedComponent()
    }
    /**
     * Bare fragment exposing its fragment component. Hilt's view-model factory reads the component
     * from the fragment itself.
     */
    class Page : Fragment(), GeneratedComponentManager<Any> {
        private val manager = FragmentComponentManager(this)
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun mainActivityAndItsPagerGetTheGraphsSettings() {
        PandoraBox.instance = null // the process-wide box may hold an earlier test's application
        val server = StubServer.start()
        StartTest.pointAt(server, consented = true)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The same singleton component that Hilt builds for the application, so its settings
            // manager is the reference instance.
            val graph = (activity.application as WaveSurfApplication).generatedComponent() as SingletonCImpl
            assertSame(graph.settingsManager.get(), activity.settingsManager)
            // single() also asserts the shape: exactly one host fragment, whose only child is the
            // pager.
            val pager = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as MainPagerFragment
            assertSame(activity.settingsManager, pager.settingsManager)
        } finally {
            server.stop()
        }
    }

    @Test
    fun homeCallReachesConfiguredHostWithToken() {
        // Port 0 lets the system choose a free port. The test reads it back from server.address
        // when building the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var auth: String? = null
        // Records the Authorization header of the request. It stays null if the path is never
        // requested.
        server.createContext("/api/home/config") { ex ->
            auth = ex.requestHeaders.getFirst("Authorization")
            val body = """{"code":200,"msg":"ok","data":{"banners":[],"modules":[]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication() as WaveSurfApplication
            val graph = app.generatedComponent() as SingletonCImpl
            val settings = graph.settingsManager.get() as SettingsManager
            // commit writes synchronously, so the base URL is stored before the call below.
            settings.store.sharedPreferences.edit()
                .putString(SettingsManager.KEY_API_BASE_URL, "http://127.0.0.1:${server.address.port}/api/").commit()
            // The token is stored as "tok". The assertion below expects it with the Bearer prefix.
            settings.saveToken("tok")
            val activity = Robolectric.buildActivity(Host::class.java).setup().get()
            // commitNow attaches Page at once, so its fragment component can be built right after.
            val page = Page().also { activity.supportFragmentManager.beginTransaction().add(it, "page").commitNow() }
            // The fragment component must reach the same singleton settings that were just edited.
            assertSame(settings, (page.generatedComponent() as FragmentCImpl).singletonC.settingsManager.get())
            val factory = DefaultViewModelFactories.getFragmentFactory(page, page.defaultViewModelProviderFactory)
            // Store, factory and creation extras all come from the page, so HomeViewModel is built
            // through Hilt.
            val vm = ViewModelProvider(page.viewModelStore, factory, page.defaultViewModelCreationExtras)[HomeViewModel::class.java]
            // runBlocking waits on the test thread while fetchHome runs on the repository's
            // dispatcher.
            val result = runBlocking { vm.homeRepository.fetchHome() }
            // The empty banners and modules in the reply must decode to a config equal to one
            // built from two empty lists.
            assertEquals(Success(HomeConfigVO(emptyList(), emptyList())), result)
            assertEquals("Bearer tok", auth)
        } finally {
            // Zero means stop without waiting for open exchanges.
            server.stop(0)
        }
    }
}
