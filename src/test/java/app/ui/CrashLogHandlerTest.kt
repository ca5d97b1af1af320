/*
 * Checks the crash handler that the app installs at start. The test first asserts that the handler
 * is already the default. It then makes every MediaStore file open fail and sends a crash through
 * a fresh CrashLogHandler. The crash must still arrive, exactly once, at the handler that was the
 * default before it.
 */
package app.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileNotFoundException

/** The crash handler the app installs at start: the crash reaches the handler that was there before. */
@RunWith(RobolectricTestRunner::class)
class CrashLogHandlerTest {
    /**
     * Read when the test instance is built, so it holds the handler from app start, before the
     * test changes anything.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()
    private val crashes = ArrayList<Throwable>()

    /** A media store whose files can't be opened, as on a full or unmounted storage. */
    class UnwritableMedia : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        // Insert succeeds but opening the new entry fails, so writing the log fails after the
        // entry exists.
        override fun openFile(uri: Uri, mode: String) = throw FileNotFoundException("no space left")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Puts the app's handler back so later tests see the default from app start.
     */
    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(before)

    @Test
    fun aCrashWhoseLogCantBeWrittenStillReachesThePreviousHandler() {
        assertTrue(before is CrashLogHandler)
        Robolectric.setupContentProvider(UnwritableMedia::class.java, MediaStore.AUTHORITY)
        // Installed as the default before the handler under test is built, so it is the handler
        // the crash must reach.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val crash = IllegalStateException("boom")
        CrashLogHandler(RuntimeEnvironment.getApplication()).uncaughtException(Thread.currentThread(), crash)
        // The list must hold exactly this crash once: it is neither swallowed nor repeated.
        assertEquals(listOf<Throwable>(crash), crashes)
    }
}
