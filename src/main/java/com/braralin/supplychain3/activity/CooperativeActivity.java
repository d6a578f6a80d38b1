/*
 * Lets the user start a cooperation link with another platform ID, typed into the search box or
 * read by the scan screen. Either input goes to requestCheckBuildCooperate, which runs a SOAP call
 * on the app's thread pool and posts the result back with sendMessage, so handlerMessage picks the
 * matching response method by its what code. A successful check opens a popup where the user
 * invites the target as customer or vendor, which sends a second SOAP request whose reply is shown
 * as a toast. The field scanResult carries the target ID from input to the notice request.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BaseResult1;
import com.braralin.supplychain3.bean.CheckBuildBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class CooperativeActivity extends BaseActivity implements View.OnKeyListener {

	public RelativeLayout rl_scan, rl_contact, rl_cpy;
	private LinearLayout rl_qrcode;
	private ClearEditText et_search;
	public TextView tv_mymob, tv_title;//我的账号


	/**
	 * The two what codes route background SOAP results through handlerMessage, and
	 * requestcode_scan links the scan screen's result back to onActivityResult.
	 */
	private final int what_requestCheckBuildCooperate = 2, what_SendBuildCooperateNotice = 3, requestcode_scan = 123;

	/**
	 * Holds the target platform ID between the check request and the notice request, which reads
	 * it instead of taking a parameter.
	 */
	private String scanResult = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooperative);
		initView();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cleared when the screen stops, so an ID from an earlier search is not reused on a later
		// visit.
		scanResult = "";
	}

	private void initView() {
		rl_scan = (RelativeLayout) findViewById(R.id.rl_scan);
		rl_contact = (RelativeLayout) findViewById(R.id.rl_contact);
		rl_cpy = (RelativeLayout) findViewById(R.id.rl_cpy);
		tv_mymob = (TextView) findViewById(R.id.tv_mymob);
		tv_title = (TextView) findViewById(R.id.tv_title);
		rl_qrcode = (LinearLayout) findViewById(R.id.rl_qrcode);
		et_search = (ClearEditText) findViewById(R.id.et_search);
		// Lets the Enter key in the search box start the check request.
		et_search.setOnKeyListener(this);

		rl_qrcode.setOnClickListener(this);
		rl_scan.setOnClickListener(this);
		rl_contact.setOnClickListener(this);
		rl_cpy.setOnClickListener(this);
		tv_title.setText("建立协同关系");
		setTextAndColorBlack0(tv_mymob, "我的账号：" + SPUtil.getMob_No());

		findViewById(R.id.btn_back).setOnClickListener(this);

	}


	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
			case what_requestCheckBuildCooperate:
				SoapObject weathercheckBuildCooperate = (SoapObject) msg.obj;
				responseCheckBuildCooperate(weathercheckBuildCooperate);
				break;
			case what_SendBuildCooperateNotice:
				SoapObject weathersendBuildCooperate = (SoapObject) msg.obj;
				responseSendBuildCooperateNotice(weathersendBuildCooperate);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_scan:
				CommonUtil.gotoActivity(this, PayScanActivity.class, requestcode_scan);
				break;
			case R.id.rl_contact:
				CommonUtil.gotoActivity(this, LinkmanActivity.class);
				break;
			case R.id.rl_cpy:
				CommonUtil.gotoActivity(this, LinkCompanyActivity.class);
				break;
			case R.id.rl_qrcode:
				CommonUtil.gotoActivity(this, MyQrCodeActivity.class);
				break;
			case R.id.btn_back:
				finish();
				break;
		}
	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		// Only the key-down half of Enter acts, so one press does not send the request twice.
		if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			KeyBoardUtils.closeKeyboard(this, et_search);
			String pid = et_search.getText().toString().trim();
			// Stored even when blank, but only a non-blank ID starts a request.
			scanResult = pid;
			if (!TextUtils.isEmpty(pid)) {
				requestCheckBuildCooperate(pid);
			}
		}
		// Returning false leaves the key event for the edit text's own handling.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == requestcode_scan) {//从扫一扫页面返回
			// Only SCAN_RESULTCODE is handled; any other result code from the scan screen does
			// nothing.
			switch (resultCode) {
				case PayScanActivity.SCAN_RESULTCODE:
					String scan_result = data.getExtras().getString("scan_result");
					scanResult = scan_result;
					if (!TextUtils.isEmpty(scan_result)) {
						requestCheckBuildCooperate(scan_result);
					}
					break;
			}
		}
	}


	//校验平台编号
	private void requestCheckBuildCooperate(final String pid) {
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		final TreeMap<String, Object> params = new TreeMap<>();
		params.put("userInfoStr", SPUtil.getUserInfo());

		// The single ID is wrapped as a JSON array by string concatenation, so pid P001 is sent as
		// ["P001"].
		params.put("objPlatformIdListJson", "[\"" + pid + "\"]");
		// The blocking SOAP call runs off the UI thread; its result returns through sendMessage to
		// handlerMessage.
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soap = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CheckBuildCooperate", params, "验证协同商关系", 15000);
				sendMessage(what_requestCheckBuildCooperate, soap);
			}
		});
	}

	private void responseCheckBuildCooperate(SoapObject soap) {
		LoadingDialog.getInstance().hide();
		try {
			// The JSON reply is the first SOAP property; a null response or a parse failure goes
			// to the catch and shows the network error toast.
			String jsonStr = soap.getProperty(0).toString();
			final CheckBuildBean bean = GsonUtil.GsonToBean(jsonStr, CheckBuildBean.class);
			if (bean.isSuccess()) {
				showSelectPop(bean);
			} else {
				ToastUtil.show(this, bean.getMsg());
			}

		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showNetWorkErrer(this);
		}
	}

	private void showSelectPop(final CheckBuildBean bean) {
		// Captures the ID the popup was opened for, so the buttons use it even if scanResult
		// changes while the popup is open.
		final String pid = scanResult;
		PopupUtil.showSmallCenter(this, R.layout.pop_invite_custorvendor, new PopupUtil.ShowListener() {
			@Override
			public void onShow(View view, final PopupWindow popupWindow) {
				try {
					// Only the first entry of the data list is shown; if reading it fails the name
					// fields stay empty but the buttons are still set up.
					CheckBuildBean.DataBean.DataListBean dataListBean = bean.getData().getDataList().get(0);
					String company_name = dataListBean.getCompany_Name();
					String contacts = dataListBean.getContacts();
					((TextView) view.findViewById(R.id.tv_name)).setText(contacts);
					((TextView) view.findViewById(R.id.tv_cpyName)).setText(company_name);
				} catch (Exception e) {
					e.printStackTrace();
				}

				view.findViewById(R.id.tv_invitec).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						popupWindow.dismiss();
						// Restored before the request because requestSendBuildCooperateNotice
						// builds its ID list from scanResult.
						scanResult = pid;
						requestSendBuildCooperateNotice(true);
					}
				});
				view.findViewById(R.id.tv_invitev).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						popupWindow.dismiss();
						scanResult = pid;
						requestSendBuildCooperateNotice(false);
					}
				});
			}
		});
	}

	//推送建立协同关系的通知
	private void requestSendBuildCooperateNotice(final boolean isCust) {
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		final TreeMap<String, Object> params = new TreeMap<>();
		params.put("userInfoStr", SPUtil.getUserInfo());
		List<String> temp = new ArrayList<>();
		temp.add(scanResult);
		// Gson serializes the one-item list, giving the same one-element array shape as the check
		// request.
		params.put("objPlatformIdListJson", GsonUtil.GsonString(temp));
		params.put("sendPlaformId", SPUtil.getPlatformID());
		// The tv_invitec button passes true and sends CUST; tv_invitev passes false and sends
		// VENDOR.
		params.put("entityType", isCust ? "CUST" : "VENDOR");
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soap = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SendBuildCooperateNotice", params, "推送协同商消息", 15000);
				sendMessage(what_SendBuildCooperateNotice, soap);
			}
		});
	}

	private void responseSendBuildCooperateNotice(SoapObject soap) {
		LoadingDialog.getInstance().hide();
		try {
			String jsonStr = soap.getProperty(0).toString();
			BaseResult1 bean = GsonUtil.GsonToBean(jsonStr, BaseResult1.class);
			// The server's message is shown whether or not the notice succeeded.
			ToastUtil.show(this, bean.getMsg());
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showNetWorkErrer(this);
		}
	}
}
