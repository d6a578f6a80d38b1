// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location). There is no location service
// here: each start() reports one "no fix" result (TypeCriteriaException, empty address) to the registered
// listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) return;
                BDLocation noFix = new BDLocation(BDLocation.TypeCriteriaException, "");
                for (BDLocationListener listener : new ArrayList<>(mListeners)) listener.onReceiveLocation(noFix);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
