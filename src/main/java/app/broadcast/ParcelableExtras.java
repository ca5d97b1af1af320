/*
 * Offers static wrappers over Intent's class-typed parcelable getters for a single value, an array
 * and an ArrayList. Each wrapper passes the extra name and the expected class straight through.
 */
package app.broadcast;

import android.content.Intent;

import java.util.ArrayList;

public abstract class ParcelableExtras {
    public static <T> ArrayList<T> getParcelableArrayListExtra(Intent in, String name, Class<? extends T> clazz) {
        return in.getParcelableArrayListExtra(name, clazz);
    }

    public static <T> T[] getParcelableArrayExtra(Intent in, String name, Class<T> clazz) {
        return in.getParcelableArrayExtra(name, clazz);
    }

    public static <T> T getParcelableExtra(Intent in, String name, Class<T> clazz) {
        return in.getParcelableExtra(name, clazz);
    }
}
