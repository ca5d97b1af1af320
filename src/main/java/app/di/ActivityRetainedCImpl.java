package app.di;

public final class ActivityRetainedCImpl implements f7.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, k7.a_2 {
    public m7.a_2 viewModelFactoryProvider;
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl self = this;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonC = singletonCImpl;
        initialize();
    }

    private void initialize() {
        this.viewModelFactoryProvider = l7.a_2.a(new ActivityRetainedProvider());
    }
}
