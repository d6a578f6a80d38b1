/*
 * Runs one Baidu location request at a time through a shared static LocationService and hands
 * results to the most recently registered callback. startLocationService stops any previous
 * service, configures a new one with its default options and registers the single shared listener.
 * The listener forwards every result except a server error. It stops the service after a GPS,
 * network or offline fix; other result types are forwarded while the service keeps running.
 */
package com.braralin.supplychain3.base.baidu;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.braralin.supplychain3.utils.GsonUtil;

/**
 * 百度定位服务帮助类
 */

public abstract class LocationHelper {
    private static LocationService mLocationService;
    private static LocationCallBack mLocationCallBack;

    private static BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                Log.v("SC3_location", "定位结果为null");
            } else {
                int type = location.getLocType();
                if (type != BDLocation.TypeServerError) {
                    Log.v("SC3_location", GsonUtil.GsonString(location));
                    mLocationCallBack.onSuccess(location);
                }
                if (type == BDLocation.TypeGpsLocation
                        || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    stopLocationService();
                }
            }
        }
    };

    public static void startLocationService(Context context, LocationCallBack locationCallBack) {
        stopLocationService();
        mLocationService = new LocationService(context);
        mLocationService.setLocationOption(mLocationService.getDefaultLocationClientOption());
        mLocationService.registerListener(mListener);
        mLocationService.start();
        // Assigned after start(). The listener reads this field for every result it forwards.
        mLocationCallBack = locationCallBack;
    }

    public static void stopLocationService() {
        if (mLocationService != null) {
            mLocationService.unregisterListener(mListener);
            mLocationService.stop();
        }
    }

    public interface LocationCallBack {
        void onSuccess(BDLocation location);
    }
}
