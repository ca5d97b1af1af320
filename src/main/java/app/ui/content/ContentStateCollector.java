package app.ui.content;

import cn.com.veltaza.app.ui.content.ContentViewModel;

import continuations.Continuation;

import flow.FlowCollector;

import lang.Unit;

import state.ResultState;

/**
 * Forwards each collected state, to contentState for kind 0 and to detailState for any other kind.
 */
public final class ContentStateCollector implements FlowCollector {
    public final int kind;
    public final ContentViewModel model;

    public ContentStateCollector(ContentViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a ResultState throws ClassCastException.
        ResultState state = (ResultState) value;
        switch (kind) {
            case 0:
                model.contentState.emit(state);
                break;
            default:
                model.detailState.emit(state);
                break;
        }
        return Unit.INSTANCE;
    }
}
