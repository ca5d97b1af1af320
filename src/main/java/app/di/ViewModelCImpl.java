/*
 * View-model component that maps each view-model class name to a provider that builds that view
 * model. It is built from ViewModelCBuilder in ActivityCImpl and keeps only the singleton
 * component, through the providers it creates. Hilt looks up a requested view model's name in
 * getHiltViewModelMap.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public ViewModelSwitchingProvider authViewModel;
    public ViewModelSwitchingProvider clubViewModel;
    public ViewModelSwitchingProvider contentViewModel;
    public ViewModelSwitchingProvider eventViewModel;
    public ViewModelSwitchingProvider homeViewModel;
    public ViewModelSwitchingProvider mineViewModel;
    public ViewModelSwitchingProvider profileViewModel;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        // Ids 0 to 6 follow ViewModelSwitchingProvider's cases; each provider builds a new view
        // model on every get.
        this.authViewModel = new ViewModelSwitchingProvider(singletonCImpl, 0);
        this.clubViewModel = new ViewModelSwitchingProvider(singletonCImpl, 1);
        this.contentViewModel = new ViewModelSwitchingProvider(singletonCImpl, 2);
        this.eventViewModel = new ViewModelSwitchingProvider(singletonCImpl, 3);
        this.homeViewModel = new ViewModelSwitchingProvider(singletonCImpl, 4);
        this.mineViewModel = new ViewModelSwitchingProvider(singletonCImpl, 5);
        this.profileViewModel = new ViewModelSwitchingProvider(singletonCImpl, 6);
    }

    /** The view models by class name, the keys ActivityCImpl hands to Hilt's factory. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map each call, sized for seven entries. Adding a view model means adding its name
        // here and in ActivityCImpl's list.
        Map<String, Provider<ViewModel>> map = new HashMap<>(7);
        map.put("cn.com.veltaza.app.ui.auth.AuthViewModel", authViewModel);
        map.put("cn.com.veltaza.app.ui.club.ClubViewModel", clubViewModel);
        map.put("cn.com.veltaza.app.ui.content.ContentViewModel", contentViewModel);
        map.put("cn.com.veltaza.app.ui.event.EventViewModel", eventViewModel);
        map.put("cn.com.veltaza.app.ui.home.HomeViewModel", homeViewModel);
        map.put("cn.com.veltaza.app.ui.mine.MineViewModel", mineViewModel);
        map.put("cn.com.veltaza.app.ui.profile.ProfileViewModel", profileViewModel);
        return map;
    }
}
