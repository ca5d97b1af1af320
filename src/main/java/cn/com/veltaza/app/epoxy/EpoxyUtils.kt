package cn.com.veltaza.app.epoxy

import com.airbnb.epoxy.j_2

object EpoxyUtils {
    /**
     * Grid carousels use spacing 0 and all others 10, passed to j_2 as given.
     */
    fun getCarousePadding(isGrid: Boolean = false): j_2 {
        var space = 10;
        if (isGrid) {
            space = 0;
        }
        return j_2(space)
    }
}
