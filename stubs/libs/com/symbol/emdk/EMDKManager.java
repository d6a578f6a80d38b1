// Stand-in for the Zebra EMDK's EMDKManager (com.symbol.emdk). No Zebra scanner is present here:
// getEMDKManager returns null and never opens a manager, so nothing below is ever reached.
package com.symbol.emdk;

import android.content.Context;

public abstract class EMDKManager {
    public enum FEATURE_TYPE {BARCODE}

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        return null;
    }

    public abstract Object getInstance(FEATURE_TYPE featureType);

    public abstract void release();
}
