/*
 * Adds a new visit type or shows and edits an existing one, depending on whether the intent
 * carries an "mId" extra. With "mId", initData starts a load through the SOAP method
 * OrderSelectOnePC, and the screen stays read-only until btn_right1 switches it into edit mode;
 * the next press saves through OrderUpdatePC. Without "mId", btn_right1 submits a new record
 * through OrderInsertPC. Every request runs on the app's pool thread and hands its SoapObject to
 * handlerMessage through sendMessage, using one of the three codes as msg.what. Once the
 * description text changes, back presses ask for confirmation before the screen closes.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.VisitBean;
import com.braralin.supplychain3.bean.VisitOneListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**拜访类型
 */
public class VisitTypeAddActivity extends BasicAddActivity<VisitBean> implements CommonDialog.OnDialogListener, TextWatcher {
	private TextView btn_back, btn_right1, btn_tryAgain;
	/**
	 * Message codes passed as msg.what, so handlerMessage can route each SOAP result to its
	 * response method.
	 */
	private final int SetVisitType = 1, GetVisitTypeByVisitIDPhone = 2, AddVisitTypePhone = 3;
	/**
	 * isEdit tracks the detail-mode toggle of btn_right1; isShowExitDialog turns true on the first
	 * change to the description text.
	 */
	private boolean isEdit = false ,isShowExitDialog = false;
	private LinearLayout errorView;
	private EditText edt_uom, edt_description;

	private CommonDialog exitDialog;
	/**
	 * In detail mode this holds the loaded record, which requestSetVisitType edits in place; in
	 * add mode requestAddVisitTypePhone replaces it with a new bean.
	 */
	private VisitBean visitBean;
	private String mId;

	@Override
	protected int getLayoutById() {
		return R.layout.activity_unit_add;
	}

	@Override
	protected void init() {
		initData();
		errorView = findViewById(R.id.errorView);
		btn_tryAgain = findViewById(R.id.btn_tryAgain);
		btn_back = findViewById(R.id.btn_back);
		TextView tv_no = findViewById(R.id.tv_no);
		TextView tv_name = findViewById(R.id.tv_name);
		btn_right1 = findViewById(R.id.btn_right1);
		edt_uom = findViewById(R.id.edt_uom);
		edt_description = findViewById(R.id.edt_description);

		btn_right1.setVisibility(View.VISIBLE);
		btn_right1.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		btn_tryAgain.setOnClickListener(this);

		TextView tv_title = findViewById(R.id.tv_title);
		tv_no.setText("编号");
		tv_name.setText("名称");
		// A non-null mId means detail mode, because initData has already read it and started the
		// load.
		if (mId != null) {
			setText(tv_title, "拜访类型详情");
			setIsEdit(false);
		} else {
			// With auto coding the code field is locked, and checkData skips its empty check;
			// otherwise the field is marked required.
			if (isAutoCoding) {
				edt_uom.setFocusable(false);
				edt_uom.setFocusableInTouchMode(false);
			} else {
				edt_uom.setHint("填写拜访类型代号");
				CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
			}
			setText(tv_title, "新增拜访类型");
			// Only add mode watches text changes from the start; detail mode starts watching when
			// setIsEdit(true) runs.
			setTextWathcListener(true);
		}
		initDialog();
	}

	private void initData() {
		mId = getIntent().getStringExtra("mId");
		if (mId != null) {
			requestGetVisitTypeByVisitIDPhone(GetVisitTypeByVisitIDPhone, mId);
		}
		isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
	}

	private void initDialog() {
		Bundle mBundle = new Bundle();
		mBundle.putString("title", "是否确认退出编辑");
		exitDialog = new CommonDialog();
		exitDialog.setArguments(mBundle);
		exitDialog.setOnDialogListener(this);
	}

	@Override
	public void setIsEdit(boolean isEidt) {
		if (isEidt) {
			setTextColorBlack0();
			btn_right1.setText("完成");
			edt_description.setFocusable(true);
			edt_description.setFocusableInTouchMode(true);
			setTextWathcListener(true);
		} else {
			setTextColorGray0();
			btn_right1.setText("编辑");
			// setFocusable(false) also switches off focus in touch mode, so a single call locks
			// the field again.
			edt_description.setFocusable(false);
		}
	}

	@Override
	public void setViewsText(VisitBean bean) {
		setText(edt_uom, bean.getVisit_id());
		setText(edt_description, bean.getVisit_name());
	}

	@Override
	public void setTextColorBlack0() {
		setTextColorBlack0(edt_description);
	}

	@Override
	public void setTextColorGray0() {
			setTextColorGray0(edt_uom);
		setTextColorGray0(edt_description);
	}

	private void setTextWathcListener(boolean flag) {
		if (flag) {
			edt_description.addTextChangedListener(this);
		}
	}

	@Override
	public void onConfirm() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				btnBack();
				break;
			case R.id.btn_tryAgain:
				requestGetVisitTypeByVisitIDPhone(GetVisitTypeByVisitIDPhone, mId);
				break;
			case R.id.btn_right1:
				// Detail mode toggle, for example: the first press turns isEdit from false to true
				// and unlocks the field. The second press turns it to false and validates; if
				// validation fails, isEdit goes back to true so the next press tries to save
				// again.
				if (mId != null) {
					isEdit = !isEdit;
					if (isEdit)
						setIsEdit(true);
					else {
						if (checkData())
							requestSetVisitType(SetVisitType);
						else
							isEdit = true;
					}
				} else {
					// Add mode has no toggle; each press validates and submits.
					if (checkData())
						requestAddVisitTypePhone(AddVisitTypePhone);
				}
				break;
		}
	}

	private void btnBack(){
		// The confirmation appears only after the description has changed; otherwise back closes
		// at once.
		if(isShowExitDialog){
			exitDialog.show(getFragmentManager(), "ExitDialog");
		}else{
			finish();
		}
	}

	private boolean checkData() {
		boolean isValid = false;
		// Checks run in order and only the first failure is toasted; the code field is required
		// only when auto coding is off.
		if (isAutoCoding == false && TextUtils.isEmpty(getText(edt_uom))) {
			ToastUtil.show(this, "拜访类型代号不能为空");
		} else if (TextUtils.isEmpty(getText(edt_description))) {
			ToastUtil.show(this, "拜访类型名称不能为空");
		} else {
			isValid = true;
		}
		return isValid;
	}

	private void setViewTextIsEdit() {
		setTextAndColorBlack0(edt_uom, visitBean.getVisit_id());
		setTextAndColorBlack0(edt_description, visitBean.getVisit_name());
	}

	/**
	 * Because the watcher is only attached in add mode or edit mode, the text filled in by the
	 * detail load does not arm the exit dialog.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		isShowExitDialog = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			btnBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/******************************** child thread ********************************/

	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
			case SetVisitType:
			// Any what value other than SetVisitType that is routed here only gets the result toast.
			// The success branch acts for SetVisitType alone.
			case 9170:
				responseSetVisitType((SoapObject) msg.obj, msg.what);
				break;
			case GetVisitTypeByVisitIDPhone:
				responseGetVisitTypeByVisitIDPhone((SoapObject) msg.obj);
				break;
			case AddVisitTypePhone:
				responseAddVisitTypePhone((SoapObject) msg.obj);
				break;

			default:
				break;
		}
	}

	/**
	 * The insert payload is built on the pool thread from the current field texts. Lines are sent
	 * as an empty string, and the bean is serialized into objHeadJson.
	 */
	private void requestAddVisitTypePhone(final int what) {
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				params.put("userInfo", SPUtil.getUserInfo());
				params.put("objLineListJson", "");
				params.put("orderType","VisitCode");
				visitBean = new VisitBean();
				visitBean.setVisit_id(getText(edt_uom));
				visitBean.setVisit_name(getText(edt_description));
				String jsonStr = GsonUtil.GsonString(visitBean);
				params.put("objHeadJson", jsonStr);
				SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderInsertPC", params, "新增拜访类型", 60000);
				sendMessage(what, soapObject);
			}
		});
	}

	/**
	 * Property 0 holds JSON for a StatusBean. A resState of 0 marks the list screen for refresh
	 * and closes this screen, and the server message is toasted in both cases. A null result shows
	 * the network error toast.
	 */
	private void responseAddVisitTypePhone(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (null != result) {
			String jsonStr = result.getProperty(0).toString();
			StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
			if (statusBean.getResState() == 0) {
				setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
				finish();
			}
			ToastUtil.show(this, statusBean.getResMessage());
		} else {
			ToastUtil.showNetWorkErrer(this);
		}
	}

	/**
	 * The mId parameter shadows the field; the retry button passes the field value again.
	 */
	private void requestGetVisitTypeByVisitIDPhone(final int what, final String mId) {
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				params.put("userInfo", userInfo);
				params.put("trans_no", mId);
				params.put("pStrV_or_C_PlatID", "");
				params.put("orderType", "VisitCode");
				SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "根据拜访类型代号查询拜访类型信息", 60000);
				sendMessage(what, soapObject);
			}
		});
	}

	private void responseGetVisitTypeByVisitIDPhone(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			errorView.setVisibility(View.GONE);
			// The failure paths below clear this listener, so editing and saving stay blocked
			// until a record has loaded. requestSetVisitType dereferences visitBean and would fail
			// without a loaded record.
			btn_right1.setOnClickListener(this);
			String resultStr = result.getProperty(0).toString();
			try {
				VisitOneListBean visitOneListBean = GsonUtil.GsonToBean(resultStr, VisitOneListBean.class);
				// On success the code field is locked and the record is kept for the update. The
				// fields are filled in black and then turned gray to show read-only mode.
				if (visitOneListBean.getResComm().getResState() == 0) {
					edt_uom.setFocusable(false);
					visitBean = visitOneListBean.getDataList();
					setViewTextIsEdit();
					setTextColorGray0();
				} else {
					btn_right1.setOnClickListener(null);
					ToastUtil.show(this, visitOneListBean.getResComm().getResMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
				btn_right1.setOnClickListener(null);
				errorView.setVisibility(View.VISIBLE);
				ToastUtil.showNetWorkErrer(this);
			}
		} else {
			btn_right1.setOnClickListener(null);
			errorView.setVisibility(View.VISIBLE);
			ToastUtil.showNetWorkErrer(this);
		}
	}

	private void requestSetVisitType(final int what) {
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				params.put("userInfo", userInfo);
				params.put("orderType","VisitCode");
				// The code comes from mId rather than the field, and the other properties of the
				// loaded bean are sent back as they were.
				visitBean.setVisit_id(mId);
				visitBean.setVisit_name(getText(edt_description));
				String jsonStr = GsonUtil.GsonString(visitBean);
				params.put("objHeadJson", jsonStr);
				params.put("objLineListJson", "");
				SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderUpdatePC", params, "修改拜访类型信息", 60000);
				sendMessage(what, soapObject);
			}
		});
	}

	private void responseSetVisitType(SoapObject soapObject, int what) {
		LoadingDialog.getInstance().hide();
		if (soapObject != null) {
			String jsonStr = soapObject.getProperty(0).toString();
			StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
			// Only a SetVisitType result leaves edit mode, flags the list for refresh and disarms
			// the exit dialog; any what value still gets the message toast.
			if (statusBean.getResState() == 0) {
				switch (what) {
					case SetVisitType:
						setIsEdit(false);
						setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
						isShowExitDialog=false;
						break;
				}
			}
			ToastUtil.show(this, statusBean.getResMessage());
		} else {
			ToastUtil.showNetWorkErrer(this);
		}
	}

}
