/*
 * Runs a camera scanner and decides what to do with each decoded text. The camera starts on resume
 * and stops on pause, and the flash follows a checkbox. Texts containing "LOGINID-" ask the user
 * to confirm a device login. On confirmation the text goes to the "SetUserLoginID" route, and the
 * page closes on success. Any other text is returned to the caller in the "scan_result" extra
 * under SCAN_RESULTCODE, and the page closes.
 */
package com.braralin.supplychain3.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.zxing.BeepManager;
import com.braralin.supplychain3.widget.zxing.QRCodeView;
import com.braralin.supplychain3.widget.zxing.ZXingView;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * 描述：付款扫一扫
 */
public class PayScanActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
    /**
     * Passed to setResult instead of RESULT_OK, so callers have to compare the result code against
     * this value.
     */
    public final static int SCAN_RESULTCODE = 112;
    private QRCodeView qrCodeView;
    private CheckBox cb_flash;
    private BeepManager beepManager;
    /**
     * Kept for the dialog and network callbacks created inside anonymous classes.
     */
    private Context mContext;
    private String mTitle;//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scan);

        // Runs before the views are set up because the title depends on mTitle; a missing or empty
        // "title" extra falls back to the default title.
        initData();

        mContext = this;

        cb_flash = (CheckBox) findViewById(R.id.cb_flash);
        qrCodeView = (ZXingView) findViewById(R.id.zxingview);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        if (TextUtils.isEmpty(mTitle)) {
            tv_title.setText("扫一扫");
        } else {
            tv_title.setText(mTitle);
        }

        cb_flash.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_back).setOnClickListener(this);

        //闪光灯
        cb_flash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Reads the checkbox itself rather than the callback argument; both give the new
                // checked state.
                if (cb_flash.isChecked()) {
                    qrCodeView.openFlashlight();
                } else {
                    qrCodeView.closeFlashlight();
                }
            }
        });

        qrCodeView.setDelegate(this);
        beepManager = new BeepManager(this);
    }

    private void initData() {
        mTitle = getIntent().getStringExtra("title");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The camera and spotting are started on every resume, and the flash is turned on again if
        // the box is still checked, keeping the light in step with the checkbox after the camera
        // restarts.
        qrCodeView.startCamera();
        qrCodeView.startSpot();
        if (cb_flash.isChecked()) {
            qrCodeView.openFlashlight();
        }
    }

    @Override
    protected void onPause() {
        qrCodeView.stopCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        qrCodeView.onDestroy();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 扫描结果回调
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        beepManager.playBeepSoundAndVibrate();
        // Spotting restarts right after each hit; the login branch stops it again before showing
        // its dialog.
        qrCodeView.startSpot();

        // Matches the prefix anywhere in the text, and the whole scanned text, prefix included, is
        // sent as loginID.
        if (result.contains("LOGINID-")) {
            confirmSetUserLoginID(result);
        } else {
            Intent intent = new Intent();
            intent.putExtra("scan_result", result);
            // The caller receives the raw text; this page then closes.
            setResult(SCAN_RESULTCODE, intent);

            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.show(this, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the scan frame on return from any activity started from here.
        qrCodeView.showScanRect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * 确认登录
     */
    private void confirmSetUserLoginID(final String loginID) {
        // Spotting stays stopped while the dialog is open. The dialog cannot be dismissed without
        // a button, so Cancel resumes spotting and Confirm sends the request.
        qrCodeView.stopSpot();
        new AlertDialog.Builder(mContext)
                .setTitle("登录确认")
                .setMessage("确认使用当前账号登录扫码的设备？")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestSetUserLoginID(loginID);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        qrCodeView.startSpot();
                    }
                })
                .show();
    }

    /**
     * 设置登录
     */
    private void requestSetUserLoginID(String loginID) {
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        // The inner map is serialised to a JSON string and placed under paramJson of the outer
        // request, whose methodType selects the server route.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("loginID", loginID);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SetUserLoginID");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        qrCodeView.stopSpot();
        ApiHelper.getInstance(mContext).requestExecuteRoute(
                params,
                new Json2BeanCallBack<StatusBean>() {
                    @Override
                    public void onResultBean(StatusBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        qrCodeView.startSpot();
                        // A non-zero ResState is routed to onFailure with the server message, so
                        // both failure paths hide the loading dialog, resume spotting and show the
                        // error through NetException. Success shows the message and closes the
                        // page.
                        if (bean.getResState() != 0) {
                            onFailure(null, new Exception(bean.getResMessage()));
                        } else {
                            ToastUtil.show(mContext, bean.getResMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        qrCodeView.startSpot();
                        NetException.showError(mContext, t);
                    }
                }
        );
    }
}
