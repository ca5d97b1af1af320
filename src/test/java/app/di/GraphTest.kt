package app.di

import org.robolectric.RuntimeEnvironment
import app.result.Success
import app.settings.SettingsManager
import cn.com.veltaza.app.model.HomeConfigVO
import cn.com.veltaza.app.ui.home.HomeViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The application's graph builds a view model whose repository call goes to the configured host with the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTest.App::class)
class GraphTest {
    class App : InjectableApplication()

    @Test
    fun homeCallReachesConfiguredHostWithToken() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var auth: String? = null
        server.createContext("/api/home/config") { ex ->
            auth = ex.requestHeaders.getFirst("Authorization")
            val body = """{"code":200,"msg":"ok","data":{"banners":[],"modules":[]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication() as App
            val graph = app.generatedComponent() as SingletonCImpl
            val settings = graph.settingsManager.get() as SettingsManager
            settings.store.sharedPreferences.edit()
                .putString(SettingsManager.KEY_API_BASE_URL, "http://127.0.0.1:${server.address.port}/api/").commit()
            settings.saveToken("tok")
            val retained = graph.retainedComponentBuilder().build() as ActivityRetainedCImpl
            val vm = ViewModelCImpl(graph, retained).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
            val result = runBlocking { vm.homeRepository.fetchHome() }
            assertEquals(Success(HomeConfigVO(emptyList(), emptyList())), result)
            assertEquals("Bearer tok", auth)
        } finally {
            server.stop(0)
        }
    }
}
