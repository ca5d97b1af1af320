/*
 * Terminal collector for the event screen's flows. It writes every emitted state into a view model
 * field chosen by index: loadEventPage passes 0 and loadEventCategories passes 1.
 */
package app.activity;

import app.result.ResultState;

import cn.com.veltaza.app.ui.event.EventViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Republishes each result state unchanged into one of two view model flows. Which flow is fixed by
 * index at construction.
 */
public final class EventStateCollector implements FlowCollector<Object> {
    // 0 forwards into the messages flow, anything else into the events flow
    public final int index;
    public final EventViewModel viewModel;

    /**
     * index is final, so one collector always targets the same field.
     */
    public EventStateCollector(EventViewModel eventViewModel, int index) {
        this.index = index;
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object emit(Object t, Continuation<? super Unit> continuation) {
        // Every emission must be a ResultState. Any other value makes this cast throw
        // ClassCastException inside the collecting coroutine.
        ResultState state = (ResultState) t;
        switch (index) {
            case 0:
                viewModel.mutableMessages.setValue(state);
                break;
            default:
                viewModel.mutableEvents.setValue(state);
                break;
        }
        // Returns the same unit value whichever flow received the state.
        return Unit.INSTANCE;
    }
}
