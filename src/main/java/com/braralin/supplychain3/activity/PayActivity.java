/*
 * Shows a payment QR code for an Alipay (AS) or WeChat (WS) charge, polls the server until the
 * payment and its generated document are settled, then swaps in a result panel. Each server call
 * runs on the app's thread pool through WebService3 and posts its SoapObject via sendMessage;
 * handlerMessage routes each what code to the matching response method, which updates the UI. The
 * shared flags isRunQuery and queryRound control polling. Scanning a payment code through
 * PayScanActivity stops the current poll, submits OrderToPay, and on success starts a fresh poll
 * for the returned trade number. Leaving before success asks for confirmation and may cancel the
 * payment; after success, back navigates to a screen chosen by orderType.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.PayConfig;
import com.braralin.supplychain3.bean.PayStatusBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.zxing.EncodingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 支付宝/微信支付
 */
public class PayActivity extends BaseActivity {

    /**
     * Amount string from the caller, shown with a ￥ prefix and sent as amount, or as all_amt for
     * whole-bill transfers.
     */
    private String amount;
    /**
     * Static handle to the live screen; onDestroy clears it only while it still points at this
     * activity, so an older instance being destroyed cannot wipe a newer one's handle.
     */
    public static PayActivity instance = null; //活动句柄

    private String orderType; //单据类型
    private String payType;
    private String transNo;
    private String type2;
    /**
     * threadCount counts poll requests in the current polling cycle. Above 120 the loop stops, and
     * responseOrderToPay resets it to 0. iconResId is the logo drawn into the QR code.
     */
    private int iconResId, threadCount;
    /**
     * out_trade_no is the number that is polled and cancelled. After a successful OrderToPay it is
     * replaced by the trans_no returned in the head. qrCodeStr is the content encoded into the QR
     * image.
     */
    private String out_trade_no, qrCodeStr, outTradeNo;
    private List<UpperOrderBody> orderBodyList;

    private TextView tv_title, tv_payTip, tv_amount, tv_payNo, tv_payStatus, tv_payAmount,
            tv_payType, tv_payTime, tv_payOutOfNo, tv_pay_device_id;
    private ImageView iv_qrCode;
    /**
     * Set true for both HasBill and BillFailed, so finishActivity navigates onward after either
     * outcome instead of showing the exit dialog.
     */
    public boolean isPaySuccess = false; //是否支付成功界面
    /**
     * Volatile because the pool thread reads it on every loop pass while the UI thread writes it.
     */
    private volatile boolean isRunQuery = true; //轮询支付结果
    /**
     * Each polling start increments this and the loop runs only while its captured round still
     * matches. A new cycle therefore retires an older loop even though isRunQuery is set back to
     * true.
     */
    private volatile int queryRound; //当前轮询批次

    /**
     * Both beans are replaced by every parsed response; setPayStatusView reads whichever arrived
     * last.
     */
    private PayStatusBean payBean = new PayStatusBean();
    private PayStatusBean.HeadBean headBean = new PayStatusBean.HeadBean();

    /**
     * These what codes tie each background request to its response handler in handlerMessage.
     */
    private static final int what_order_pay = 0; //POS请求 订单转单
    private static final int what_query_as_ws = 1; //POS业务 扫码支付状态查询
    private static final int what_cancel_pay = 2; //POS业务 主扫取消支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        instance = this;
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_qrCode = (ImageView) findViewById(R.id.iv_qrCode);
        tv_payTip = (TextView) findViewById(R.id.tv_payTip);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_payStatus = (TextView) findViewById(R.id.tv_payStatus);
        tv_payNo = (TextView) findViewById(R.id.tv_payNo);
        tv_payAmount = (TextView) findViewById(R.id.tv_payAmount);
        tv_payType = (TextView) findViewById(R.id.tv_payType);
        tv_payTime = (TextView) findViewById(R.id.tv_payTime);
        tv_payOutOfNo = (TextView) findViewById(R.id.tv_payOutOfNo);
        tv_pay_device_id = (TextView) findViewById(R.id.tv_pay_device_id);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rl_scan).setOnClickListener(this);
        findViewById(R.id.btn_go_home).setOnClickListener(this);

        // The activity must be started with an extras bundle. orderBodyKey is only read for
        // ActReceivable and ActPayable transfers.
        Bundle extras = getIntent().getExtras();
        orderType = extras.getString("orderType");
        amount = extras.getString("amount");
        payType = extras.getString("payType");
        transNo = extras.getString("transNo"); //原单号
        out_trade_no = extras.getString("out_trade_no");
        type2 = extras.getString("type2");
        orderBodyList = (List<UpperOrderBody>) extras.getSerializable("orderBodyKey");
        setText(tv_title, PayConfig.getPayTypeName(payType));

        // Only AS and WS render a QR code and start polling; any other payType leaves the code
        // panel empty and idle.
        switch (payType) {
            case "AS":
            case "WS":
                setText(tv_amount, ("￥" + amount));
                qrCodeStr = extras.getString("qrCodeStr");
                outTradeNo = extras.getString("outTradeNo");
                if (payType.equals("AS")) {
                    setText(tv_payTip, "使用支付宝扫一扫进行付款");
                    iconResId = R.drawable.ic_pay_ali_code;
                } else {
                    setText(tv_payTip, "使用微信扫一扫进行付款");
                    iconResId = R.drawable.ic_pay_wechat_code;
                }
                // The QR bitmap is a square of 250dp per side, converted to pixels, with the brand
                // icon passed in for the centre.
                Bitmap bitmap = EncodingUtils.createQRCode(qrCodeStr, CommonUtil.dp2px(this, 250.0F), CommonUtil.dp2px(this, 250.0F), BitmapFactory.decodeResource(getResources(), iconResId));
                iv_qrCode.setImageBitmap(bitmap);
                // Starts the first polling cycle using the out_trade_no extra.
                requestQueryASWSByTradeNoStr(out_trade_no);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop notices this only at its next check, after its current request and 3 s sleep
        // finish.
        isRunQuery = false;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_scan:
                // Request code 111 is what onActivityResult matches to accept the scanned code.
                CommonUtil.gotoActivity(this, PayScanActivity.class, 111);
                break;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_go_home:
                CommonUtil.gotoActivityTop(this, MainActivity.class, null, 888);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishActivity instead of the default handling. Other keys keep the default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        if (isPaySuccess) {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", orderType);
            // An orderType outside these six cases does nothing, and the screen stays open.
            switch (orderType) {
                case "Cash":
                case "Payment":
                    // Cash and Payment return to the edit screen flagged PreForOrder, marking the
                    // document as a transfer.
                    bundle.putString("type2", "PreForOrder"); //返回预收/付款界面，标识为转单
                    CommonUtil.gotoActivityTop(this, CashPayEditActivity.class, bundle, 888);
                    break;
                case "CustOrder":
                case "PurchaseOrder":
                    CommonUtil.gotoActivityTop(this, MainActivity.class, bundle, 888);
                    break;
                case "ActReceivable":
                case "ActPayable":
                    bundle.putString("orderType", orderType);
                    CommonUtil.gotoActivityTop(this, MainActivity.class, bundle, 888);
                    break;
            }
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        CommonDialog exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付尚未完成，确认退出吗？");
        exitDialog.setArguments(bundle);
        exitDialog.show(getFragmentManager(), "ExitDialog");
        exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // With a source number, polling stops and the payment is cancelled on the server;
                // the screen then closes in responseCancelPosPay whatever the reply. Without one,
                // it closes directly.
                if (!TextUtils.isEmpty(transNo)) {
                    isRunQuery = false;
                    requestCancelPosPay();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == PayScanActivity.SCAN_RESULTCODE) { //支付宝/微信 扫码结果
            String scanResult = data.getExtras().getString("scan_result");
            // Stops the QR polling loop before the scanned code is submitted. A payType other than
            // WS or AS submits nothing, leaving polling stopped.
            isRunQuery = false;
            switch (payType) {
                case "WS":
                    // Scanning switches the code from the QR variant to the scanned-code variant:
                    // WS becomes WT, AS becomes AT.
                    requestOrderToPay(scanResult, "WT");
                    break;
                case "AS":
                    requestOrderToPay(scanResult, "AT");
                    break;
            }
        }
    }

    /**
     * POS请求 订单转单
     */
    public void requestOrderToPay(final String auth_code, final String pay_type) {
        // TreeMap keeps keys sorted, so the serialized JSON always lists fields in alphabetical
        // order; terminal_id is the device serial number.
        TreeMap<String, Object> jsonPayData = new TreeMap<>();
        jsonPayData.put("account_no", "");
        jsonPayData.put("terminal_id", CommonUtil.getSerialNumber());
        jsonPayData.put("pay_type", pay_type);
        jsonPayData.put("auth_code", auth_code);
        // type2 must be non-null here; only "Bill" adds the total amount.
        if (type2.equals("Bill")) {
            jsonPayData.put("all_amt", amount); //全单转单时传总额
        }
        // The dialog stays up on success until the first poll result hides it; failure branches
        // hide it directly.
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        TreeMap<String, Object> objHeadJson = new TreeMap<>();
        List<TreeMap<String, Object>> objLineListJsonList = new ArrayList<>();
        switch (orderType) {
            case "ActReceivable":
            case "ActPayable":
                // For receivable and payable transfers, each body row becomes one line entry
                // carrying its line number and quantity, and the head map stays empty. Other types
                // send only the head with an empty line list.
                for (UpperOrderBody bodyBean : orderBodyList) {
                    TreeMap<String, Object> objLineListJson = new TreeMap<>();
                    objLineListJson.put("pre_trans_no", transNo); //源单单号
                    objLineListJson.put("pre_line_no", bodyBean.getLine_no()); //源单行号
                    objLineListJson.put("pre_web_type", orderType); //源单类型
                    objLineListJson.put("web_type", OrderConfig.getNextOrderType(orderType)); //转单类型
                    objLineListJson.put("quantity", bodyBean.getQuantity());
                    objLineListJsonList.add(objLineListJson);
                }
                break;
            default:
                objHeadJson.put("trans_no", transNo); //单号
                objHeadJson.put("amount", amount); //金额
                objHeadJson.put("remark", ""); //备注
        }
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("oderType", OrderConfig.getPosType(orderType));
        params.put("jsonPayData", GsonUtil.GsonString(jsonPayData));
        params.put("objHeadJson", GsonUtil.GsonString(objHeadJson));
        params.put("objLineListJson", GsonUtil.GsonString(objLineListJsonList));
        params.put("type2", type2);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // A null result is what responseOrderToPay treats as a network error.
                final SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderToPay",
                        params, OrderConfig.getCashPayType(orderType), 61000);
                sendMessage(what_order_pay, result);
            }
        });
    }

    /**
     * POS请求 支付宝/微信 支付状态查询
     *
     * @param out_trade_no 单据编号
     */
    public void requestQueryASWSByTradeNoStr(String out_trade_no) {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("user_id", SPUtil.getUserID());
        param.put("user_pwd", SPUtil.getUserPwd());
        param.put("out_trade_no", out_trade_no);
        param.put("orderType", OrderConfig.getPosType(orderType));
        // Captured before the loop so this thread can tell whether a newer cycle has started.
        final int round = ++queryRound;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isRunQuery && round == queryRound) {
                    threadCount++;
                    // Example: on the 121st pass threadCount becomes 121, isRunQuery turns false,
                    // that request is still sent, and the loop exits after the sleep. That is 121
                    // requests spaced about 3 s apart, roughly six minutes plus request time.
                    if (threadCount > 120) {
                        LoadingDialog.getInstance().hide();
                        isRunQuery = false;
                    }
                    final SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "WxSelectByTradeNoStr",
                            param, "交易状态轮询", 61000);
                    // Every result, including WaitForPaying and failures, is posted for the UI to
                    // interpret.
                    sendMessage(what_query_as_ws, result);
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * POS业务 主扫取消支付
     */
    public void requestCancelPosPay() {
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("user_id", SPUtil.getUserID());
        params.put("user_pwd", SPUtil.getUserPwd());
        // After a scanned-code transfer this is the trans_no returned by OrderToPay, not the
        // original QR trade number.
        params.put("out_trade_no", out_trade_no);
        params.put("orderType", OrderConfig.getPosType(orderType));
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CancelPosPay",
                        params, "取消支付", 60000);
                sendMessage(what_cancel_pay, result);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_order_pay:
                responseOrderToPay((SoapObject) msg.obj);
                break;
            case what_query_as_ws:
                responseQueryASWSByTradeNoStr((SoapObject) msg.obj);
                break;
            case what_cancel_pay:
                responseCancelPosPay((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * POS 订单转单
     *
     * @param result 回调SoapObject
     */
    private void responseOrderToPay(SoapObject result) {
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            payBean = GsonUtil.GsonToBean(resultStr, PayStatusBean.class);
            headBean = payBean.getHead();
            // resState 0 means the transfer was accepted; any other value shows the server's
            // message and leaves polling stopped.
            if (payBean.getResState() == 0) {
                threadCount = 0; //轮询次数置0
                isRunQuery = true;
                out_trade_no = headBean.getTrans_no();
                // Incrementing queryRound here retires any older loop still sleeping, even though
                // isRunQuery was just set back to true.
                requestQueryASWSByTradeNoStr(out_trade_no); //开始轮询
            } else {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(this, payBean.getResMessage());
            }
        } else {
            LoadingDialog.getInstance().hide();
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * POS 微信/支付宝 支付查询
     *
     * @param result 回调SoapObject
     */
    private void responseQueryASWSByTradeNoStr(SoapObject result) {
        // Runs on every poll result, which closes the OrderToPay dialog on the first reply.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            payBean = GsonUtil.GsonToBean(resultStr, PayStatusBean.class);
            headBean = payBean.getHead();
            // Null results, non-zero resState and unknown subCodes are ignored, so polling simply
            // continues.
            if (payBean.getResState() == 0) {
                switch (payBean.getSubCode()) {
                    case "HasPayed":
                        // Payment is taken, but polling continues until the document is reported
                        // generated or failed.
                        LoadingDialog.getInstance().show1(this, "支付成功，等待系统生成单据...", false);
                        break;
                    case "WaitForPaying": //等待支付，继续轮询
                        break;
                    case "HasBill": //单据生成成功，停止轮询
                        isRunQuery = false;
                        isPaySuccess = true;
                        setPayStatusView(true);
                        break;
                    case "BillFailed": //单据生成失败，停止轮询
                        isRunQuery = false;
                        isPaySuccess = true;
                        setPayStatusView(false);
                        break;
                }
            }
        }
    }

    /**
     * POS业务 主扫取消支付
     *
     * @param result 回调SoapObject
     */
    private void responseCancelPosPay(SoapObject result) {
        // The screen closes on success, error or null alike; only the toast differs.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            StatusBean cancelBean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
            if (cancelBean.getResState() == 0) {
                finish();
            } else {
                ToastUtil.show(this, cancelBean.getResMessage());
                finish();
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
            finish();
        }
    }


    /**
     * 设置支付结果状态页面数据
     *
     * @param flag true：支付成功   false：单据生成失败
     */
    public void setPayStatusView(boolean flag) {
        // Hides the QR panel and shows the result panel in its place.
        findViewById(R.id.ll_payStatus).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_payCode).setVisibility(View.GONE);
        ImageView iv_payStatus = (ImageView) findViewById(R.id.iv_payStatus);

        iv_payStatus.setImageResource(flag ? R.drawable.ic_success : R.drawable.ic_failure);
        setText(tv_payStatus, flag ? "支付成功！" : "单据生成失败！");
        // The document label is the cash-pay type name from OrderConfig, followed by the document
        // number from the last response.
        setText(tv_payNo, (OrderConfig.getCashPayType(orderType) + "单号：") + payBean.getThisNo()); //单号
        setText(tv_payAmount, "支付金额：￥" + amount); //支付金额
        switch (payType) {
            case "R":
                setText(tv_payType, ("支付方式：预" + OrderConfig.getCashPayType(orderType)) + OrderConfig.getCashPayType(orderType));
                break;
            case "AT":
            case "AS":
                setText(tv_payType, "支付方式：" + PayConfig.getPayTypeName(payType));
                break;
            default:
                setText(tv_payType, "支付方式：" + PayConfig.getPayTypeName(payType));
                break;
        }
        // This branch sets the final payment-method text. For R, the cash-pay type name follows a
        // 预 prefix and then appears again; every other code uses PayConfig's display name.
        if (payType.equals("R")) {
            setText(tv_payType, ("支付方式：预" + OrderConfig.getCashPayType(orderType)) + OrderConfig.getCashPayType(orderType));
        } else {
            setText(tv_payType, "支付方式：" + PayConfig.getPayTypeName(payType));
        }
        setText(tv_pay_device_id,  "机  具  号："+ headBean.getPay_device_id());  //返回的支付模块机具号
        setText(tv_payTime, "交易时间：" + headBean.getTrans_date()); //交易时间
        // Only the four Alipay and WeChat codes carry a third-party transaction number; other
        // codes hide that row.
        if (payType.equals("WS") || payType.equals("WT")
                || payType.equals("AS") || payType.equals("AT")) {
            //微信、支付宝支付方式
            setText(tv_payOutOfNo, "交易单号：" + headBean.getPay_trans_no()); //交易单号
        } else {
            tv_payOutOfNo.setVisibility(View.GONE);
        }
    }
}
