/*
 * Abstract activity that reads barcodes from a ScannerInterface. onCreate sets the layout, runs
 * initView and then initScanner, which configures the scanner and registers a receiver for
 * RES_ACTION broadcasts. Holding key 138, 139, 140 or 141 starts a scan and releasing it stops the
 * scan; each broadcast's "value" extra goes to handleScanResult. onDestroy stops the scanner,
 * locks the scan key and unregisters the receiver.
 */
package com.braralin.supplychain3.collector.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.braralin.supplychain3.base.BaseActivity;

public abstract class OldScanActivity extends BaseActivity {
    private static final int KEY_CENTER_138 = 138;
    private static final int KEY_CENTER_139 = 139;
    private static final int KEY_LEFT_140 = 140;
    private static final int KEY_RIGHT_141 = 141;

    protected static final String RES_ACTION = "android.intent.action.SCANRESULT";
    protected ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    protected abstract int getLayoutById();

    protected abstract void initView();

    protected abstract void handleScanResult(String scanResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initScanner runs last, after the layout and initView, so subclass views exist before any
        // result is delivered and scanner is set for later key events.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutById());
        initView();
        initScanner();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 初始化扫描器
     */
    protected void initScanner() {
        scanner = new ScannerInterface(this);
        scanner.open();
        scanner.enablePlayBeep(true);
        scanner.enableFailurePlayBeep(false);
        scanner.enablePlayVibrate(true);
        scanner.enableAddKeyValue(1);
        scanner.timeOutSet(2);
        scanner.intervalSet(1000);
        scanner.lightSet(false);
        scanner.enablePower(true);
        scanner.setMaxMultireadCount(5);
        scanner.SetErrorBroadCast(false);
        scanner.continceScan(false);
        scanner.setOutputMode(1);

        intentFilter = new IntentFilter(RES_ACTION);
        scanReceiver = new ScannerResultReceiver();
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scanner is stopped and its key locked before the receiver is unregistered; the
        // scanner and the receiver both come from initScanner in onCreate.
        scanner.scan_stop();
        scanner.continceScan(false);
        scanner.lockScanKey();
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KEY_CENTER_138:
            case KEY_CENTER_139:
            case KEY_LEFT_140:
            case KEY_RIGHT_141:
                // scanner comes from initScanner in onCreate, which runs before the activity
                // receives key events, so no null check is made here.
                scanner.scan_start();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KEY_CENTER_138:
            case KEY_CENTER_139:
            case KEY_LEFT_140:
            case KEY_RIGHT_141:
                scanner.scan_stop();
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    //--------------------------------
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only RES_ACTION; a missing "value" extra is passed on as null, and
            // this runs on the main thread.
            if (intent.getAction().equals(RES_ACTION)) {
                String scanResult = intent.getStringExtra("value");
                handleScanResult(scanResult);
            }
        }
    }

}
