package com.braralin.supplychain3.base.baidu;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location client for the app's context. start() asks for a fix; results go to the
 * registered listeners until stop().
 */
public class LocationService {

    private final LocationClient mClient;

    public LocationService(Context context) {
        mClient = new LocationClient(context.getApplicationContext());
    }

    /**
     * High accuracy with GPS, gcj02 coordinates, one fix per start (no repeat) and the street
     * address, which the screens show.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (mClient.isStarted()) {
            mClient.stop();
        }
        mClient.setLocOption(option);
        return true;
    }

    public void registerListener(BDLocationListener listener) {
        if (listener != null) {
            mClient.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (!mClient.isStarted()) {
            mClient.start();
        }
    }

    public void stop() {
        if (mClient.isStarted()) {
            mClient.stop();
        }
    }
}
