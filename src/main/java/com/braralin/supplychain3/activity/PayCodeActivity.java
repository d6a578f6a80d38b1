/*
 * Shows a payment barcode and QR code for one of the user's bank cards, fetched from a SOAP
 * service and refreshed every minute. On open it loads the card list. The first load picks the
 * first card, labels it and starts a timer. Each tick queues a pay-code request on the app's
 * thread pool. Results come back through sendMessage to handlerMessage, keyed by the request flag,
 * and are drawn on screen. The change button reloads the list and opens a picker. The chosen card
 * replaces accountNo and restarts the timer. The timer is stopped in onDestroy.
 */
package com.braralin.supplychain3.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.SelectBankCardAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BankCardListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.AESUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.zxing.BGAQRCodeUtil;
import com.braralin.supplychain3.widget.zxing.EncodingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 描述：付款码
 */
public class PayCodeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_barcode;
    private ImageView iv_qrcode;
    private TextView tv_barcode, tv_payTip;
    private TextView tv_netError;
    private LinearLayout ll_loading;
    /**
     * Each request posts its result with one of these as msg.what, and handlerMessage routes on
     * it; FLAG_REQUEST2 and FLAG_REQUEST3 make the same card-list call and differ only in what the
     * response does with the list.
     */
    public static final int FLAG_REQUEST1 = 15811;//获取付款码
    public static final int FLAG_REQUEST2 = 15812;//获取银行卡列表-初次
    public static final int FLAG_REQUEST3 = 15813;//获取银行卡列表-选择更换时
    public static final int FLAG_REQUEST4 = 15814;

    /**
     * Card number kept exactly as the list returned it and sent as Account_no on every pay-code
     * request; the code treats it as AES ciphertext and decrypts a copy only to build the
     * on-screen label.
     */
    private String accountNo;//当前银行卡号
    private List<BankCardListBean> list = new ArrayList<>();//银行卡列表
    /**
     * Row preselected when the change-card dialog opens; stays 0 until the user picks a card
     * there.
     */
    private int selectPosition = 0;//当前选中的银行卡位置

    /**
     * stopTimer nulls the timer and the task so that startTimer builds fresh ones; java.util.Timer
     * rejects a cancelled Timer or a TimerTask that was already scheduled.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_code);

        //禁止截屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //设置最大亮度
        CommonUtil.changeScreenBrightness(this, 1.0f);

        iv_barcode = (ImageView) findViewById(R.id.iv_barcode);
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode);
        tv_barcode = (TextView) findViewById(R.id.tv_barcode);
        tv_payTip = (TextView) findViewById(R.id.tv_payTip);

        ll_loading = (LinearLayout) findViewById(R.id.ll_loading);
        tv_netError = (TextView) findViewById(R.id.tv_netError);

        ((TextView) findViewById(R.id.tv_title)).setText("付款");
        AnimationDrawable mAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.iv_loading)).getDrawable();//启动动画
        mAnimation.start();

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);
        tv_netError.setOnClickListener(this);
        findViewById(R.id.tv_addCard).setOnClickListener(this);

        // The page starts from the card list rather than the pay code, because a pay-code request
        // needs accountNo, and only the FLAG_REQUEST2 response sets it before starting the timer.
        requestBankCardList(FLAG_REQUEST2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时停止定时任务
        stopTimer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh://刷新
                // Stop comes before start so that startTimer schedules a new task. The new task
                // fires with no delay, so a fresh code is requested at once.
                stopTimer();
                startTimer();
                break;
            case R.id.btn_change://更改银行卡
                requestBankCardList(FLAG_REQUEST3);
                break;
            case R.id.tv_netError://刷新付款码
                // Swaps the error text for the loading indicator before retrying; responsePayCode
                // hides the indicator again whatever the result.
                tv_netError.setVisibility(View.GONE);
                ll_loading.setVisibility(View.VISIBLE);
                stopTimer();
                startTimer();
                break;
            case R.id.tv_addCard://添加银行卡
                // Request code 0 is the one onActivityResult checks to reload the list after a
                // card is added.
                startActivityForResult(new Intent(getApplicationContext(), BankCardAddActivity.class), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the add-card page started from tv_addCard with request code 0 is handled here; that
        // prompt is shown only when the first load found no cards.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            findViewById(R.id.tv_addCard).setVisibility(View.GONE);
            // Reloads as a first load, so the first card is chosen, labelled and the timer
            // started.
            requestBankCardList(FLAG_REQUEST2);
        }

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case FLAG_REQUEST1:
                responsePayCode((SoapObject) msg.obj);
                break;
            case FLAG_REQUEST2:
                responseBankCardList((SoapObject) msg.obj, FLAG_REQUEST2);
                break;
            case FLAG_REQUEST3:
                responseBankCardList((SoapObject) msg.obj, FLAG_REQUEST3);
                break;
        }
    }

    /**
     * 获取银行卡列表
     */
    private void requestBankCardList(final int flag) {
        // The dialog is not cancellable; responseBankCardList hides it for both a null and a
        // non-null result.
        LoadingDialog.getInstance().show(this, "加载中...", false);

        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strUserID", SPUtil.get(this, "userId", ""));
        param.put("strUserPWD", SPUtil.get(this, "userPwd", ""));

        // The SOAP call runs off the UI thread with a 60-second timeout. The flag is handed back
        // as the message code, so the response knows whether this was the first load or a change
        // request.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("GetCustomerBankCardList", param, "银行卡", 60 * 1000);
                sendMessage(flag, result);
            }
        });
    }

    /**
     * 加载银行卡列表并刷新付款码
     */
    private void responseBankCardList(SoapObject result, int flag) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property carries JSON text whose DataList array holds the cards.
            String str = result.getProperty(0).toString();

            try {
                JSONObject jo = new JSONObject(str);
                JSONArray ja = jo.optJSONArray("DataList");
                // Cleared before refilling so the list, which the picker's adapter also reads,
                // holds only the latest cards; it is cleared even when the server returns none.
                list.clear();
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        BankCardListBean item = new BankCardListBean();
                        item.parseJSON(ja.optString(i));
                        list.add(item);
                    }
                    //首次获取付款码默认使用第一张银行卡
                    if (flag == FLAG_REQUEST2) {
                        // On a first load the first card becomes current. The label is the bank
                        // name with spaces removed plus the last four digits of the decrypted
                        // number, e.g. bank "ABC Bank" with a number ending 6789 shows
                        // "ABCBank(6789)".
                        accountNo = list.get(0).getBankCardNo();
                        String bankcard = null;
                        try {
                            bankcard = AESUtil.getInstance().decrypt(list.get(0).getBankCardNo().replace("\n", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tv_payTip.setText(list.get(0).getBankName().replace(" ", "") + "(" + bankcard.substring(bankcard.length() - 4) + ")");

                        startTimer();
                    }

                } else {//没有银行卡
                    // With no cards on a first load, the loading view is replaced by the add-card
                    // prompt and no timer starts, so no pay code is requested.
                    if (flag == FLAG_REQUEST2) {
                        findViewById(R.id.ll_loading).setVisibility(View.GONE);
                        findViewById(R.id.tv_addCard).setVisibility(View.VISIBLE);//显示添加银行卡
                    }
                }
                // A change request opens the picker after every successful parse, including when
                // the list came back empty.
                if (flag == FLAG_REQUEST3) showSelectBankCard();

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            // A null result only shows a toast; the list, label and timer are left as they were.
            ToastUtil.show(this, "网络错误");
        }
    }

    /**
     * 开启定时任务，每分钟刷新一次付款码
     */
    private void startTimer() {
        // Creates the timer and task only when they are null, which is the state after stopTimer
        // or before the first start.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    requestPayCode();
                }
            };
        }
        if (timer != null && timerTask != null) {
            // Delay 0 and period 60 * 1000 ms. The first request goes out at once and then again
            // every 60 seconds on the Timer's own thread, which only queues the network call on
            // the pool.
            timer.schedule(timerTask, 0, 60 * 1000);
        }
    }

    /**
     * 停止定时任务
     */
    private void stopTimer() {
        // Cancels and nulls both fields; does nothing when no timer was ever started.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 获取付款码
     */
    private void requestPayCode() {
        // Built anew on each tick, so it picks up accountNo as it stands after a card change.
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("User_id", SPUtil.get(this, "userId", ""));
        param.put("User_pwd", SPUtil.get(this, "userPwd", ""));
        param.put("Account_no", accountNo);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The result returns as FLAG_REQUEST1 and handlerMessage passes it to
                // responsePayCode.
                SoapObject result = OldWebService.requestCommon("GetPayInScanSN", param, "付款码", 60 * 1000);
                sendMessage(FLAG_REQUEST1, result);
            }
        });
    }

    /**
     * 生成付款码
     */
    private void responsePayCode(SoapObject result) {
        // The loading view is hidden for every outcome. A null result or a non-zero ResState shows
        // the error text, and tapping that text retries.
        ll_loading.setVisibility(View.GONE);
        if (result != null) {
            String str = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(str);

            if (resBean.getResState() == 0) {
                // On success the message text is the code itself, drawn as both a barcode (300 x
                // 75 dp) and a QR code (250 x 250 dp), converted to pixels.
                String qrCodeStr = resBean.getResMessage();
                //创建条形码图片
                Bitmap barCodeBitmap = EncodingUtils.creatBarcode(getApplicationContext(), qrCodeStr, BGAQRCodeUtil.dp2px(this, 300), BGAQRCodeUtil.dp2px(this, 75), false);
                iv_barcode.setImageBitmap(barCodeBitmap);

                //创建二维码图片
                Bitmap qrCodeBitmap = EncodingUtils.createQRCode(qrCodeStr, BGAQRCodeUtil.dp2px(this, 250), BGAQRCodeUtil.dp2px(this, 250), null);
                iv_qrcode.setImageBitmap(qrCodeBitmap);

                // Inserts two spaces after every group of four characters for display, e.g.
                // "123456789" becomes "1234  5678  9", and "12345678" becomes "1234  5678  " with
                // trailing spaces.
                tv_barcode.setText(qrCodeStr.replaceAll("(.{4})", "$1  "));

                Log.d("GYL付款码时间戳", DateUtil.getSystemTime());
            } else {
                tv_netError.setVisibility(View.VISIBLE);
            }

        } else {
            tv_netError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择银行卡
     */
    private void showSelectBankCard() {
        // The dialog shows the shared card list with the current selection checked.
        final Dialog dialog = new Dialog(this, R.style.MyDialog2);
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.layout_dailog_change_paytype);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ListView listView = (ListView) window.findViewById(R.id.listView);
        final SelectBankCardAdapter adapter = new SelectBankCardAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setCheckItem(selectPosition);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Picking a row closes the dialog and updates the checked row, the label and
                // accountNo, then restarts the timer so a code for the new card is fetched
                // immediately.
                dialog.cancel();
                adapter.setCheckItem(position);
                BankCardListBean bean = (BankCardListBean) adapter.getItem(position);

                String bankcard = null;
                try {
                    bankcard = AESUtil.getInstance().decrypt(bean.getBankCardNo().replace("\n", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                selectPosition = position;
                tv_payTip.setText(bean.getBankName().replace(" ", "") + "(" + bankcard.substring(bankcard.length() - 4) + ")");
                // Stores the value in the same undecrypted form as the first load does, since that
                // is what the pay-code request sends.
                accountNo = bean.getBankCardNo();
                //更新付款码
                stopTimer();
                startTimer();
            }
        });

        window.findViewById(R.id.btn_addCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                CommonUtil.gotoActivity(PayCodeActivity.this, BankCardAddActivity.class);
            }
        });
    }


}
