package app.carousel;

import android.content.Context;

import com.airbnb.epoxy.l_2;

import runtime.KotlinIntrinsics;

/**
 * Carousel whose only change is the snap helper below; its layout manager is not overridden.
 */
public final class NoSnapCarouselView extends l_2 {
    public NoSnapCarouselView(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returning null gives this carousel no snap helper.
     */
    @Override 
    public Void getSnapHelperFactory() {
        return null;
    }

}
