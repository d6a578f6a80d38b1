/*
 * Opens the camera in a ZXing-based scanning view and returns the first decoded code to the caller
 * as an activity result. The view reports back through the QRCodeView.Delegate callbacks. A
 * successful scan beeps, puts the text into the result intent under BAR_CODE_KEY with RESULT_OK,
 * and finishes. The camera runs between onResume and onStop, and the flashlight follows the
 * checkbox.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.zxing.BeepManager;
import com.braralin.supplychain3.widget.zxing.QRCodeView;
import com.braralin.supplychain3.widget.zxing.ZXingView;

public class CameraScanUpperOrderActivity extends BaseActivity implements QRCodeView.Delegate {

    private CheckBox cb_flash;
    private QRCodeView qrCodeView;
    private BeepManager beepManager;
    /**
     * Callers read the scanned text from the result intent under this key.
     */
    public static final String BAR_CODE_KEY = "barCodeKey";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_scan_upper_order);
        cb_flash = (CheckBox)findViewById(R.id.cb_flash);
        qrCodeView = (ZXingView)findViewById(R.id.zxingview);
        ((TextView)findViewById(R.id.tv_title)).setText("扫描");
        cb_flash.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_back).setOnClickListener(this);
        cb_flash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the checkbox itself, which holds the same value as isChecked.
                if (cb_flash.isChecked()){
                    qrCodeView.openFlashlight();
                }else{
                    qrCodeView.closeFlashlight();
                }
            }
        });
        qrCodeView.setDelegate(this);
        beepManager = new BeepManager(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and stopped in onStop, so the camera is released whenever the
        // screen is not visible.
        qrCodeView.startCamera();
        qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        qrCodeView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        qrCodeView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        beepManager.playBeepSoundAndVibrate();
        qrCodeView.startSpot();// 开始识别
        //返回识别到的结果
        Intent intent = new Intent();
        intent.putExtra(BAR_CODE_KEY, result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open and returns no result.
        ToastUtil.show(this, "打开相机出错");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Leaving by the back button sets no result, which Android delivers to the caller
                // as RESULT_CANCELED with no data.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan frame is shown again after any result returns to this screen.
        qrCodeView.showScanRect();
    }
}
