// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): a location result with its type
// and address. The stand-in client only ever produces the "no fix" result (TypeCriteriaException, empty address).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    private final int locType;
    private final String addrStr;

    BDLocation(int locType, String addrStr) {
        this.locType = locType;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
