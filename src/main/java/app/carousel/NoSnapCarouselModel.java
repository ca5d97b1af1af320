/*
 * Epoxy model that builds a NoSnapCarouselView in code and sets its padding, fixed-size flag,
 * item-count settings and child models. addTo fails unless models() has run. Epoxy then binds
 * either in full through applyAttributes or, against a previous NoSnapCarouselModel, by calling
 * only the setters whose values differ. The setFlags bits are shared by the setters, reset and
 * both bind paths, and they pick which padding and item-count setter applies. hasFixedSize is a
 * stored field here, so it takes part in equals, hashCode and the diffing bind.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Bit roles follow from the code: models() sets bit 0, padding() sets bit 1 and clears 5 and 6,
 * bits 5 and 6 select setPaddingRes and setPaddingDp, and bits 3 and 4 select the visible-count
 * and prefetch setters.
 */
public final class NoSnapCarouselModel extends EpoxyModel implements GeneratedModel {
    public List models;
    public Carousel.Padding padding = null;
    /**
     * Defaults to false, which reset() restores; a full apply always passes it on, and a rebind
     * passes it only when it differs from the previous model's.
     */
    public boolean hasFixedSize = false;
    public int paddingDp = -1;
    public final BitSet setFlags = new BitSet(7);

    /**
     * Full apply for a view with no previous model of this class. Padding comes from the first set
     * bit of 1, 5 and 6, or else setPaddingDp; then hasFixedSize is applied, then the item-count
     * setter, and setModels runs last. With no padding or item-count bits after reset(), for
     * example, the view gets setPaddingDp(-1) and a 0.0f visible count.
     */
    public final void applyAttributes(NoSnapCarouselView carouselView) {
        BitSet setFlags = this.setFlags;
        if (setFlags.get(1)) {
            carouselView.setPadding(this.padding);
        } else if (setFlags.get(5)) {
            carouselView.setPaddingRes(0);
        } else if (setFlags.get(6)) {
            carouselView.setPaddingDp(this.paddingDp);
        } else {
            carouselView.setPaddingDp(this.paddingDp);
        }
        carouselView.setHasFixedSize(this.hasFixedSize);

        if (setFlags.get(3)) {
            carouselView.setNumViewsToShowOnScreen(0.0f);
        } else if (setFlags.get(4)) {
            carouselView.setInitialPrefetchItemCount(0);
        } else {
            carouselView.setNumViewsToShowOnScreen(0.0f);
        }
        carouselView.setModels(this.models);
    }

    @Override 
    public final void bind(Object view) {
        applyAttributes((NoSnapCarouselView) view);
    }

    @Override 
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override 
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override 
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override 
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override 
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override 
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override 
    public EpoxyModel layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override 
    public EpoxyModel reset() {
        // Clearing the flags before the fields means the next apply takes every fallback branch;
        // the base model resets last.
        this.setFlags.clear();
        this.models = null;
        this.padding = null;
        this.hasFixedSize = false;
        this.paddingDp = -1;
        super.reset();
        return this;
    }

    @Override 
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override 
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override 
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Accepts an ArrayList but stores it as a List; bit 0 is set even for a null list, which still
     * satisfies addTo.
     */
    public final NoSnapCarouselModel models(ArrayList models) {
        this.setFlags.set(0);
        onMutation();
        this.models = models;
        return this;
    }

    /**
     * Clears bits 5 and 6 and sets paddingDp back to -1, so once this is called, both bind paths
     * use setPadding with this value, null included.
     */
    public final NoSnapCarouselModel padding(Carousel.Padding padding) {
        this.setFlags.set(1);
        this.setFlags.clear(5);
        this.setFlags.clear(6);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    public final NoSnapCarouselModel withId(String id) {
        super.id(id);
        return this;
    }

    @Override 
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        // Fails if the model changed between addTo and this bind, using the state recorded when it
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // The models check runs after the model has joined the controller, so forgetting models()
        // fails the build here.
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override 
    public final void handlePostBind(Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override 
    public final View buildView(ViewGroup parent) {
        NoSnapCarouselView carouselView = new NoSnapCarouselView(parent.getContext());
        carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return carouselView;
    }

    @Override 
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoSnapCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoSnapCarouselModel other = (NoSnapCarouselModel) o;
        if (other == null) {
            throw null;
        }
        List list = this.models;
        if (list == null ? other.models != null : !list.equals(other.models)) {
            return false;
        }
        Carousel.Padding padding = this.padding;
        if (padding == null ? other.padding != null : !padding.equals(other.padding)) {
            return false;
        }
        if (this.hasFixedSize != other.hasFixedSize) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0 && this.paddingDp == other.paddingDp;
    }

    @Override 
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override 
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override 
    public final int getViewType() {
        return 0;
    }

    @Override 
    public final int hashCode() {
        int hashCode = super.hashCode();
        int hashCode2 = (((hashCode * 31) + 0) * 31) + 0;
        int hashCode3 = ((((hashCode2 * 31) + 0) * 31) + 0) * 31;
        List list = this.models;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        Carousel.Padding padding = this.padding;
        // hasFixedSize contributes 1 or 0 right after padding, and unstored attributes add 0, so a
        // model differing only in hasFixedSize gets a different hash.
        return (((((((((hashCode4 + (padding != null ? padding.hashCode() : 0)) * 31) + (this.hasFixedSize ? 1 : 0)) * 31) + 0) * 31) + 0) * 31) + 0) * 31 + this.paddingDp;
    }

    @Override 
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override 
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (NoSnapCarouselView) view);
    }

    @Override 
    public final void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, (NoSnapCarouselView) view);
    }

    @Override 
    public final boolean shouldSaveViewState() {
        // True lets Epoxy keep the carousel's view state, such as its scroll position, when the
        // view is recycled.
        return true;
    }

    @Override 
    public final String toString() {
        return "CarouselNoSnapModel_{models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + 0.0f + ", initialPrefetchItemCount_Int=" + 0 + ", paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }

    @Override
    public final void unbind(Object view) {
        NoSnapCarouselView carouselView = (NoSnapCarouselView) view;
        super.unbind(carouselView);
        // Cancels a pending model build and swaps the adapter out, so a recycled view keeps no
        // earlier items.
        carouselView.clear();
    }

    /**
     * A previous model of a different class gets the full apply. Otherwise the padding,
     * fixed-size, item-count and models groups are each compared, and only the changed ones are
     * sent to the view.
     */
    @Override 
    public final void bind(Object view, EpoxyModel previousModel) {
        NoSnapCarouselView carouselView = (NoSnapCarouselView) view;
        if (!(previousModel instanceof NoSnapCarouselModel)) {
            applyAttributes(carouselView);
        } else {
            NoSnapCarouselModel other = (NoSnapCarouselModel) previousModel;
            BitSet setFlags = this.setFlags;

            // With a Padding object here, it is set if the previous model used another source or a
            // Padding that is not equal; two nulls count as equal.
            if (setFlags.get(1)) {
                if (other.setFlags.get(1)) {
                    Carousel.Padding padding = this.padding;
                    Carousel.Padding otherPadding = other.padding;
                    if (padding != null ? !padding.equals(otherPadding) : otherPadding != null) {
                        carouselView.setPadding(this.padding);
                    }
                } else {
                    carouselView.setPadding(this.padding);
                }
            } else if (setFlags.get(5)) {
                other.getClass();
            } else if (setFlags.get(6)) {
                int paddingDp = this.paddingDp;
                if (paddingDp != other.paddingDp) {
                    carouselView.setPaddingDp(paddingDp);
                }
            } else if (!other.setFlags.get(1)) {
                BitSet otherFlags = other.setFlags;
                if (otherFlags.get(5) || otherFlags.get(6)) {
                    carouselView.setPaddingDp(this.paddingDp);
                }
            } else {
                // The previous model had a Padding object and this one chose no source, so dp
                // padding replaces it.
                carouselView.setPaddingDp(this.paddingDp);
            }
            // A previous false and a current true calls setHasFixedSize(true); equal values skip
            // the call.
            boolean hasFixedSize = this.hasFixedSize;
            if (hasFixedSize != other.hasFixedSize) {
                carouselView.setHasFixedSize(hasFixedSize);
            }
            if (setFlags.get(3)) {
                if (Float.compare(0.0f, 0.0f) != 0) {
                    carouselView.setNumViewsToShowOnScreen(0.0f);
                }
            } else if (!setFlags.get(4)) {
                BitSet otherFlags2 = other.setFlags;
                if (otherFlags2.get(3) || otherFlags2.get(4)) {
                    carouselView.setNumViewsToShowOnScreen(0.0f);
                }
            }
            // Lists are compared with equals last; a null list against a non-null one also calls
            // setModels, passing null.
            List list = this.models;
            List otherList = other.models;
            if (list != null) {
                if (!list.equals(otherList)) {
                    carouselView.setModels(this.models);
                    return;
                }
                return;
            }
            if (otherList != null) {
                carouselView.setModels(this.models);
            }
        }
    }
}
