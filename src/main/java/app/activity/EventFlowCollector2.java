package app.activity;

import app.result.ClubListResultState;

import cn.com.veltaza.app.ui.event.EventViewModel;

import n7.p_2;
import r7.d_2;
import sa.f_2;

/**
 * Republishes each result state unchanged into one of two view model flows. Which flow is fixed by
 * index at construction.
 */
public final class EventFlowCollector2 implements f_2 {
    // 0 forwards into the messages flow, anything else into the events flow
    public final int index;
    public final EventViewModel viewModel;

    public EventFlowCollector2(EventViewModel eventViewModel, int value) {
        this.index = value;
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object a(Object t, d_2 continuation) {
        ClubListResultState state = (ClubListResultState) t;
        switch (index) {
            case 0:
                viewModel.mutableMessages.f(state);
                break;
            default:
                viewModel.mutableEvents.f(state);
                break;
        }
        // Returns the same unit value whichever flow received the state.
        return p_2.a;
    }
}
