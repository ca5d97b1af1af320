/*
 * Hilt fragment-level component: one object implements the injector interface of every fragment
 * listed, so each of those fragments is injected through the same type. It keeps the singleton and
 * activity components it was created with in public final fields. It answers the view model
 * factory request by asking the activity component, so fragment and activity share one factory
 * source.
 */
package app.di;

import app.activity.EventFragmentInjector;

import app.auth.AuthCodeComponent;
import app.auth.LoginMethodComponent;
import app.auth.ContinueLoginComponent;
import app.auth.IntroComponent;

import app.profile.ProfileIdEditInjector;
import app.profile.ProfileGenderEditInjector;
import app.profile.ProfileBirthEditInjector;
import app.profile.ProfileMoreSettingsInjector;
import app.profile.ProfileSecureSettingsInjector;
import app.profile.ProfileSettingsInjector;
import app.profile.ProfileSigEditInjector;

import app.ui.club.ClubFragmentInjector;
import app.ui.content.ContentListFragmentInjector;
import app.ui.content.ContentPagerFragmentInjector;
import app.ui.mine.MineFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import home.flow.HomeFragmentInjector;

public final class FragmentCImpl implements MainPagerFragmentInjector, AuthCodeComponent, ContinueLoginComponent, IntroComponent, LoginMethodComponent, ClubFragmentInjector, ContentListFragmentInjector, ContentPagerFragmentInjector, EventFragmentInjector, HomeFragmentInjector, MineFragment_GeneratedInjector, ProfileBirthEditInjector, ProfileGenderEditInjector, ProfileIdEditInjector, ProfileMoreSettingsInjector, ProfileSecureSettingsInjector, ProfileSettingsInjector, ProfileSigEditInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonC;
    public final ActivityCImpl activityC;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonCImpl;
        this.activityC = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No factory is built here. Every fragment under one activity component gets what that
        // component returns, so changing the factory means changing it there.
        return this.activityC.getHiltInternalFactoryFactory();
    }
}
