/*
 * Uncaught-exception handler that writes the crash's stack trace to a timestamped text file in the
 * shared Documents/SampleApp folder through MediaStore. It then hands the crash to the handler
 * that was the default when this object was created. Forwarding also happens when writing fails
 * with an IOException; with no earlier handler, that IOException is rethrown.
 */
package app.ui;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
   public final Context context;
   /**
    * Captured at construction, so it is whatever handler was the default before this one was
    * installed; installing this instance afterwards does not change it.
    */
   public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

   public CrashLogHandler(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public final void uncaughtException(Thread t, Throwable e) {
      try {
         Intrinsics.checkNotNullParameter(t, "t");
         Intrinsics.checkNotNullParameter(e, "e");
         // Prints the full stack trace, including causes, into an in-memory string before any
         // storage is touched.
         StringWriter sw = new StringWriter();
         PrintWriter pw = new PrintWriter(sw);
         e.printStackTrace(pw);
         String logContent = sw.toString();
         Intrinsics.checkNotNullExpressionValue(logContent, "toString(...)");
         ContentResolver resolver = this.context.getContentResolver();
         // The name follows the pattern crashlog_yyyyMMdd_HHmmss.txt, with the digits in the
         // device's default locale. Two crashes within the same second ask for the same display
         // name.
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
         String fileName = "crashlog_" + dateFormat.format(new Date()) + ".txt";
         ContentValues values = new ContentValues();
         values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
         values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
         // Relative to the external volume's root, this places the file under Documents/SampleApp.
         values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + "/SampleApp");
         Uri contentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
         Uri uri = resolver.insert(contentUri, values);
         // If the insert returns no row or the stream cannot be opened, nothing is written, but
         // the crash is still forwarded below.
         if (uri != null) {
            OutputStream stream = resolver.openOutputStream(uri);
            if (stream != null) {
               // The writer uses the platform default charset.
               OutputStreamWriter writer = new OutputStreamWriter(stream);
               try {
                  writer.write(logContent);
                  writer.flush();
               } catch (Throwable writeError) {
                  // On a write failure, closeFinally closes the writer and the original error is
                  // rethrown, which skips the forwarding below.
                  CloseableKt.closeFinally(writer, writeError);
                  throw writeError;
               }
               CloseableKt.closeFinally(writer, null);
            }
         }

         Thread.UncaughtExceptionHandler handler = this.defaultHandler;
         if (handler != null) {
            handler.uncaughtException(t, e);
         }
      } catch (IOException ioException) {
         // A log that can't be written still leaves the crash to the previous handler.
         Thread.UncaughtExceptionHandler handler = this.defaultHandler;
         if (handler != null) {
            handler.uncaughtException(t, e);
            return;
         }
         // With no earlier handler, the IOException escapes unchecked through sneakyThrow, even
         // though this method declares no checked exceptions.
         throw sneakyThrow(ioException);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
