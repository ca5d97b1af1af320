package app.di;

public final class ViewModelCImpl implements i7.e_2, k7.a_2 {
    public ViewModelSwitchingProvider authViewModel;
    public ViewModelSwitchingProvider clubViewModel;
    public ViewModelSwitchingProvider contentViewModel;
    public ViewModelSwitchingProvider eventViewModel;
    public ViewModelSwitchingProvider homeViewModel;
    public ViewModelSwitchingProvider mineViewModel;
    public ViewModelSwitchingProvider profileViewModel;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.authViewModel = new ViewModelSwitchingProvider(singletonCImpl, 0);
        this.clubViewModel = new ViewModelSwitchingProvider(singletonCImpl, 1);
        this.contentViewModel = new ViewModelSwitchingProvider(singletonCImpl, 2);
        this.eventViewModel = new ViewModelSwitchingProvider(singletonCImpl, 3);
        this.homeViewModel = new ViewModelSwitchingProvider(singletonCImpl, 4);
        this.mineViewModel = new ViewModelSwitchingProvider(singletonCImpl, 5);
        this.profileViewModel = new ViewModelSwitchingProvider(singletonCImpl, 6);
    }
}
