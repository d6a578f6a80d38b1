// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the request settings.
package com.baidu.location;

/**
 * Stored here but never read, unlike the Baidu SDK, where they shape requests.
 */
public class LocationClientOption {
    public enum LocationMode {Hight_Accuracy}

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "gcj02";
    private int mScanSpan;
    private boolean mIsNeedAddress, mOpenGps;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }
}
