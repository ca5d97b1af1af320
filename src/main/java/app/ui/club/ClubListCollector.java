package app.ui.club;

import cn.com.veltaza.app.ui.club.ClubViewModel;

import continuation.ContinuationHandle;

import flow.Collector;

import n7.p_2;

import result.ClubListResultState;

/**
 * Every emitted state is tagged with the page number fixed at construction, then published to
 * listState.
 */
public final class ClubListCollector implements Collector {
    public final int pageNum;
    public final ClubViewModel viewModel;

    public ClubListCollector(ClubViewModel clubViewModel, int pageNum) {
        this.viewModel = clubViewModel;
        this.pageNum = pageNum;
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        ClubListResultState clubListResultState = (ClubListResultState) value;
        this.viewModel.listState.f(new ClubListResult(this.pageNum, clubListResultState));
        return p_2.a;
    }
}
