package app.di;

import androidx.appcompat.widget.c0_2;

import app.builders.ViewModelCBuilder;
import app.newsdetail.NewsDetailActivityInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelFactoriesHolder implements MainActivityInjector, NewsDetailActivityInjector, i7.a_2, dagger.hilt.android.internal.managers.h_2, k7.a_2 {
    public final ViewModelFactoriesHolder self = this;
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;

    public ViewModelFactoriesHolder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedCImpl;
    }

    public final c0_2 getViewModelFactories() {
        // Class names of the view models this component can create
        List viewModelKeys = new ArrayList<>(7);
        viewModelKeys.add("cn.com.veltaza.app.ui.auth.AuthViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.club.ClubViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.content.ContentViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.event.EventViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.home.HomeViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.mine.MineViewModel");
        viewModelKeys.add("cn.com.veltaza.app.ui.profile.ProfileViewModel");
        Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(this.singletonC, this.activityRetainedC);
        return new c0_2(23, keySet, viewModelCBuilder);
    }
}
