/*
 * Takes each ResultState the flow emits and publishes it on the club view model's listState. Each
 * one is wrapped in a ClubListResult tagged with the page number given to this collector, so
 * observers know which page the result belongs to.
 */
package app.ui.club;

import cn.com.veltaza.app.ui.club.ClubViewModel;

import app.result.ResultState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClubListCollector implements FlowCollector<Object> {
    public final int pageNum;
    public final ClubViewModel viewModel;

    public ClubListCollector(ClubViewModel clubViewModel, int pageNum) {
        this.viewModel = clubViewModel;
        this.pageNum = pageNum;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // The cast assumes the flow emits only ResultState values; any other value throws
        // ClassCastException before listState is touched.
        ResultState state = (ResultState) value;
        this.viewModel.listState.setValue(new ClubListResult(this.pageNum, state));
        return Unit.INSTANCE;
    }
}
