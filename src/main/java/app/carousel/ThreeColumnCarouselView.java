package app.carousel;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.d1_2;

import com.airbnb.epoxy.l_2;

import runtime.KotlinIntrinsics;

public final class ThreeColumnCarouselView extends l_2 {
    public ThreeColumnCarouselView(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returning null gives this carousel no snap helper, so scrolling can stop between items.
     */
    @Override 
    public Void getSnapHelperFactory() {
        return null;
    }

    /**
     * Supplies a GridLayoutManager built with the arguments 3 and 0.
     */
    @Override // com.airbnb.epoxy.l_2
    public final d1_2 q() {
        getContext();
        return new GridLayoutManager(3, 0);
    }
}
