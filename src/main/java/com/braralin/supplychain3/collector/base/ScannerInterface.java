package com.braralin.supplychain3.collector.base;

import android.content.Context;
import android.content.Intent;

/**
 * iData 扫描头的设置：每项设置以广播发给设备上的扫描服务，扫描结果由扫描服务以
 * android.intent.action.SCANRESULT 广播回来（没有扫描服务的设备上这些广播无人接收）
 */
public class ScannerInterface {
    public static final String ACTION_SETTING = "android.intent.action.SCANNER_SETTING";
    private final Context mContext;

    public ScannerInterface(Context context) {
        mContext = context;
    }

    private void send(String key, Object value) {
        Intent intent = new Intent(ACTION_SETTING);
        intent.putExtra("key", key);
        intent.putExtra("value", String.valueOf(value));
        mContext.sendBroadcast(intent);
    }

    public void open() { send("open", true); }

    public void scan_start() { send("scan", true); }

    public void scan_stop() { send("scan", false); }

    public void lockScanKey() { send("lockScanKey", true); }

    public void unlockScanKey() { send("lockScanKey", false); }

    public void enablePlayBeep(boolean enable) { send("playBeep", enable); }

    public void enableFailurePlayBeep(boolean enable) { send("failurePlayBeep", enable); }

    public void enablePlayVibrate(boolean enable) { send("playVibrate", enable); }

    public void enableAddKeyValue(int value) { send("addKeyValue", value); }

    public void timeOutSet(int seconds) { send("timeOut", seconds); }

    public void intervalSet(int millis) { send("interval", millis); }

    public void lightSet(boolean on) { send("light", on); }

    public void enablePower(boolean on) { send("power", on); }

    public void setMaxMultireadCount(int count) { send("maxMultireadCount", count); }

    public void SetErrorBroadCast(boolean on) { send("errorBroadCast", on); }

    public void continceScan(boolean on) { send("continueScan", on); }

    public void setOutputMode(int mode) { send("outputMode", mode); }
}
