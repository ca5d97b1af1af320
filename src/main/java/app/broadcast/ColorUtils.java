/*
 * Static helper with no instances. getColor resolves against the context's theme and throws
 * Resources.NotFoundException for an unknown id.
 */
package app.broadcast;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resource lookups for the app's spans. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour value of a colour resource, as ContextCompat gives it. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
