/*
 * Runs the content list screen's callbacks. Kind 0 opens the detail screen for a tapped item, kind
 * 1 adds an empty-state row to an Epoxy controller, and any other kind applies a load result to
 * the owning fragment. The result branch stops the refresh spinner and then either shows an error
 * or merges the returned page into the owner's shared models list. It builds kind 0 instances for
 * item taps and a kind 1 instance for the empty case.
 */
package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.epoxy.ContentVOViewBinding;
import cn.com.veltaza.app.epoxy.EmptyViewBinding;
import cn.com.veltaza.app.model.ContentResp;
import cn.com.veltaza.app.model.ContentVO;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.ui.binding.RefreshListBinding;

import extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentListCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; selects the branch of invoke.
     */
    public final int kind;
    public final ContentListFragment owner;

    public ContentListCallback(ContentListFragment contentListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = contentListFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                ContentVO vo = (ContentVO) argument;
                Context context = owner.requireContext();
                Boolean showToolbar = vo.getShowToolbar();
                // A null toolbar flag counts as false, and the activity is started only when
                // createIntent returns a non-null intent.
                Intent intent = NewsDetailActivity.Companion.createIntent(context, null, vo, showToolbar != null ? showToolbar.booleanValue() : false);
                if (intent != null) {
                    ExtensionsKt.startActivitySafely(owner, intent);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EpoxyController controller = (EpoxyController) argument;
                String message = owner.getString(R.string.no_data);
                // The empty row gets a freshly generated numeric id on every build of the
                // controller.
                new EmptyViewBinding(message).id(new Number[]{Integer.valueOf(View.generateViewId())}).addTo(controller);
                return Unit.INSTANCE;
            }
            default: {
                ResultState state = (ResultState) argument;
                // Only Failure and Success are handled. Loading and any other state leave the
                // spinner and the shown content as they are.
                if (state instanceof Failure) {
                    ((RefreshListBinding) owner.getBinding()).swipeRefreshLayout.setRefreshing(false);
                    String message = ((Failure) state).message;
                    if (message == null) {
                        // A null failure message becomes an empty string before showError.
                        message = "";
                    }
                    owner.showError(message, null, null);
                } else if (state != Loading.INSTANCE && state instanceof Success) {
                    ((RefreshListBinding) owner.getBinding()).swipeRefreshLayout.setRefreshing(false);
                    // A null payload leaves pageNum null and total 0, which leads to the
                    // empty-state branch.
                    ContentResp contentResp = (ContentResp) ((Success) state).data;
                    int total = 0;
                    Integer pageNum = contentResp != null ? contentResp.getPageNum() : null;
                    ContentResp contentResp2 = (ContentResp) ((Success) state).data;
                    if (contentResp2 != null) {
                        total = contentResp2.getTotal();
                    }
                    // With results, totalCount is updated, and page 1 clears the shared models
                    // first, so a refresh replaces the list while later pages append. For example,
                    // page 1 with 10 items leaves 10 models, then page 2 with 10 more leaves 20. A
                    // null page number appends without clearing. A total of 0 or less leaves
                    // models and totalCount as they were and shows the empty row.
                    if (total > 0) {
                        owner.totalCount = total;
                        ArrayList<EpoxyModel<?>> arrayList = owner.models;
                        if (pageNum != null && pageNum.intValue() == 1) {
                            arrayList.clear();
                        }
                        if (contentResp != null) {
                            List<ContentVO> items = contentResp.getData();
                            if (items != null) {
                                for (ContentVO contentVO : items) {
                                    ContentVOViewBinding contentVOViewBinding = new ContentVOViewBinding(contentVO);
                                    contentVOViewBinding.setListener(new ContentListCallback(owner, 0));
                                    // Building the id from type and id gives the same item the
                                    // same Epoxy id on every reload.
                                    EpoxyModel<?> epoxyModel = contentVOViewBinding.id("ContentVOViewBinding-" + contentVO.getType() + "-" + contentVO.getId());
                                    arrayList.add(epoxyModel);
                                }
                            }
                        }
                        ((RefreshListBinding) owner.getBinding()).list.setModels(arrayList);
                    } else {
                        ((RefreshListBinding) owner.getBinding()).list.withModels(new ContentListCallback(owner, 1));
                    }
                    // Runs after every Success, whether it set models or the empty row.
                    owner.showContent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
