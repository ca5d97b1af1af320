/*
 * Turns a result state for the event list into Epoxy models, and also serves as the callback that
 * builds the empty state; the index given at construction picks which of the two jobs invoke does.
 * With any index other than 0 it takes a ResultState. A Success adds one model per activity to the
 * fragment's shared items list and pushes that list to the view. When the total is 0 or less it
 * instead hands a new index-0 instance to withModels, so the controller gets a single empty-view
 * model. Loading and any other state change nothing.
 */
package app.activity;

import android.view.View;

import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.ui.binding.RefreshListBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.epoxy.ActivityViewBinding;
import cn.com.veltaza.app.epoxy.EmptyViewBinding;
import cn.com.veltaza.app.model.ActivityResp;
import cn.com.veltaza.app.model.ActivityVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityModelsBuilder extends Lambda implements Function1 {
    // 0: adds the empty-state model; otherwise handles a loaded page of activities
    public final int index;
    public final EventListFragment fragment;

    public ActivityModelsBuilder(EventListFragment eventListFragment, int index) {
        // super(1) gives the lambda its arity of one argument, matching Function1.
        super(1);
        this.index = index;
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument's type depends on index: an EpoxyController for 0 and a ResultState for any
        // other value; passing the wrong one throws ClassCastException.
        switch (index) {
            case 0:
                return addEmptyModel(this.fragment, (EpoxyController) t);
            default:
                return handleResult(this.fragment, (ResultState) t);
        }
    }

    private static Unit addEmptyModel(EventListFragment eventListFragment, EpoxyController controller) {
        String message = eventListFragment.getString(R.string.no_data);
        EmptyViewBinding emptyViewBinding = new EmptyViewBinding(message);
        // A fresh view id is generated on each call, so every rebuild gives the empty model a new
        // id.
        int generateViewId = View.generateViewId();
        emptyViewBinding.id(Integer.valueOf(generateViewId)).addTo(controller);
        return Unit.INSTANCE;
    }

    private static Unit handleResult(EventListFragment eventListFragment, ResultState result) {
        // A Failure state stops the refresh spinner and goes to showError, with an empty string
        // when it carries no message.
        if (result instanceof Failure) {
            ((RefreshListBinding) eventListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
            Failure failure = (Failure) result;
            String str = failure.message;
            if (str == null) {
                str = "";
            }
            eventListFragment.showError(str, null, null);
        } else if (result != Loading.INSTANCE && (result instanceof Success)) {
            ((RefreshListBinding) eventListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
            ActivityResp activityResp = (ActivityResp) ((Success) result).data;
            // pageNum falls back to null and total to 0 when data is null, so a Success with no
            // body takes the empty-state branch.
            Integer pageNum = activityResp != null ? activityResp.getPageNum() : null;
            ActivityResp activityResp2 = (ActivityResp) ((Success) result).data;
            int total = activityResp2 != null ? activityResp2.getTotal() : 0;
            if (total > 0) {
                eventListFragment.totalCount = total;
                // items belongs to the fragment and persists across calls, so later pages (pageNum
                // 2, 3 and on) are appended after the rows already there.
                ArrayList<EpoxyModel<?>> list = eventListFragment.items;
                // The first page replaces whatever was shown before
                if (pageNum != null && pageNum.intValue() == 1) list.clear();
                if (activityResp2 != null) {
                    Iterable<ActivityVO> data = activityResp2.getData();
                    if (data != null) {
                        for (ActivityVO activity : data) {
                            ActivityViewBinding activityViewBinding = new ActivityViewBinding(activity);
                            // Tapping a row passes that row's ActivityVO to the fragment's
                            // openEvent.
                            activityViewBinding.setListener(vo -> {
                                eventListFragment.openEvent(vo);
                                return Unit.INSTANCE;
                            });
                            // The id comes from the activity id, for example
                            // "ActivityViewBinding-42", so the same activity keeps the same model
                            // id across reloads.
                            EpoxyModel<?> model = activityViewBinding.id("ActivityViewBinding-" + activity.getId());
                            list.add(model);
                        }
                    }
                }
                ((RefreshListBinding) eventListFragment.getBinding()).list.setModels(list);
            } else {
                ((RefreshListBinding) eventListFragment.getBinding()).list.withModels(new ActivityModelsBuilder(eventListFragment, 0));
            }
            // Runs for both the list case and the empty case, after the models are set.
            eventListFragment.showContent();
        }
        return Unit.INSTANCE;
    }
}
