/*
 * Lets a signed-in user change their password by entering the old one. Confirm runs checkData,
 * then requestSetUserPWDForOldPWD shows a loading dialog and calls the SetUserPWDForOldPWD web
 * service on a pooled thread. The reply is posted to the handler, and handlerMessage passes it to
 * responseSetUserPWDForOldPWD. That method parses the JSON and, on success, sends the user back to
 * login.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class ReSetPwdByOldActivity extends BaseActivity {

	private final int what_reset = 0x0001;
	private EditText et_oldpwd, et_newpwd, et_newpwd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resetpwd_byold);
		initView();
	}

	private void initView() {
		et_oldpwd = (EditText) findViewById(R.id.et_oldpwd);
		et_newpwd = (EditText) findViewById(R.id.et_newpwd);
		et_newpwd2 = (EditText) findViewById(R.id.et_newpwd2);

		((TextView) findViewById(R.id.tv_title)).setText("修改密码");

		// The activity itself listens for clicks on all three views; onClick tells them apart by
		// view id.
		findViewById(R.id.tv_confirm).setOnClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.tv_find).setOnClickListener(this);
	}

	@Override
	public void handlerMessage(Message msg) {
		// Any message reaching here is treated as the password-change reply; the only sender shown
		// posts what 200001 with a SoapObject.
		responseSetUserPWDForOldPWD((SoapObject) msg.obj);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_confirm:
				if (checkData()) {
					requestSetUserPWDForOldPWD();
				}
				break;
			case R.id.btn_back:
				finish();
				break;
			case R.id.tv_find:
				CommonUtil.gotoActivity(this, ResetPWDActivity.class);
				break;
		}
	}


	private void requestSetUserPWDForOldPWD() {
		LoadingDialog.getInstance().show(this,"正在提交...",false);

		// The fields are read again after checkData, trimmed the same way, so the values sent are
		// the ones that were validated.
		final String oldpwd = et_oldpwd.getText().toString().trim();
		final String newpwd = et_newpwd.getText().toString().trim();

		TreeMap<String, Object> params = new TreeMap<>();
		params.put("User_ID", SPUtil.getUserID());
		params.put("New_PWD", newpwd);
		params.put("Old_PWD", oldpwd);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				// The blocking SOAP call runs on the pool, off the UI thread; its result goes back
				// through the handler for processing.
				SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "SetUserPWDForOldPWD",
						params, "修改用户密码", 15000);
				handler.sendMessage(handler.obtainMessage(200001, result));
			}
		});
	}

	private void responseSetUserPWDForOldPWD(SoapObject obj) {
		try {
			LoadingDialog.getInstance().hide();

			// Hiding the dialog first means it closes even when this fails; a null result, a
			// missing property or bad JSON all land in the catch and its network-error toast.
			String resultStr = obj.getProperty(0).toString();
			ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);

			// State 0 means success; the server's message is shown either way.
			if (resCommBean.getResState() == 0) {
				//重置密码成功，退出重新登录
				CommonMethod.reSetPWDAndGoLogin(this);

			}
			ToastUtil.show(ReSetPwdByOldActivity.this, resCommBean.getResMessage());

		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(ReSetPwdByOldActivity.this, "修改密码失败，请检查网络后重试");
		}
	}


	private boolean checkData() {
		// Checks stop at the first failure and show one toast. The old password is compared with
		// the locally saved one, so a wrong entry never reaches the server. Example: new "abc123"
		// with confirm "abc124" gives the mismatch toast and returns false.
		boolean correct = false;

		String oldpwd = et_oldpwd.getText().toString().trim();
		String newpwd = et_newpwd.getText().toString().trim();
		String newpwd2 = et_newpwd2.getText().toString().trim();

		if (TextUtils.isEmpty(oldpwd)) {
			ToastUtil.show(ReSetPwdByOldActivity.this, "请输入旧密码");
		} else if(!SPUtil.getUserPwd().equals(oldpwd)){
			ToastUtil.show(ReSetPwdByOldActivity.this, "旧密码输入有误");
		} else if (TextUtils.isEmpty(newpwd)) {
			ToastUtil.show(ReSetPwdByOldActivity.this, "请输入新密码");
		} else if (TextUtils.isEmpty(newpwd2)) {
			ToastUtil.show(ReSetPwdByOldActivity.this, "请确认新密码");
		} else if (!newpwd.equals(newpwd2)) {
			ToastUtil.show(ReSetPwdByOldActivity.this, "两次输入的密码不一致");
		} else if (!StringUtil.isPasswLength(newpwd)){
			ToastUtil.show(this, "密码长度为6~20,请重新输入");
		}else {
			correct = true;
		}

		return correct;
	}
}
