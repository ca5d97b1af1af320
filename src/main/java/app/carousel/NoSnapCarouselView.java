/*
 * Epoxy Carousel without snapping, because getSnapHelperFactory returns null. The context null
 * check runs only after the Carousel constructor.
 */
package app.carousel;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

import kotlin.jvm.internal.Intrinsics;

public final class NoSnapCarouselView extends Carousel {
    public NoSnapCarouselView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override 
    public Carousel.SnapHelperFactory getSnapHelperFactory() {
        return null;
    }

}
