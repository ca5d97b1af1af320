package app.auth;

import app.result.ClubListResultState;

import cn.com.veltaza.app.ui.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthViewModelCollector implements sa.f_2 {
    public final int mode;
    public final AuthViewModel viewModel;

    public AuthViewModelCollector(AuthViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object p1, Continuation p2) {
        Unit unit = Unit.INSTANCE;
        this.emit((ClubListResultState) p1, p2);
        return unit;
    }

    // forwards the state to the view model holder selected by mode
    public final Object emit(ClubListResultState state, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        AuthViewModel viewModel = this.viewModel;
        // Each mode feeds exactly one state holder. Any value other than 0 to 3, negatives
        // included, goes to pwdLoginState.
        switch (this.mode) {
            case 0:
                viewModel.sendCodeState.f(state);
                return unit;
            case 1:
                viewModel.wechatLoginState.f(state);
                return unit;
            case 2:
                viewModel.bindPhoneState.f(state);
                return unit;
            case 3:
                viewModel.codeLoginState.f(state);
                return unit;
            default:
                viewModel.pwdLoginState.f(state);
                return unit;
        }
    }
}
