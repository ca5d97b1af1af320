package app.di;

import app.activity.EventFragmentInjector;

import app.auth.AuthFormInjector;
import app.auth.AuthPanelInjector;
import app.auth.AuthScreenInjector;
import app.auth.AuthStepInjector;

import app.profile.ProfileDetailInjector;
import app.profile.ProfileEditInjector;
import app.profile.ProfileFormInjector;
import app.profile.ProfileListInjector;
import app.profile.ProfileScreenInjector;
import app.profile.ProfileSettingsInjector;
import app.profile.ProfileSheetInjector;

import app.ui.club.ClubFragmentInjector;
import app.ui.content.ContentDetailInjector;
import app.ui.content.ContentListInjector;
import app.ui.mine.MineFragmentInjector;

import home.flow.HomeFragmentInjector;

public final class ActivityCImpl implements MainPagerFragmentInjector, AuthScreenInjector, AuthFormInjector, AuthStepInjector, AuthPanelInjector, ClubFragmentInjector, ContentListInjector, ContentDetailInjector, EventFragmentInjector, HomeFragmentInjector, MineFragmentInjector, ProfileScreenInjector, ProfileEditInjector, ProfileListInjector, ProfileDetailInjector, ProfileFormInjector, ProfileSettingsInjector, ProfileSheetInjector, i7.b_2, k7.a_2 {
    public final SingletonCImpl singletonC;
    public final ViewModelFactoriesHolder viewModelFactories;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ViewModelFactoriesHolder viewModelFactoriesHolder) {
        this.singletonC = singletonCImpl;
        this.viewModelFactories = viewModelFactoriesHolder;
    }
}
