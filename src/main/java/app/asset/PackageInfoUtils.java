/*
 * Looks up the app's own PackageInfo by its package name.
 */
package app.asset;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads the package's PackageInfo using {@link PackageManager.PackageInfoFlags}. */
public abstract class PackageInfoUtils {

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags.of(0L) asks for no optional sections; this overload exists from API 33,
        // and a missing package raises NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
