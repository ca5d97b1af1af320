/*
 * View model holding an IntObjectMap, with a shared FACTORY built with kind 0 so that the factory
 * creates this class.
 */
package app.viewmodel;

import androidx.lifecycle.s0_2;

import collection.IntObjectMap;

import runtime.Casts;

public final class ClearableViewModel extends s0_2 {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final IntObjectMap mapping = new IntObjectMap();

    @Override
    public final void b() {
        IntObjectMap map = this.mapping;
        // Any entry still stored at this point is treated as an error.
        if (map.size() > 0) {
            Casts.cast(map.valueAt(0));
            throw null;
        }
        // Once no entries are left, the first count slots of values are nulled and count and
        // garbage are reset, emptying the map in place.
        Object[] array = map.values;
        int size = map.count;
        for (int i = 0; i < size; i++) {
            array[i] = null;
        }
        map.count = 0;
        map.garbage = false;
    }
}
