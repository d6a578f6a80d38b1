/*
 * Lets the signed-in user change their user name. Tapping next checks that the field is not empty,
 * then sends a SetUserInfoApp request. The request carries the stored user ID and password, and a
 * JSON string holding the new UserName. A loading dialog stays up until either callback runs. A
 * result state of 0 saves the new name in preferences and posts an event with the UPDATE_USER_NAME
 * code. The screen stays open afterwards.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateNickNameActivity extends BaseActivity {


    // 用户名称修改成功的事件码
    public static final String UPDATE_USER_NAME = "UPDATE_USER_NAME";
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_nickName)
    EditText mEtNickName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nickname);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("修改用户名称");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The generated binding wires both buttons to this method through debounced listeners. The
     * switch picks the action by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_next})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                if (checkData()) {
                    // The trimmed text is sent, so a name typed as "  Li  " goes out as "Li".
                    String nickname = mEtNickName.getText().toString().trim();
                    requestUpdate(nickname);
                }
                break;
        }
    }

    private void requestUpdate(final String nickname) {
        // The outer map holds the route fields. The inner map is serialised by Gson into the
        // single paramJson string value.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondiction = new TreeMap<>();
        objCondiction.put("UserName", nickname);

        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SetUserInfoApp");
        params.put("paramJson", GsonUtil.GsonString(objCondiction));


        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                        // Hiding comes first so the dialog closes on every server answer, whether
                        // the state means success or failure.
                        LoadingDialog.getInstance().hide();
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                        // The server's message is shown whatever the state, so the user also sees
                        // why a change was refused.
                        ToastUtil.show(UpdateNickNameActivity.this, resCommBean.getResMessage());
                        // Only state 0 counts as success here. Any other value leaves the stored
                        // name untouched and sends no event.
                        if (resCommBean.getResState() == 0) {
                            // nickname is the final parameter captured by this callback, so the
                            // value saved is the one that was sent, even if the field is edited
                            // while the request runs.
                            SPUtil.put(SPUtil.User_Name, nickname);
                            Event<String> event = new Event<>();
                            event.setCode(UPDATE_USER_NAME);
                            EventBusUtil.sendEvent(event);
                        }

                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(UpdateNickNameActivity.this, t);
                    }
                });
    }

    /**
     * Returns false and shows a prompt only when the name field is empty; otherwise returns true.
     */
    private boolean checkData() {
        boolean check = true;
        if (ViewUtils.isTextViewEmpty(mEtNickName)) {
            ToastUtil.show(this, "请输入用户名称");
            check = false;
        }
        return check;
    }
}
