/*
 * Epoxy carousel laid out as a horizontal grid without a snap helper, so items fill columns from
 * top to bottom and scrolling may stop between them.
 */
package app.carousel;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

import kotlin.jvm.internal.Intrinsics;

public final class TwoRowCarouselView extends Carousel {
    public TwoRowCarouselView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returning null gives this carousel no snap helper, so scrolling can stop between items.
     */
    @Override 
    public Carousel.SnapHelperFactory getSnapHelperFactory() {
        return null;
    }



    /**
     * Lays the items out in a horizontal grid of 2 rows.
     */
    @Override // com.airbnb.epoxy.Carousel
    public final RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal orientation makes 2 the row count: items 0 and 1 share the first column and
        // item 2 starts the next.
        return new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
    }
}
