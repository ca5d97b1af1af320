package cn.com.veltaza.app.epoxy

import com.airbnb.epoxy.Carousel

object EpoxyUtils {
    /**
     * Grid carousels use spacing 0 and all others 10, as the item spacing in dp.
     */
    fun getCarousePadding(isGrid: Boolean = false): Carousel.Padding {
        var space = 10;
        if (isGrid) {
            space = 0;
        }
        return Carousel.Padding.dp(0, space)
    }
}
