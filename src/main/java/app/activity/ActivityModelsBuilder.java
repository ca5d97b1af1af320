package app.activity;

import android.view.View;

import a8.l_2;
import a8.n_2;

import app.bridge.SwitchLambda;
import app.result.ClubListResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.ui.binding.RefreshListBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.epoxy.ActivityViewBinding;
import cn.com.veltaza.app.epoxy.EmptyViewBinding;
import cn.com.veltaza.app.model.ActivityResp;
import cn.com.veltaza.app.model.ActivityVO;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.v_2;

import java.util.ArrayList;

import n7.p_2;
import z7.k_2;

/**
 * One function object with two roles picked by index: building the empty-state model, or applying
 * a loaded result to the list.
 */
public final class ActivityModelsBuilder extends n_2 implements k_2 {
    // 0: adds the empty-state model; otherwise handles a loaded page of activities
    public final int index;
    public final EventListFragment fragment;

    public ActivityModelsBuilder(EventListFragment eventListFragment, int value) {
        super(1);
        this.index = value;
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object t) {
        p_2 result;
        switch (index) {
            case 0:
                result = addEmptyModel(this.fragment, (v_2) t);
                return result;
            default:
                result = handleResult(this.fragment, (ClubListResultState) t);
                return result;
        }
    }

    private static p_2 addEmptyModel(EventListFragment eventListFragment, v_2 withModels) {
        l_2.A(withModels, "$this$withModels");
        String message = eventListFragment.p(R.string.no_data);
        l_2.z(message, "getString(...)");
        EmptyViewBinding emptyViewBinding = new EmptyViewBinding(message);
        int generateViewId = View.generateViewId();
        // A new view id is generated on each call, so the empty model gets a fresh id every time
        // it is built.
        emptyViewBinding.id(Integer.valueOf(generateViewId)).addTo(withModels);
        return p_2.a;
    }

    private static p_2 handleResult(EventListFragment eventListFragment, ClubListResultState result) {
        // A Loading state stops the refresh spinner and goes to showError, with an empty string
        // when it carries no message.
        if (result instanceof Loading) {
            int i = EventListFragment.INITIAL_PAGE;
            ((RefreshListBinding) eventListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
            Loading loading = (Loading) result;
            String str = loading.message;
            if (str == null) {
                str = "";
            }
            eventListFragment.showError(str, null, null);
        } else if (!l_2.j(result, Failure.INSTANCE) && (result instanceof Success)) {
            int i2 = EventListFragment.INITIAL_PAGE;
            ((RefreshListBinding) eventListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
            ActivityResp activityResp = (ActivityResp) ((Success) result).data;
            // The page number is null when the response body is null, and then the list is not
            // cleared.
            Integer valueOf = activityResp != null ? activityResp.getPageNum() : null;
            ActivityResp activityResp2 = (ActivityResp) ((Success) result).data;
            int total = activityResp2 != null ? activityResp2.getTotal() : 0;
            // A total of zero or less, including a missing body, shows the empty model instead of
            // the list.
            if (total > 0) {
                eventListFragment.loadThreshold = total;
                ArrayList<d0_2> list = eventListFragment.items;
                // The first page replaces whatever was shown before
                if (valueOf != null && valueOf.intValue() == 1) list.clear();
                if (activityResp2 != null) {
                    Iterable<ActivityVO> data = activityResp2.getData();
                    if (data != null) {
                        for (ActivityVO activity : data) {
                            ActivityViewBinding activityViewBinding = new ActivityViewBinding(activity);
                            activityViewBinding.setListener(new SwitchLambda(19, activity, eventListFragment));
                            // The id comes from the activity id, for example
                            // "ActivityViewBinding-42". An activity repeated across pages
                            // therefore gets the same id.
                            d0_2 model = activityViewBinding.id("ActivityViewBinding-" + activity.getId());
                            l_2.z(model, "id(...)");
                            list.add(model);
                        }
                    }
                }
                ((RefreshListBinding) eventListFragment.getBinding()).list.setModels(list);
            } else {
                ((RefreshListBinding) eventListFragment.getBinding()).list.w(new ActivityModelsBuilder(eventListFragment, 0));
            }
            // Content is shown in both branches, whether the list or the empty model was set.
            eventListFragment.showContent();
        }
        return p_2.a;
    }
}
