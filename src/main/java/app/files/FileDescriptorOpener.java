/*
 * Forwards to ContentResolver.openFileDescriptor and passes the cancellation signal so a caller
 * can abort the open; a URI that cannot be opened surfaces as FileNotFoundException.
 */
package app.files;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class FileDescriptorOpener {
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
