package com.braralin.supplychain3.collector;

import android.content.Context;

/**
 * iData 扫描头（旧的扫描基类用）
 */
public class ScannerInterface extends com.braralin.supplychain3.collector.base.ScannerInterface {
    public ScannerInterface(Context context) {
        super(context);
    }
}
