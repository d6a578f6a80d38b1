/*
 * Shows a single invitation code for inviting a customer, colleague or supplier, requests a fresh
 * code from a web service, and lets the user share it or send it by message. The code is valid for
 * a countdown of up to 120 seconds, driven by a Timer whose task posts message 5512 once a second;
 * handlerMessage routes that message to countdown, and routes the service reply (message 4927) to
 * responseCreateInviteCode. The fields invitation_code, maxSecond and timer are shared by the
 * countdown, the share callbacks and the lifecycle methods. When the activity is destroyed
 * mid-countdown, the code and its remaining seconds are written to preferences under a slot chosen
 * by invite type (0, 1 or 2), and onCreate resumes from them.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.ShareHelper;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.EntityInfoBean;
import com.braralin.supplychain3.bean.InvitationBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    private TextView btn_back;
    private LinearLayout btn_qq;
    private LinearLayout btn_weixin;
    private LinearLayout btn_message;
    private TextView tv_invitation_code;
    private String mEmployee_mob;
    /**
     * Default only; initData replaces it with the intent's "userType" extra, which is sent to the
     * service as UserType.
     */
    private String userType = "CUST";
    private boolean mAutoGetCode;
    private String invitation_code;
    /**
     * Default only; initData overwrites it with the intent's "invite_type" extra, which selects
     * the preference slot, icon, share label and message target.
     */
    private String invite_type = "invite_customer";
    private String chn_name;
    private EntityInfoBean entityInfo;
    private String inviteTypeName;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    private ImageView iv_type;
    private Timer timer;
    /**
     * Full lifetime of a code in seconds. maxSecond counts down from it and is reset to it
     * whenever a countdown ends or a share completes.
     */
    private static final int MAX_SECOND = 120;
    /**
     * Seconds left on the current code. A value below MAX_SECOND means a countdown has ticked at
     * least once, which is what onDestroy checks before persisting.
     */
    private long maxSecond = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        // initData must run before initView and before the switch below, because both depend on
        // invite_type from the intent.
        initData();
        findView();
        initView();
        initListener();

        // Editor is kept in a field so onDestroy can write the remaining countdown without
        // reopening the preferences.
        sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        editor = sp.edit();

        // Resumes an unexpired code for this invite type. Each case is identical apart from its
        // key suffix: 0 for customer, 1 for colleagues, 2 for supplier.
        switch (invite_type) {
            case "invite_customer":
                long endTime0 = sp.getLong("endTime0", 0);
                long maxSec0 = sp.getLong("maxSecond0", 0);

                if (endTime0 > 0) {
                    // Seconds since the code was saved. Example: saved with maxSecond0 = 90 and
                    // reopened 30 s later gives spanTime0 = 30 < 90, so the countdown restarts at
                    // 60 with the stored code.
                    long spanTime0 = (new Date().getTime() - endTime0) / 1000;
                    Log.v("CC_spanTime0", spanTime0 + "");
                    if (spanTime0 < maxSec0) {
                        invitation_code = sp.getString("inviteCode0", "");
                        maxSecond = maxSec0 - spanTime0;
                        startCountdown();
                    }
                }
                break;
            case "invite_colleagues":
                long endTime1 = sp.getLong("endTime1", 0);
                long maxSec1 = sp.getLong("maxSecond1", 0);

                if (endTime1 > 0) {
                    long spanTime1 = (new Date().getTime() - endTime1) / 1000;
                    Log.v("CC_spanTime11", spanTime1 + "");
                    if (spanTime1 < maxSec1) {
                        invitation_code = sp.getString("inviteCode1", "");
                        maxSecond = maxSec1 - spanTime1;
                        startCountdown();
                    }
                }

                break;
            case "invite_supplier":
                long endTime2 = sp.getLong("endTime2", 0);
                long maxSec2 = sp.getLong("maxSecond2", 0);

                if (endTime2 > 0) {
                    long spanTime2 = (new Date().getTime() - endTime2) / 1000;
                    Log.v("CC_spanTime2", spanTime2 + "");
                    if (spanTime2 < maxSec2) {
                        invitation_code = sp.getString("inviteCode2", "");
                        maxSecond = maxSec2 - spanTime2;
                        startCountdown();
                    }
                }
                break;
        }

        ((ImageView)findViewById(R.id.iv_appLogo)).setImageResource(BaseConfig.getLogoImg());

        // Runs after any restore, so getCode only hits the service when no unexpired code was
        // recovered.
        if (mAutoGetCode) {
            getCode();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the timer so no further tick messages are posted after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }

        // Only a countdown that has actually ticked is saved; the save time becomes endTime and
        // the remaining seconds become maxSecond for the next onCreate.
        if (maxSecond < MAX_SECOND) {
            Date date = new Date();
            switch (invite_type) {
                case "invite_customer":

                    editor.putString("inviteCode0", invitation_code);
                    editor.putLong("endTime0", date.getTime());
                    editor.putLong("maxSecond0", maxSecond);
                    editor.commit();
                    break;
                case "invite_colleagues":
                    editor.putString("inviteCode1", invitation_code);
                    editor.putLong("endTime1", date.getTime());
                    editor.putLong("maxSecond1", maxSecond);
                    editor.commit();
                    break;
                case "invite_supplier":
                    editor.putString("inviteCode2", invitation_code);
                    editor.putLong("endTime2", date.getTime());
                    editor.putLong("maxSecond2", maxSecond);
                    editor.commit();
                    break;

            }
        }
    }

    private void initView() {
        switch (invite_type) {
            case "invite_customer":
                iv_type.setImageResource(R.drawable.ic_personal_customer);
                inviteTypeName = "客户";
                break;
            case "invite_colleagues":
                iv_type.setImageResource(R.drawable.ic_personal_colleagues);
                inviteTypeName = "同事";
                break;
            case "invite_supplier":
                iv_type.setImageResource(R.drawable.ic_personal_supplier);
                inviteTypeName = "供应商";
                break;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        chn_name = intent.getStringExtra("chn_name");
        mAutoGetCode = intent.getBooleanExtra("auto_get_code", false);
        mEmployee_mob = intent.getStringExtra("employee_mob");

        // A missing extra leaves this null, and the later switch statements depend on it.
        invite_type = intent.getStringExtra("invite_type");//邀请类型

        userType = intent.getStringExtra("userType");

    }

    private void findView() {
        btn_back = findViewById(R.id.btn_back);
        btn_qq = findViewById(R.id.btn_qq);
        btn_weixin = findViewById(R.id.btn_weixin);
        btn_message = findViewById(R.id.btn_message);
        tv_invitation_code = findViewById(R.id.tv_invitation_code);
        iv_type = findViewById(R.id.iv_type);
    }

    private void initListener() {
        // The activity itself handles all clicks through onClick, dispatching on the view id.
        btn_back.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_message.setOnClickListener(this);
        btn_weixin.setOnClickListener(this);
        tv_invitation_code.setOnClickListener(this);
    }

    /**
     * A new Timer is created each time. The task does no UI work itself; it only posts message
     * 5512, starting immediately and then every 1000 ms.
     */
    private void startCountdown() {
        timer = new Timer();
        final TimerTask task = new TimerTask() {
            public void run() {
                sendMessage(5512, null);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 4927:
                responseCreateInviteCode((SoapObject) msg.obj);
                break;

            case 5512:
                countdown();
                break;
        }
    }

    private void countdown() {

        // While seconds remain, the code is shown with the current count, which is then
        // decremented. The decrement sits inside the empty check, so with no code the count does
        // not advance.
        if (maxSecond != 0) {
            if (!TextUtils.isEmpty(invitation_code)) {
                tv_invitation_code.setText(invitation_code + "(" + (maxSecond--) + "s)");
            }
        } else {
            // On expiry the count is reset for the next code, the label gets a refresh suffix, and
            // the code is cleared so that the next tap in getCode requests a new one.
            maxSecond = MAX_SECOND;
            timer.cancel();
            tv_invitation_code.setText(invitation_code + "(刷新)");
            invitation_code = "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.tv_invitation_code:
                // Tapping the code label only has an effect when there is no current code.
                getCode();
                break;
            case R.id.btn_weixin:
                ShareHelper.shareInviteWechat(this, invitation_code, invite_type, inviteTypeName, this);
                break;
            case R.id.btn_qq:
                ShareHelper.shareInviteQQ(this, invitation_code, invite_type, inviteTypeName, this);
                break;
            case R.id.btn_message:
                // Sending by message needs a code, because it is put into the bundle passed to the
                // next screen.
                if (TextUtils.isEmpty(invitation_code)) {
                    ToastUtil.show(this, "请点击获取邀请码！");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("invite_type", invite_type);
                bundle.putString("invitation_code", invitation_code);
                bundle.putString("chn_name", chn_name);
                bundle.putString("from", "sendMsg");
                // Customers and suppliers each go through a permission check (0605 or 0607) and
                // then a single-select list screen. Colleagues do the same with check 0611, unless
                // auto_get_code was set.
                switch (invite_type) {
                    case "invite_customer":
                        bundle.putBoolean("isSigleSelect", true);
                        bundle.putBoolean("isBack", false);
                        LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                            @Override
                            public void isValid(Bundle b) {
                                // The permission check's own bundle is merged into the outgoing
                                // one before the list activity is started.
                                bundle.putAll(b);
                                CommonUtil.gotoActivity(InvitationActivity.this, CustomerListActivity.class, bundle, 1001);
                            }
                        });
                        break;
                    case "invite_supplier":
                        bundle.putBoolean("isSigleSelect", true);
                        bundle.putBoolean("isBack", false);
                        LimitDialog.checkLimitA(this, "0607", "Select", new LimitDialog.OnCheckLimitListener() {
                            @Override
                            public void isValid(Bundle b) {
                                bundle.putAll(b);
                                CommonUtil.gotoActivity(InvitationActivity.this, VendorListActivity.class, bundle, 1000);
                            }
                        });

                        break;
                    case "invite_colleagues":
                        // With auto_get_code, the colleague's mobile from the intent gets the SMS
                        // directly; without a number the user is told to pick another method.
                        if (mAutoGetCode) {
                            if (TextUtils.isEmpty(mEmployee_mob)) {
                                ToastUtil.show(this, "手机号为空，请选择其他方式邀请");
                                return;
                            }
                            ShareHelper.sendSMSInvite(this, mEmployee_mob, invitation_code, "同事");
                        } else {
                            bundle.putBoolean("isSigleSelect", true);
                            bundle.putBoolean("isBack", false);
                            LimitDialog.checkLimitA(this, "0611", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle b) {
                                    bundle.putAll(b);
                                    CommonUtil.gotoActivity(InvitationActivity.this, InvitEmployeeList.class, bundle, 1002);
                                }
                            });
                        }
                        break;
                }
                break;
        }
    }

    private void getCode() {
        // Guard prevents a second request while a code is still live. invitation_code is empty
        // only before the first code, after expiry, or after a successful share.
        if (TextUtils.isEmpty(invitation_code)) {
            requestCreateInviteCode(4927);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtil.show(this, "分享成功！");
        // A successful share invalidates the code: the countdown stops and resets, and the label
        // is blanked so the next tap fetches a new one.
        timer.cancel();
        maxSecond = MAX_SECOND;
        tv_invitation_code.setOnClickListener(this);
        invitation_code = "";
        tv_invitation_code.setText("");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.show(this, "分享失败！");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.show(this, "取消分享！");

    }

    private void requestCreateInviteCode(final int what) {
        // The dialog is shown on the calling thread and hidden in responseCreateInviteCode, after
        // the reply message is handled.
        LoadingDialog.getInstance().show(this, "邀请码生成中", false);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Inviter details come from stored user preferences. Inviter_Com_Type is fixed at
                // 2, and the map is serialised into the single jsonData argument.
                TreeMap<String, Object> jsonData = new TreeMap<>();
                jsonData.put("Inviter", SPUtil.getPlatformID());
                jsonData.put("UserType", userType);
                jsonData.put("Inviter_User", SPUtil.getUserID());
                jsonData.put("Inviter_Mobile", SPUtil.getMob_No());
                jsonData.put("Inviter_Com_Type", 2);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("jsonData", GsonUtil.GsonString(jsonData));
                // Blocking SOAP call with a 15-second timeout, run on the app's thread pool. The
                // result, possibly null, is handed back through sendMessage using the caller's
                // message code.
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "CreateInviteCodeByCom", params, "生产邀请码", 15 * 1000);
                sendMessage(what, result);
            }
        });

    }

    private void responseCreateInviteCode(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // A null result is treated as a network error. Otherwise property 0 holds the JSON reply.
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                InvitationBean invitationBean = GsonUtil.GsonToBean(jsonStr, InvitationBean.class);

                // ResState 0 means success: the returned code is stored and the countdown starts
                // from the current maxSecond. Any other state, or a parse failure, shows the retry
                // label.
                if (invitationBean.getResState() == 0) {
                    invitation_code = invitationBean.getReturnCode();
                    startCountdown();
                } else {
                    tv_invitation_code.setText("重新获取邀请码");
                    ToastUtil.show(this, "邀请码生成失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_invitation_code.setText("重新获取邀请码");
                ToastUtil.show(this, "邀请码生成失败");
            }

        } else {
            tv_invitation_code.setText("获取邀请码");
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
