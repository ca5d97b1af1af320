/*
 * Bridges MineFragment events to UI work: as a Kotlin lambda it opens a tapped content item in
 * NewsDetailActivity, and as an Observer it routes each personal-info ResultState to the
 * swipe-refresh, the error view or the list. Success rebuilds the list by handing a
 * MineHeaderModels with action 2 to withModels.
 */
package app.ui.mine;

import app.common.ViewBindings;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.ui.binding.RefreshListBinding;

import android.content.Context;
import android.content.Intent;

import cn.com.veltaza.app.model.ContentVO;
import cn.com.veltaza.app.model.PersonalInfoResp;
import cn.com.veltaza.app.ui.mine.MineFragment;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action 0 opens a content item; any other action renders the personal info state.
 */
public final class MineContentHandler extends Lambda implements Function1, Observer
{
    public final int action;

    public final MineFragment fragment;

    public MineContentHandler(MineFragment fragment, int action)
    {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        boolean showToolbarDefault = false;
        MineFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    ContentVO content = (ContentVO) obj;
                    // Throws if the clicked item is null, before any context is touched.
                    Intrinsics.checkNotNullParameter(content, "children");
                    Context context = fragment.requireContext();
                    Boolean showToolbar = content.getShowToolbar();
                    // A null showToolbar on the item is passed as false.
                    Intent intent = NewsDetailActivity.createIntent(
                            context,
                            null,
                            content,
                            showToolbar != null ? showToolbar.booleanValue() : showToolbarDefault
                    );
                    // createIntent may return null, in which case the tap does nothing.
                    if (intent != null) {
                        ViewBindings.startActivitySafely(
                                fragment,
                                intent
                        );
                    }
                    return unit;
                }
            default:
                {
                    ResultState state = (ResultState) obj;
                    // Failure stops the spinner and shows the message, with a null message shown
                    // as an empty string.
                    if (state instanceof Failure) {
                        RefreshListBinding refreshListBinding = fragment.getBinding();
                        refreshListBinding.swipeRefreshLayout.setRefreshing(false);
                        String message = ((Failure) state).message;
                        fragment.showError(message == null ? "" : message, null, null);
                    } else if (!Intrinsics.areEqual(state, Loading.INSTANCE)
                            && state instanceof Success) {
                        // Loading matches neither branch, so the spinner and the current view stay
                        // as they are.
                        RefreshListBinding refreshListBinding2 = fragment.getBinding();
                        refreshListBinding2.swipeRefreshLayout.setRefreshing(false);
                        PersonalInfoResp personalInfo = (PersonalInfoResp) ((Success) state).data;
                        // Success with null data stops the spinner but keeps the current view and
                        // list.
                        if (personalInfo != null) {
                            fragment.showContent();
                            RefreshListBinding refreshListBinding3 = fragment.getBinding();
                            MineHeaderModels mineHeaderModels = new MineHeaderModels(personalInfo, fragment,
                                    2);
                            // withModels reruns the builder, which rebuilds the header and module
                            // carousels from personalInfo.
                            refreshListBinding3.list.withModels(mineHeaderModels);
                        }
                    }
                    return unit;
                }
        }
    }

    /** As a LiveData observer the handler gets each state through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
