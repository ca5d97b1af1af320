/*
 * Flow collector that publishes each emitted ResultState to the view model. Kind 0 writes
 * contentState and any other kind writes detailState.
 */
package app.ui.content;

import cn.com.veltaza.app.ui.content.ContentViewModel;

import app.result.ResultState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentStateCollector implements FlowCollector {
    public final int kind;
    public final ContentViewModel model;

    public ContentStateCollector(ContentViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a ResultState throws ClassCastException; emit returns Unit at once,
        // without suspending.
        ResultState state = (ResultState) value;
        switch (kind) {
            case 0:
                model.contentState.setValue(state);
                break;
            default:
                model.detailState.setValue(state);
                break;
        }
        return Unit.INSTANCE;
    }
}
