/*
 * Receives a location fix from an AMap location client, publishes it on the club view model's
 * location value and then stops the client. A new reading therefore needs the client to be started
 * again.
 */
package app.ui.club;

import cn.com.veltaza.app.ui.club.ClubListFragment;
import cn.com.veltaza.app.ui.club.ClubViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.Objects;

public final class LocationListener implements AMapLocationListener {
    public final AMapLocationClient client;
    public final ClubListFragment fragment;

    public LocationListener(ClubListFragment clubListFragment, AMapLocationClient aMapLocationClient) {
        this.fragment = clubListFragment;
        this.client = aMapLocationClient;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        ClubListFragment clubListFragment = this.fragment;
        AMapLocationClient aMapLocationClient = this.client;
        ClubViewModel clubViewModel = clubListFragment.getClubViewModel();
        // A null fix throws NullPointerException here, before anything is published or the client
        // is stopped.
        Objects.requireNonNull(aMapLocation);
        clubViewModel.location.setValue(aMapLocation);
        aMapLocationClient.stopLocation();
    }
}
