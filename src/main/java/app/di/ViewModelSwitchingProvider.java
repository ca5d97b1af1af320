/*
 * Provider that builds one view model per id, 0 to 6, in the order ViewModelCImpl assigns them.
 * Each view model gets its feature's service bundle or repository from the singleton component.
 */
package app.di;

import app.activity.ActivityRepository;
import app.auth.AuthServices;
import app.profile.ProfileServices;
import app.ui.club.ClubServices;
import app.ui.content.ContentDependencies;
import app.ui.mine.MineServices;

import cn.com.veltaza.app.ui.auth.AuthViewModel;
import cn.com.veltaza.app.ui.club.ClubViewModel;
import cn.com.veltaza.app.ui.content.ContentViewModel;
import cn.com.veltaza.app.ui.event.EventViewModel;
import cn.com.veltaza.app.ui.home.HomeViewModel;
import cn.com.veltaza.app.ui.mine.MineViewModel;
import cn.com.veltaza.app.ui.profile.ProfileViewModel;

import home.flow.HomeRepository;

import javax.inject.Provider;

public final class ViewModelSwitchingProvider implements Provider {
    public final SingletonCImpl singletonC;
    public final int id;

    public ViewModelSwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
    }

    @Override
    public final Object get() {
        // No caching here: every get returns a new view model, while the service it receives comes
        // from the singleton's provider each time.
        switch (this.id) {
            case 0:
                return new AuthViewModel((AuthServices) this.singletonC.authServices.get());
            case 1:
                return new ClubViewModel((ClubServices) this.singletonC.clubServices.get());
            case 2:
                return new ContentViewModel((ContentDependencies) this.singletonC.contentDependencies.get());
            case 3:
                // EventViewModel takes ActivityRepository, which wraps EventService.
                return new EventViewModel((ActivityRepository) this.singletonC.activityRepository.get());
            case 4:
                return new HomeViewModel((HomeRepository) this.singletonC.homeRepository.get());
            case 5:
                return new MineViewModel((MineServices) this.singletonC.mineServices.get());
            case 6:
                return new ProfileViewModel((ProfileServices) this.singletonC.profileServices.get());
            default:
                // Any id outside 0 to 6 is a wiring error.
                throw new AssertionError(this.id);
        }
    }
}
