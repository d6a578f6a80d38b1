/*
 * Base activity that sets up a layout and one of two barcode sources, then delivers every decoded
 * string to handleScanResult on the main thread. When Build.BRAND is "alps" it configures a
 * ScannerInterface, scans while keys 138 to 141 are held, and receives results through a
 * RES_ACTION broadcast. Otherwise it requests an EMDK manager; once onOpened supplies it, the
 * first supported scanner is enabled, SUCCESS reads arrive in onData, and each IDLE status starts
 * the next read. onDestroy tears down whichever source exists, and requestIP_Scan sends a SOAP
 * call on the app pool and returns the result through sendMessage.
 */
package com.braralin.supplychain3.collector.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseApplication;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerConfig;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerInfo;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 基类
 * Zebar   iData   old class
 */

public abstract class BaseScanActivity extends BaseActivity implements EMDKManager.EMDKListener, Scanner.DataListener,
        Scanner.StatusListener{
    /**
     * Set by isZebar when getEMDKManager returns without throwing, and read by isScanDevice;
     * onCreate never calls isZebar on an "alps" device, so there it stays null.
     */
    private EMDKResults mEMDKResults;

    /**
     * Key codes that start a ScannerInterface scan when pressed and stop it when released; the
     * EMDK path ignores them.
     */
    private static final int KEY_CENTER_138 = 138;
    private static final int KEY_CENTER_139 = 139;
    private static final int KEY_LEFT_140 = 140;
    private static final int KEY_RIGHT_141 = 141;
    private IntentFilter mIDataIntentFilter;
    private BroadcastReceiver mIDataScanReceiver;
    protected ScannerInterface mIDataScanner;
    protected static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * EMDK state: both managers arrive in onOpened, and scanner stays null until initZebraScanner
     * obtains a device.
     */
    private EMDKManager mZebraEmdkManager = null;
    private BarcodeManager mZebraBarcodeManager = null;
    private Scanner scanner = null;
    /**
     * Starts empty, so initZebraScanner reports failure and returns until onOpened replaces the
     * list with the supported devices.
     */
    private List<ScannerInfo> mZebraDeviceList = new ArrayList<ScannerInfo>();
    /**
     * Both indexes stay 0 in this class, so the first supported device is used, with the HARD
     * trigger.
     */
    private int mZebraScannerIndex = 0;
    private int mZebraTriggerIndex = 0;

    protected Context mContext;
    protected LinearLayout ll_bottom_btn;

    /**
     * Exact, case-sensitive match on the brand string; it is static, so it can be checked without
     * an instance.
     */
    public static boolean isIData() {
        if (Build.BRAND.equals("alps")) {
            return true;
        }
        return false;
    }

    /**
     * Success means only that getEMDKManager returned without throwing; the returned status is
     * kept in mEMDKResults but not inspected. The call registers this activity as the EMDK
     * listener, so onOpened or onClosed is delivered to it.
     */
    public boolean isZebar() {
        boolean isSuccess = false;
        try {
            mEMDKResults = EMDKManager.getEMDKManager(BaseApplication.getContext(), this);
            isSuccess = true;
        } catch (Exception e) {
        }
        return isSuccess;
    }

    /**
     * True on an "alps" device, or once isZebar has stored an EMDK result; any other device
     * reports false until isZebar has run.
     */
    public boolean isScanDevice() {
        return (isIData() || mEMDKResults != null);
    }

    protected abstract int getLayoutById();

    protected abstract void initView();

    protected abstract String setTitle();

    /**
     * initView runs after binding and before any scanner setup, so subclass views exist before a
     * scan result can reach handleScanResult.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(getLayoutById());
        ButterKnife.bind(this);
        initView();

        // The branches exclude each other, so an "alps" device never asks for EMDK. On the EMDK
        // branch, readZebraScan reads nothing unless onOpened has already run, because the empty
        // device list makes initZebraScanner return early; reading normally starts from onOpened
        // and onStatus.
        if (isIData()) {
            initIDataScanner();
        } else if (isZebar()) {
            readZebraScan();
        }

        setText((TextView) findViewById(R.id.tv_title), setTitle());

        // The keyboard helper is attached only when the layout contains ll_bottom_btn; otherwise
        // the field stays null.
        ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
        if (ll_bottom_btn != null) {
            KeyboardChangeHelper.showOrHideViewByChange(this, ll_bottom_btn,handler);
        }
    }

    public void onClick(View view) {

    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both teardowns run; each checks its own fields, so only the source that was actually set
        // up is released.
        destroyIData();
        destroyZebra();
    }

    private void destroyZebra() {
        // Releases the scanner through deInitZebraScanner before releasing the EMDK manager it
        // came from, then clears both manager references.
        if (mZebraEmdkManager != null) {

            // Clean up the objects created by EMDK manager
            deInitZebraScanner();
            if (mZebraBarcodeManager != null)
                mZebraBarcodeManager = null;

            // Release the barcode manager resources
            if (mZebraEmdkManager != null) {
                mZebraEmdkManager.release();
                mZebraEmdkManager = null;
            }
        }
    }

    private void destroyIData() {
        // mIDataScanner is set only by initIDataScanner, which also registers mIDataScanReceiver,
        // so this unregister matches an earlier registration.
        if (mIDataScanner != null) {
            mIDataScanner.scan_stop();
            unregisterReceiver(mIDataScanReceiver);
            mIDataScanner.continceScan(false);
            mIDataScanner.lockScanKey();
        }
    }

    /**
     * 键盘按下时获取
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing any of the four keys starts a scan, and the event still goes on to the default
        // handler; without a ScannerInterface nothing happens.
        switch (keyCode) {
            case KEY_CENTER_138:
            case KEY_CENTER_139:
            case KEY_LEFT_140:
            case KEY_RIGHT_141:
                if (mIDataScanner != null) {
                    mIDataScanner.scan_start();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirror of onKeyDown: releasing the same keys stops the scan that the press started.
        switch (keyCode) {
            case KEY_CENTER_138:
            case KEY_CENTER_139:
            case KEY_LEFT_140:
            case KEY_RIGHT_141:
                if (mIDataScanner != null) {
                    mIDataScanner.scan_stop();
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Called from onCreate only on "alps" devices; it assigns mIDataScanner and registers
     * mIDataScanReceiver together, which destroyIData relies on when it unregisters.
     */
    protected void initIDataScanner() {
        mIDataScanner = new ScannerInterface(this);
        mIDataScanner.open();
        mIDataScanner.enablePlayBeep(true);
        mIDataScanner.enableFailurePlayBeep(false);
        mIDataScanner.enablePlayVibrate(true);
        mIDataScanner.enableAddKeyValue(1);
        mIDataScanner.timeOutSet(2);
        mIDataScanner.intervalSet(1000);
        mIDataScanner.lightSet(false);
        mIDataScanner.enablePower(true);
        mIDataScanner.setMaxMultireadCount(5);
        mIDataScanner.SetErrorBroadCast(false);
        mIDataScanner.continceScan(false);
        mIDataScanner.setOutputMode(1);

        mIDataIntentFilter = new IntentFilter(RES_ACTION);
        mIDataScanReceiver = new ScannerResultReceiver();
        registerReceiver(mIDataScanReceiver, mIDataIntentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only RES_ACTION; a missing "value" extra arrives as null. Because
            // the receiver is registered without a handler, this runs on the main thread.
            if (intent.getAction().equals(RES_ACTION)) {
                String scanResult = intent.getStringExtra("value");
                handleScanResult(scanResult);
            }
        }
    }

    /**
     * Receives each decoded string on the main thread, either from the broadcast receiver or from
     * onData through sendData.
     */
    protected abstract void handleScanResult(String scanResult);

    // ---------------------------------------------------iData
    // /--------------------------------------------------------------//

    public void requestIP_Scan(final int what, String trans_id, String op, TreeMap<String, Object> posMap) {
        // Shows the loading dialog and builds the request on the calling thread, then runs the
        // blocking SOAP call on the app's thread pool; the result goes back through
        // sendMessage(what, result), so callers tell replies apart by what.
        LoadingDialog.getInstance().show(this, "正在处理...", true);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserId", SPUtil.getUserID());
        params.put("User_PWD", SPUtil.getUserPwd());
        params.put("trans_id", trans_id);//单据类型
        params.put("op", op);//方法
        // posMap is sent as one JSON string under "str"; the other entries carry the stored user
        // credentials, the document type and the operation name.
        params.put("str", GsonUtil.GsonString(posMap));//参数
        // params is final and fully built before execute, so the worker thread only reads it.
        app.getPools().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        SoapObject result = WebService3.requestCommon(
                                Config.ServiceURLScran, "IP_Scan",
                                params, "扫描", 15000);
                        sendMessage(what, result);
                    }
                });
    }

    // ---------------------------------------------------Symbol
    @Override
    public void onOpened(EMDKManager emdkManager) {
        // Stores the manager, fetches the barcode feature and lists the supported devices; the
        // scanner is set up only if none exists yet, so a repeated onOpened keeps the current one.
        resultMessage("--Status: EMDK open success!");
        mZebraEmdkManager = emdkManager;

        // Get the feature object such as BarcodeManager object for accessing the feature.
        mZebraBarcodeManager = (BarcodeManager) emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);

        if (mZebraBarcodeManager != null) {

        }

        // Enumerate scanner devices
        if (mZebraBarcodeManager != null)
            mZebraDeviceList = mZebraBarcodeManager.getSupportedDevicesInfo();

        if (scanner == null) {
            // initialize the scanner
            deInitZebraScanner();
            // deInitZebraScanner does nothing here because scanner is null; setZebraTrigger and
            // setZebraConfig then work on the scanner that initZebraScanner created.
            initZebraScanner();
            setZebraTrigger();
            setZebraConfig();
        }
    }

    /**
     * Clears the barcode manager and releases the EMDK manager, so a later destroyZebra finds
     * mZebraEmdkManager null and skips its work.
     */
    @Override
    public void onClosed() {
        // Clean up the objects created by EMDK manager
        if (mZebraEmdkManager != null) {
            if (mZebraBarcodeManager != null)
                mZebraBarcodeManager = null;
            mZebraEmdkManager.release();
            mZebraEmdkManager = null;
        }
        resultMessage("Status: EMDK closed unexpectedly! Please close and restart the application.");
    }

    @Override
    public void onStatus(StatusData statusData) {
        // 空闲时继续读取
        if ("IDLE".equals(statusData.getState().toString())) {
            // The state is compared by its string form; each IDLE status starts a new read, so
            // scanning goes on after every completed or timed-out read.
            readZebraScan();
        }
    }


    public void onData(ScanDataCollection scanDataCollection) {
        // Failed or null collections are ignored; each entry of a successful collection is passed
        // on separately.
        if ((scanDataCollection != null) && (scanDataCollection.getResult() == ScannerResults.SUCCESS)) {
            ArrayList<ScanDataCollection.ScanData> scanData = scanDataCollection.getScanData();
            // Enumerate through the scanned data objects
            for (ScanDataCollection.ScanData data : scanData) {
                String dataString = data.getData();
                Log.d("onData", dataString);
                sendData(dataString);
            }
        }
    }

    private void sendData(final String data) {
        // runOnUiThread makes handleScanResult always run on the main thread, posting it there
        // when onData arrives on another thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                handleScanResult(data);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private void readZebraScan() {
        // start reading data if the SDK has been initialized
        if (scanner == null) {
            // Creates the scanner on demand; if that fails, scanner stays null and no read is
            // started.
            initZebraScanner();
        }

        if (scanner != null) {
            try {
                // read() is issued only on an enabled scanner; a disabled one, such as after
                // enable() threw in initZebraScanner, is only reported.
                if (scanner.isEnabled()) {
                    scanner.read();
                } else {
                    resultMessage("Status: Scanner is not enabled");
                }
            } catch (ScannerException e) {
                resultMessage("--Status: " + e.getMessage());
            }
        }
    }


    private void initZebraScanner() {
        if (scanner == null) {
            // Uses entry mZebraScannerIndex (0) of the device list; a null or empty list returns
            // with scanner still null, which every caller checks.
            if (mZebraDeviceList != null && mZebraDeviceList.size() != 0) {
                scanner = mZebraBarcodeManager.getDevice(mZebraDeviceList.get(mZebraScannerIndex));
            } else {
                resultMessage("Status: Failed to get the specified scanner device! Please close and restart the application.");
                return;
            }

            if (scanner != null) {
                // Listeners are attached before enable(). If enable() throws, scanner stays
                // assigned but disabled, so readZebraScan and setZebraConfig skip it.
                scanner.addDataListener(this);
                scanner.addStatusListener(this);

                try {
                    scanner.enable();
                } catch (ScannerException e) {
                    resultMessage("--Status: " + e.getMessage());
                }
            } else {
                resultMessage("Status: Failed to initialize the scanner device.");
            }
        }
    }

    private void resultMessage(String mes) {

    }

    private void deInitZebraScanner() {
        if (scanner != null) {

            // Each teardown step has its own try block, so a failure in one still lets the later
            // steps run, and scanner is cleared at the end in every case.
            try {
                scanner.cancelRead();
                scanner.disable();
            } catch (Exception e) {
                resultMessage("--Status: " + e.getMessage());
            }

            try {
                scanner.removeDataListener(this);
                scanner.removeStatusListener(this);
            } catch (Exception e) {
                resultMessage("--Status: " + e.getMessage());
            }

            try {
                scanner.release();
            } catch (Exception e) {
                resultMessage("--Status: " + e.getMessage());
            }

            scanner = null;
        }
    }


    private void setZebraTrigger() {
        // set trigger type
        if (scanner == null) {
            initZebraScanner();
        }
        if (scanner != null) {
            // Index 0 gives HARD and 1 gives SOFT_ALWAYS; any other value leaves triggerType
            // unchanged.
            switch (mZebraTriggerIndex) {
                case 0:
                    scanner.triggerType = Scanner.TriggerType.HARD;
                    break;
                case 1:
                    scanner.triggerType = Scanner.TriggerType.SOFT_ALWAYS;
                    break;
            }
        }
    }

    private void setZebraConfig() {
        if (scanner == null) {
            initZebraScanner();
        }

        // The config is read, changed and written back as a whole, and only when the scanner is
        // enabled.
        if (scanner != null && scanner.isEnabled()) {
            try {
                // Set UDI parameters for the required symbology. UDI is valid
                // for the 1D barcodes such as Code 39, UPCA, UPCE, EAN8, and EAN13.
                ScannerConfig config = scanner.getConfig();
                // Set UDI only for 1D barcodes.
                config.readerParams.readerSpecific.imagerSpecific.scanMode = ScannerConfig.ScanMode.UDI;

                config.udiParams.enableGS1 = true;
                config.udiParams.enableHIBCC = true;
                config.udiParams.enableICCBBA = true;
                scanner.setConfig(config);
            } catch (ScannerException e) {
                resultMessage("--Status: " + e.getMessage());
            }
        }
    }


}
