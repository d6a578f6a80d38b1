/*
 * Abstract activity that drives a ScannerInterface and receives scan results as broadcasts.
 * initScanner opens and configures the scanner and registers a receiver for RES_ACTION, whose
 * handler forwards the intent's "value" extra to handleScanResult. Nothing here calls initScanner,
 * so a subclass has to call it before key events or destruction. onDestroy stops the scanner,
 * unregisters the receiver and locks the scan key, and releasing key 139, 140 or 141 stops a scan.
 */
package com.braralin.supplychain3.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;

import com.braralin.supplychain3.base.basic.BasicActivity;

public abstract class BaseScanActivity extends BasicActivity {
    protected static final String RES_ACTION = "android.intent.action.SCANRESULT";
    ScannerInterface scanner;
    IntentFilter intentFilter;
    BroadcastReceiver scanReceiver;

    private int KEY_CENTER_138 = 138;
    private int KEY_CENTER_139 = 139;
    private int KEY_LEFT = 140;
    private int KEY_RIGHT = 141;
    private boolean isContinue = false;

    /**
     * 初始化扫描器
     */
    protected void initScanner() {
        // Creates the scanner and registers the receiver. onKeyUp and onDestroy dereference
        // scanner and unregister scanReceiver without checks, so this must have run before either
        // of them.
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

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only RES_ACTION, so this check passes for every delivered intent;
            // a missing "value" extra reaches handleScanResult as null.
            if (intent.getAction().equals(RES_ACTION)) {
                String scanResult = intent.getStringExtra("value");
                handleScanResult(scanResult);
            }
        }
    }

    public abstract void handleScanResult(String scanResult);

    /**
     * 中断广播和扫描
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // finishScanner stops the scan and unregisters the receiver before the scan key is locked;
        // both steps need the objects created by initScanner.
        finishScanner();
        scanner.lockScanKey();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only key-up is handled here: any of these three keys stops a scan, while key 138 and all
        // other keys go only to the default handling.
        if (keyCode == KEY_CENTER_139) {
            scanner.scan_stop();
        } else if (keyCode == KEY_LEFT) {
            scanner.scan_stop();
        } else if (keyCode == KEY_RIGHT) {
            scanner.scan_stop();
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 暂停扫描
     */
    private void finishScanner() {
        scanner.scan_stop();
        unregisterReceiver(scanReceiver);
        scanner.continceScan(false);
    }

}
