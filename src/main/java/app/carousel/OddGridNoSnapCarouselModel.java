/*
 * Epoxy model that builds a ThreeRowCarouselView in code and binds it to the stored padding and
 * child models. The setters record values before the model reaches a controller, bind applies
 * them, and unbind empties the carousel. equals and hashCode compare the models and the padding,
 * so a controller rebinds only when either has changed.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;
import java.util.Objects;

/**
 * Model for ThreeRowCarouselView, the grid carousel of Mine modules with more than two items:
 * no snapping, full span, the given padding and models.
 */
public final class OddGridNoSnapCarouselModel extends EpoxyModel<ThreeRowCarouselView> {
    private List<? extends EpoxyModel<?>> models;
    private Carousel.Padding padding;

    public OddGridNoSnapCarouselModel padding(Carousel.Padding padding) {
        // onMutation lets Epoxy reject changes once the model has been added, so set padding and
        // models before addTo.
        onMutation();
        this.padding = padding;
        return this;
    }

    public OddGridNoSnapCarouselModel models(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        ThreeRowCarouselView carouselView = new ThreeRowCarouselView(parent.getContext());
        carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return carouselView;
    }

    @Override
    public void bind(ThreeRowCarouselView carouselView) {
        if (padding != null) {
            carouselView.setPadding(padding);
        } else {
            // -1 is passed when no padding object was given.
            carouselView.setPaddingDp(-1);
        }
        carouselView.setModels(models);
    }

    @Override
    public void unbind(ThreeRowCarouselView carouselView) {
        super.unbind(carouselView);
        // Drops the child models so the recycled view holds none from its last binding.
        carouselView.clear();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // A model without a child list fails here, before the controller ever sees it.
        if (models == null) {
            throw new IllegalStateException("A value is required for setModels");
        }
        super.addTo(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so no layout resource is asked for.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the carousel fill a whole row of a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OddGridNoSnapCarouselModel) || !super.equals(o)) {
            return false;
        }
        OddGridNoSnapCarouselModel other = (OddGridNoSnapCarouselModel) o;
        return Objects.equals(models, other.models) && Objects.equals(padding, other.padding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), models, padding);
    }
}
