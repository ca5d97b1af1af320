/*
 * Walks the app from a fresh install through consent, guest login, the home feed and each bottom
 * tab, and saves every stop as a text dump of the view tree plus a PNG. start() drives the flow
 * and calls screen() at each stop. screen() reads the status-bar colour through the activity
 * field, so start() must assign that field before the first capture. screen() then hands the root
 * view to dump(), which walks only shown views. Network replies arrive off the main thread, so the
 * waits use StartTest's idle and waitFor helpers. The finally block stops the stub server even
 * when a step throws.
 */
package cn.com.veltaza.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.settings.PandoraBox
import app.settings.SettingsManager
import android.content.DialogInterface
import cn.com.veltaza.app.StartTest.Companion.find
import cn.com.veltaza.app.StartTest.Companion.idle
import cn.com.veltaza.app.StartTest.Companion.texts
import cn.com.veltaza.app.StartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.File

/**
 * The start (README): the app as a new user opens it, against the stub server. Writes a text dump of
 * the visible views of each screen (with the status-bar colour), and a PNG, to target/start/. Runs only with
 * -Dstart=true. The screen is tall so that the whole home feed is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h5000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * mkdirs runs once, when the instance is built, so every screen() call can write here. A file
     * with the same name from an earlier run is overwritten.
     */
    private val out = File("target/start").apply { mkdirs() }
    /**
     * screen() dereferences this with !!, so no capture may happen before start() assigns it.
     */
    private var activity: MainActivity? = null

    @Test
    fun start() {
        // When the property is missing, the assumption fails before the server starts, and JUnit
        // reports the test as skipped rather than failed.
        assumeTrue(System.getProperty("start") == "true")
        val server = StubServer.start()
        try {
            // A new user: only the two base-URL settings are set.
            PandoraBox.instance = null
            // commit() writes synchronously, so MainActivity sees both URLs during setup. Unlike
            // StartTest.pointAt, first_run and the consent key stay unset, which is why the
            // consent dialog and then the intro page appear.
            PandoraBox(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString(SettingsManager.KEY_API_BASE_URL, server.baseUrl())
                .putString(SettingsManager.KEY_BACKUP_BASE_URL, server.backupBaseUrl()).commit()
            // The local is not in scope inside its own initializer, so the also block assigns the
            // field that screen() reads.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }
            // Runs the main-looper work queued during setup before the latest dialog is read.
            idle()
            // The cast throws if no dialog has been shown yet.
            val consent = ShadowDialog.getLatestDialog() as AlertDialog
            screen("1-consent", consent.window!!.decorView)
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val guest = activity.getString(R.string.guest_login)
            // The boolean result is not checked; if the label never appears, the find below fails
            // on its !!.
            waitFor { guest in texts(activity) }
            screen("2-intro", activity.window.decorView)
            find(activity.window.decorView) { it is TextView && it.text == guest }!!.performClick()
            waitFor { "Today's picks" in texts(activity) }
            screen("3-home", activity.window.decorView)
            val nav = find(activity.window.decorView) { it is BottomNavigationView } as BottomNavigationView
            // withIndex yields 0, 1 and 2, so the files are numbered 4 to 6 after the first three
            // screens. An example name is 4-navigation_discover.
            for ((i, id) in listOf(R.id.navigation_discover, R.id.navigation_event, R.id.navigation_mine).withIndex()) {
                nav.selectedItemId = id
                // Each tab's content is not checked, so a fixed settle of 40 rounds of 50 ms,
                // about two seconds, takes the place of a condition.
                repeat(40) { idle(); Thread.sleep(50) }
                screen("${i + 4}-" + resourcesName(activity, id), activity.window.decorView)
            }
            nav.selectedItemId = R.id.navigation_home
            repeat(40) { idle(); Thread.sleep(50) }
            screen("7-home-again", activity.window.decorView)
        } finally {
            server.stop()
        }
    }

    private fun resourcesName(activity: MainActivity, id: Int) = activity.resources.getResourceEntryName(id)

    private fun screen(name: String, root: View) {
        // %08X prints the ARGB colour as eight upper-case hex digits; for example, opaque white
        // prints as FFFFFFFF.
        @Suppress("DEPRECATION")
        val text = StringBuilder("status bar #%08X\n".format(activity!!.window.statusBarColor))
        dump(root, 0, text)
        File(out, "$name.txt").writeText(text.toString())
        // A view not yet laid out has zero size, and createBitmap throws for a zero dimension, so
        // only the text dump is written then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // Real pixels come out only because the class runs in the NATIVE graphics mode.
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument of 100 has no effect.
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("start: wrote target/start/$name.txt")
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        // A hidden group ends the walk for its whole subtree, because children are reached only
        // through this call.
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
        // getResourceEntryName throws when the id has no resource entry, and runCatching turns
        // that into no id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // Each level adds two spaces of indent, so a TextView two levels down prints as `
        // TextView #title "Hi"`.
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
