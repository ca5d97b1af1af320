package app.auth;

import app.result.ResultState;

import cn.com.veltaza.app.ui.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthViewModelCollector implements FlowCollector {
    public final int mode;
    public final AuthViewModel viewModel;

    public AuthViewModelCollector(AuthViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        Unit unit = Unit.INSTANCE;
        this.emit((ResultState) p1, p2);
        return unit;
    }

    // forwards the state to the view model holder selected by mode
    public final Object emit(ResultState state, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        AuthViewModel viewModel = this.viewModel;
        // Each mode feeds exactly one state holder: 0 bind phone, 1 login by code, 2 delete
        // account, 3 send code; any other value (4: logout) goes to logoutResult.
        switch (this.mode) {
            case 0:
                viewModel.getBindPhoneResult().setValue(state);
                return unit;
            case 1:
                viewModel.getCodeLoginResult().setValue(state);
                return unit;
            case 2:
                viewModel.getDeleteAccountResult().setValue(state);
                return unit;
            case 3:
                viewModel.getCodeRequestState().setValue(state);
                return unit;
            default:
                viewModel.getLogoutResult().setValue(state);
                return unit;
        }
    }
}
