/*
 * Lets the user fill in, upload and submit an authorization-letter certification record for the
 * current platform, and shows that record's review status. On start it asks the server for an
 * existing record; if one comes back, the form is filled with star-masked phone and ID numbers,
 * the photo is loaded, and the review state decides whether editing and saving stay open. Saving
 * checks the phone and ID, may first upload a picked photo to get its server path, then sends the
 * whole record as JSON. Each SOAP call runs on the app's thread pool and posts its result with
 * sendMessage, and handlerMessage routes it by the code given at the call site.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CertificateOfAuthorzationBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.ResultCertificateOfAuthorzationBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.fragment.RejectMsgDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.DownloadUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.TimePickerFragmentDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements OnDateSetListener so the shared time picker can report the chosen deadline back
 * through onDateSet.
 */
public class RegisterCertificateOfAuthorizationActivity extends BaseActivity implements OnDateSetListener {
	private TextView btn_back, tv_title, btn_next, btn_tryAgain, btn_take_phone, btn_download, btn_get_verificationCode;
	private EditText edt_name, edt_id_number, edt_phone, edt_email, edt_verificationCode, edt_validTime, edt_account;
	private ImageView iv_photo;
	private LinearLayout errorView;
	private TimePickerDialog timePickerDialog;
	/**
	 * When true, a successful save, or a save press on a record under review or approved, jumps to
	 * the company menu activity.
	 */
	private boolean fromAll = false;
	private CompanyMsgBean companyMsg;
	/**
	 * True until a record is loaded or saved; while true, requestAddAuthorizationRZInfo builds a
	 * new bean and the photo preview treats photoPath as a local file.
	 */
	private boolean isAdd = true;
	private CertificateOfAuthorzationBean certificate;
	private DownloadUtil downloadUtil;
	/**
	 * phone and idCard keep the unmasked values, because after loading the edit fields show only a
	 * star-masked copy that checkData cannot validate.
	 */
	private String photoPath, netWorkFileURL, phone, idCard;// 文件本地地址和网络地址
	/**
	 * True after a photo is picked on the device, false after a record is loaded, in which case
	 * photoPath holds the server path.
	 */
	private boolean isLocalPath = false;
	private boolean isSubmit;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_power_of_attorney_approve);
		// initData reads the intent before any view work; findView must come before initView and
		// initListener, which use the view fields.
		initData();
		findView();
		initView();
		initListener();
		initDownload();
	}

	private void initData() {
		fromAll = getIntent().getBooleanExtra("fromAll", false);
		Serializable companyMsg = getIntent().getExtras().getSerializable("companyMsg");
		if (companyMsg != null) {
			this.companyMsg = (CompanyMsgBean) companyMsg;
		}
	}

	private void findView() {
		errorView = (LinearLayout) findViewById(R.id.errorView);
		btn_back = ((TextView) findViewById(R.id.btn_back));
		tv_title = ((TextView) findViewById(R.id.tv_title));
		btn_next = ((TextView) findViewById(R.id.btn_next));
		btn_tryAgain = ((TextView) findViewById(R.id.btn_tryAgain));
		btn_take_phone = ((TextView) findViewById(R.id.btn_take_phone));
		btn_download = ((TextView) findViewById(R.id.btn_download));
		btn_get_verificationCode = ((TextView) findViewById(R.id.btn_get_verificationCode));
		edt_email = ((EditText) findViewById(R.id.edt_email));
		edt_name = ((EditText) findViewById(R.id.edt_name));
		edt_id_number = ((EditText) findViewById(R.id.edt_id_number));
		edt_phone = ((EditText) findViewById(R.id.edt_phone));
		edt_verificationCode = ((EditText) findViewById(R.id.edt_verificationCode));
		edt_validTime = ((EditText) findViewById(R.id.edt_validTime));
		edt_account = ((EditText) findViewById(R.id.edt_account));
		iv_photo = ((ImageView) findViewById(R.id.iv_photo));
	}

	private void initView() {
		tv_title.setText(getText(R.string.title_register_power_of_attorney_approve));
		btn_next.setText(getText(R.string.save));
		// Built with this activity as listener, so a picked date arrives in onDateSet.
		timePickerDialog = TimePickerFragmentDialog.initTimePicker(this);
		// Starts loading an existing record; 1638 is the code handlerMessage maps to
		// responseSelectAuthorizationRZInfo.
		requestSelectAuthorizationRZInfo(1638);
	}

	private void initListener() {
		// The activity is the click listener for every control, and onClick dispatches by view id.
		btn_back.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		btn_take_phone.setOnClickListener(this);
		btn_download.setOnClickListener(this);
		btn_get_verificationCode.setOnClickListener(this);
		edt_validTime.setOnClickListener(this);
		btn_tryAgain.setOnClickListener(this);
		iv_photo.setOnClickListener(this);
	}

	private void initDownload() {
		downloadUtil = new DownloadUtil(this, "http://downloads.example:6500/doc/authorization.docx");
	}

	/**
	 * Detaches the photo and verification-code buttons and makes the text fields non-focusable;
	 * edt_validTime keeps its click listener, so the date picker can still open.
	 */
	private void canNotEdit() {
		btn_take_phone.setOnClickListener(null);
		btn_get_verificationCode.setOnClickListener(null);
		edt_name.setFocusable(false);
		edt_id_number.setFocusable(false);
		edt_phone.setFocusable(false);
		edt_email.setFocusable(false);
		edt_verificationCode.setFocusable(false);
		edt_account.setFocusable(false);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_photo:
			// Nothing to preview until a photo has been picked or loaded.
			if (photoPath != null) {
				Bundle bundle = new Bundle();
				ArrayList<String> pathList = new ArrayList<String>();
				// For a new record photoPath is the picked local file; for a loaded record,
				// isLocalPath chooses between a newly picked file and the server path in
				// netWorkFileURL.
				if (isAdd) {
					pathList.add(photoPath);
					bundle.putBoolean("isLocalPath", true);
				} else {
					if (isLocalPath) {
						pathList.add(photoPath);
					} else {
						pathList.add(netWorkFileURL);
					}
					bundle.putBoolean("isLocalPath", isLocalPath);
				}
				bundle.putSerializable("imagePathList", pathList);
				bundle.putBoolean("isApproveUrl", true);
				CommonUtil.gotoActivity(this, ImageDetailActivity.class, bundle);
			}
			break;
		case R.id.edt_validTime:// 有效时间
			timePickerDialog.show(getSupportFragmentManager(), RegisterLegalPersonApproveActivity.class.getSimpleName());
			break;
		case R.id.btn_back:// 返回
			finish();
			break;
		case R.id.btn_download:// 下载模板
			ToastUtil.show(this, "开始下载授权书");
			downloadUtil.startDownload();
			break;
		case R.id.btn_take_phone:// 选择照片
			// The picked photo comes back through onActivityResult.
			AlbumUtil.selectPhoto(this, 1);
			break;
		case R.id.btn_next:// 保存
			btnNext();
			break;
		case R.id.btn_tryAgain:// 重试
			// Repeats the initial query after a failed load made errorView visible.
			requestSelectAuthorizationRZInfo(1638);
			break;
		default:
			break;
		}
	}

	/**
	 * Chooses by review state: no record, state 0 or state 3 submits; states 1 and 2 only return
	 * to the company menu when fromAll is set; any other value does nothing.
	 */
	private void btnNext() {
		if (certificate == null) {
			checkDataAndSubmit();
		} else {
			switch (certificate.getAuthorization_Is_Checked()) {
			case 0:// 未处理（可以提交）
				checkDataAndSubmit();
				break;
			case 1:// 平台处理中
				if (fromAll) {
					CommonUtil.gotoActivityTop(RegisterCertificateOfAuthorizationActivity.this,
							RegisterCompanyMenuActivity.class, null, 111);
				}
				break;
			case 2:// 平台审核通过
				if (fromAll) {
					CommonUtil.gotoActivityTop(RegisterCertificateOfAuthorizationActivity.this,
							RegisterCompanyMenuActivity.class, null, 111);
				}
				break;
			case 3:// 平台审核未通过（可以重新提交）
				checkDataAndSubmit();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Shows the server's rejection remark in a dialog the user can dismiss.
	 */
	private void showRejectDialog(String content) {
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		RejectMsgDialogFragment rejectMsgDialogFragment = new RejectMsgDialogFragment();
		rejectMsgDialogFragment.setCancelable(true);
		rejectMsgDialogFragment.setArguments(bundle);
		rejectMsgDialogFragment.show(getSupportFragmentManager(), "RejectMsgDialogFragment");
	}

	/**
	 * With no photo path the record is sent at once with the current netWorkFileURL; otherwise the
	 * upload runs first and responseUploadRZImgs chains into the add request.
	 */
	private void checkDataAndSubmit() {
		if (checkData()) {// 检查资料并提交
			// The dialog stays open across the chained requests until a response handler hides it.
			LoadingDialog.getInstance().show(this, "正在提交...", false);
			if (photoPath == null) {
				requestAddAuthorizationRZInfo(3541);
			} else {
				requestUploadRZImgs(592);
			}
		}
	}

	/**
	 * An empty field passes. A value containing "*" is the masked display of a loaded record, so
	 * the stored unmasked value is validated instead. Otherwise the typed value is validated and
	 * stored for submission; for example, an untouched masked phone field keeps the loaded number.
	 */
	private boolean checkData() {
		String telephone, idCard;
		telephone = getText(edt_phone);
		if (!TextUtils.isEmpty(telephone)) {
			if (!StringUtil.hasContains(telephone, "*")) {
				if (StringUtil.isPhone(telephone)) {
					phone = telephone;
				} else {
					ToastUtil.show(this, "授权人手机格式不正确");
					return false;
				}
			} else {
				if (!StringUtil.isPhone(phone)) {
					ToastUtil.show(this, "授权人手机格式不正确");
					return false;
				}
			}
		}
		idCard = getText(edt_id_number);
		if (!TextUtils.isEmpty(idCard)) {
			if (!StringUtil.hasContains(idCard, "*")) {
				if (CommonUtil.isIDCardNo(idCard)) {
					this.idCard = idCard;
				} else {
					ToastUtil.show(this, "身份证格式不正确");
					return false;
				}
			} else {
				if (!CommonUtil.isIDCardNo(this.idCard)) {
					ToastUtil.show(this, "身份证格式不正确");
					return false;
				}
			}
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for every returned result; whatever resultOnePhoto2 returns becomes photoPath, and
		// the path is marked local.
		photoPath = AlbumUtil.resultOnePhoto2(requestCode, resultCode, data, iv_photo, null);
		isLocalPath = true;
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
		// The formatted text is what requestAddAuthorizationRZInfo later sends as the deadline.
		edt_validTime.setText(DateUtil.getLongToString(millseconds));
	}

	@Override
	public void handlerMessage(Message msg) {
		// The message codes must match the values passed to the request methods.
		switch (msg.what) {
		// Each case below pairs with a request method called with the same code.
		case 592:
			responseUploadRZImgs((SoapObject) msg.obj);
			break;
		case 3541:
			responseAddAuthorizationRZInfo((SoapObject) msg.obj);
			break;
		case 1638:
			responseSelectAuthorizationRZInfo((SoapObject) msg.obj);
			break;
		case 525:
			responseApplayAuth((SoapObject) msg.obj);
			break;
		default:
			break;
		}
	}

	/**
	 * Fills a new bean when isAdd is set, otherwise updates the loaded bean in place, so fields
	 * not set here keep their loaded values. Phone and ID come from the stored unmasked values,
	 * not the edit fields.
	 */
	private void requestAddAuthorizationRZInfo(final int what) {
		app.pools.execute(new Runnable() {
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				if (isAdd) {
					certificate = new CertificateOfAuthorzationBean();
				}
				certificate.setPlatform_ID(SPUtil.getPlatformID());
				certificate.setUser_ID(getText(edt_account));
				certificate.setUser_Name(getText(edt_name));
				certificate.setMobile(phone);
				certificate.setEmail(getText(edt_email));
				certificate.setIdentification_Card(idCard);
				certificate.setAuthorization_Img_Path(netWorkFileURL);
				certificate.setAuthorization_Submit_Operator(SPUtil.getUserID());
				certificate.setAuthorization_Deadline(getText(edt_validTime));
				// The whole bean travels as one JSON string under the jsonEntity parameter.
				String jsonStr = GsonUtil.GsonString(certificate);
				params.put("jsonEntity", jsonStr);
				SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "AddAuthorizationRZInfo",
						params, "增加授权书认证信息", 60000);
				sendMessage(what, soapObject);
			}
		});
	}

	/**
	 * A resState of 0 means success and clears isAdd, so later saves update the same bean. The
	 * server message is toasted in both the success and failure cases.
	 */
	private void responseAddAuthorizationRZInfo(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			String jsonStr = result.getProperty(0).toString();
			if (jsonStr != null) {
				StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
				if (statusBean.getResState() == 0) {
					isAdd = false;
					if (fromAll) {
						// ApplayAuth is fired without waiting; its reply goes to
						// responseApplayAuth while the activity moves to the menu.
						requestApplayAuth(525);
						CommonUtil.gotoActivityTop(RegisterCertificateOfAuthorizationActivity.this,
								RegisterCompanyMenuActivity.class, null, 111);
					}
				}
				ToastUtil.show(RegisterCertificateOfAuthorizationActivity.this, statusBean.getResMessage());
			} else {
				ToastUtil.showNetWorkErrer(RegisterCertificateOfAuthorizationActivity.this);
			}
		} else {
			ToastUtil.showNetWorkErrer(RegisterCertificateOfAuthorizationActivity.this);
		}
	}

	private void requestSelectAuthorizationRZInfo(final int what) {
		// The loading dialog is shown on the calling thread before the work goes to the pool.
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		app.getPools().execute(new Runnable() {

			@Override
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				params.put("platformId", SPUtil.getPlatformID());
				SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "SelectAuthorizationRZInfo",
						params, "查询授权书认证信息", 60000);
				sendMessage(what, soapObject);
			}
		});
	}

	/**
	 * Any exception, such as a null result or an empty data list, shows errorView with its retry
	 * button. A nonzero resState leaves the form empty and hides nothing. Only the first record in
	 * the list is used.
	 */
	private void responseSelectAuthorizationRZInfo(SoapObject result) {
		LoadingDialog.getInstance().hide();
		try {
			String jsonStr = result.getProperty(0).toString();
			ResultCertificateOfAuthorzationBean resultCertificate = GsonUtil.GsonToBean(jsonStr,
					ResultCertificateOfAuthorzationBean.class);
			if (resultCertificate.getResState() == 0) {
				isAdd = false;
				isLocalPath = false;
				errorView.setVisibility(View.GONE);
				certificate = resultCertificate.getDataList().get(0);
				edt_validTime.setText(DateUtil.getFormatDate(certificate.getAuthorization_Deadline(), ""));
				edt_name.setText(certificate.getUser_Name());
				edt_email.setText(certificate.getEmail());
				edt_account.setText(certificate.getUser_ID());
				photoPath = certificate.getAuthorization_Img_Path();
				netWorkFileURL = certificate.getAuthorization_Img_Path();
				phone = certificate.getMobile();
				// Only a masked copy is displayed; the raw values stay in phone and idCard for
				// checkData and submission.
				edt_phone.setText(StringUtil.change2Star(phone));
				idCard = certificate.getIdentification_Card();
				edt_id_number.setText(StringUtil.change2Star(idCard));
				// The image is fetched from the image server base plus the stored path, while
				// netWorkFileURL keeps the bare path that is sent back on save.
				ImageLoaderUtil.showImage(Config.ImgApproveUrlIP + certificate.getAuthorization_Img_Path(), iv_photo);
				// Appends a status suffix to the title. States 1 and 2 lock the form and hide the
				// save row, and state 3 also shows the rejection remark.
				switch (certificate.getAuthorization_Is_Checked()) {
				case 0:
					tv_title.setText(getText(tv_title) + "(未认证)");
					break;
				case 1:
					tv_title.setText(getText(tv_title) + "(认证中)");
					canNotEdit();
					findViewById(R.id.lly_btn_next).setVisibility(View.GONE);
					break;
				case 2:
					tv_title.setText(getText(tv_title) + "(认证通过)");
					findViewById(R.id.lly_btn_next).setVisibility(View.GONE);
					canNotEdit();
					break;
				case 3:
					tv_title.setText(getText(tv_title) + "(认证不通过)");
					showRejectDialog(resultCertificate.getDataList().get(0).getAuthorization_Remark());
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errorView.setVisibility(View.VISIBLE);
			ToastUtil.showNetWorkErrer(this);
		}
	}

	/**
	 * Compresses the picked image and uploads it under a name built from the current epoch
	 * milliseconds plus ".jpeg". If compression returns null, the upload is skipped and the record
	 * is submitted with the existing netWorkFileURL.
	 */
	private void requestUploadRZImgs(final int what) {
		app.getPools().execute(new Runnable() {

			@Override
			public void run() {
				TreeMap<String, Object> params = new TreeMap<String, Object>();
				String smallSizeImgPath = CommonUtil.compressedImg(photoPath);
				if (smallSizeImgPath != null) {
					params.put("bytes", CommonUtil.img2String(smallSizeImgPath));
					params.put("pImgName", System.currentTimeMillis() + ".jpeg");
					params.put("platormId", SPUtil.getPlatformID());
					SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "UploadRZImgs", params,
							"图文档上传", 60000);
					sendMessage(what, soapObject);
				} else {
					requestAddAuthorizationRZInfo(3541);
				}
			}
		});
	}

	/**
	 * On success the returned image URL replaces netWorkFileURL before the add request, so the
	 * saved record points at the new upload. Every failure path hides the dialog, because no
	 * further request follows.
	 */
	private void responseUploadRZImgs(SoapObject result) {
		if (result != null) {
			String jsonStr;
			try {
				jsonStr = result.getProperty(0).toString();
				UpLoadBean bean = GsonUtil.GsonToBean(jsonStr, UpLoadBean.class);
				if (bean.getResState() == 0) {
					netWorkFileURL = bean.getImg_url();
					requestAddAuthorizationRZInfo(3541);
				} else {
					LoadingDialog.getInstance().hide();
					ToastUtil.showNetWorkErrer(this);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LoadingDialog.getInstance().hide();
				ToastUtil.showNetWorkErrer(this);
			}
		} else {
			LoadingDialog.getInstance().hide();
			ToastUtil.showNetWorkErrer(this);
		}
	}

	/**
	 * Only a nonzero status produces a message; success stays silent.
	 */
	private void responseApplayAuth(SoapObject result) {
		try {
			StatusBean statusBean = GsonUtil.GsonToBean(result.getProperty(0).toString(), StatusBean.class);
			if (statusBean.getResState() != 0) {
				ToastUtil.show(this, statusBean.getResMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showNetWorkErrer(this);
		}
	}

	/**
	 * The outer task only posts an inner task to the same pool, and the inner task makes the
	 * ApplayAuth call and posts its result.
	 */
	private void requestApplayAuth(final int what) {
		app.getPools().execute(new Runnable() {

			@Override
			public void run() {
				app.getPools().execute(new Runnable() {
					@Override
					public void run() {
						TreeMap<String, Object> params = new TreeMap<String, Object>();
						params.put("platformId", SPUtil.getPlatformID());
						SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "ApplayAuth", params,
								"提交申请认证", 60000);
						sendMessage(what, soapObject);
					}
				});
			}
		});
	}
}
