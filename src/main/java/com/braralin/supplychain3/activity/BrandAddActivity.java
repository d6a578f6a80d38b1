/*
 * Shows one brand, either creating a new brand or viewing and updating an existing one named by
 * the "mId" extra. Each web call runs on the app's thread pool and posts its SoapObject back
 * through sendMessage. handlerMessage then routes it by request code (207040 load, 207041 update,
 * 207042 add, 209004 image upload) to the matching response method. When a save finds a
 * compressible picture, it uploads it first, stores the returned URL in netWorkFileURLs, then
 * chains to add or update according to isAdd. imagePathList and netWorkFileURLs hold the single
 * picture shared by the viewer, the album picker and both save requests.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.bean.BrandBean;
import com.braralin.supplychain3.bean.BrandListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ResultAddBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class BrandAddActivity extends BasicAddActivity<BrandBean> implements CommonDialog.OnDialogListener, TextWatcher{

	private LinearLayout errorView;
	private TextView btn_tryAgain, btn_back, btn_right1, tv_title, btn_image;
	private EditText edt_manufacturer;
	private ImageView btn_img;
	private CommonDialog exitDialog;
	private BrandBean brandBean;//从服务器查询到的品牌信息

	private List<String> imagePathList = new ArrayList<>();//保存本地图文图片地址集合
	private List<String> netWorkFileURLs = new ArrayList<>();//保存远程图文图片地址集合
	private boolean isEdit = false;// 编辑状态
	private boolean isShowExitDialog = false;//控制退出编辑状态弹框
	private boolean isLocalPath = false;//判断进入ImgDetailActivty时传入的图片路径，是否为本地路径
	/**
	 * Cleared only when a load response (207040) arrives, so after an upload it decides between
	 * add (207042) and update (207041).
	 */
	private boolean isAdd = true;//判断是否为新增

	EditText edt_brand_id;
	/**
	 * A null id means add mode; a non-null id means a loaded, initially read-only brand.
	 */
	private String brand_id;

	@Override
	protected int getLayoutById() {
		return R.layout.activity_brand_add;
	}
	
	@Override
	protected void init() {
		//获取传递过来的数据
		initData();

		errorView = (LinearLayout) findViewById(R.id.errorView);
		btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
		btn_back = (TextView) findViewById(R.id.btn_back);
		btn_right1 = (TextView) findViewById(R.id.btn_right1);
		tv_title = (TextView) findViewById(R.id.tv_title);
		edt_manufacturer = (EditText) findViewById(R.id.edt_manufacturer);
		btn_image = (TextView) findViewById(R.id.btn_image);
		btn_img = (ImageView) findViewById(R.id.btn_img);
		edt_brand_id = (EditText) findViewById(R.id.edt_brand_id);

		btn_right1.setVisibility(View.VISIBLE);

		// 初始化控件单击事件
		btn_right1.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		btn_tryAgain.setOnClickListener(this);

		// Detail mode starts read-only; the fields are filled later by responseGetBrandByBrandID
		// rather than here.
		if (brand_id != null) {
			setText(tv_title, "品牌详情");
			setIsEdit(false);
		} else {
			// isAutoCoding comes from the intent in initData; without auto numbering the user must
			// type the id, so it gets a hint and a required tag.
			if(isAutoCoding){//自动单号
				edt_brand_id.setFocusable(false);
			}else {
				edt_brand_id.setHint("填写品牌代号");
				CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
			}
			btn_image.setOnClickListener(this);
			setText(tv_title, "新增品牌");
			// Any typing marks the form dirty, which makes the back button ask before leaving.
			edt_manufacturer.addTextChangedListener(this);
			btn_img.setOnClickListener(this);
		}

		initDialog();
	}

	/**
	 * Only an existing id triggers the load request; add mode sends nothing until save.
	 */
	private void initData() {
		//从上一页获取brand_id
		brand_id = getIntent().getStringExtra("mId");
		isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
		if (brand_id != null) {
			requestGetBrandByBrandID(207040, brand_id);
		}
	}

	/**
	 * 初始化Dialog
	 */
	private void initDialog() {
		exitDialog = new CommonDialog();
		Bundle bundle = new Bundle();
		bundle.putString("title", "是否确认退出编辑");
		exitDialog.setArguments(bundle);
		// Confirming the dialog calls onConfirm, which finishes without saving.
		exitDialog.setOnDialogListener(this);
	}

	/**
	 * 设置是否可编辑状态 改变相应文本颜色 输入框焦点
	 */
	@Override
	public void setIsEdit(boolean isEidt) {
		// This branches on the isEdit field, not the argument, so callers set the field first.
		// onClick sets it before calling, the save path clears it before passing false, and it is
		// already false when the load path passes false.
		if (isEdit) {
			setTextColorBlack0();
			btn_right1.setText("完成");
			edt_manufacturer.setFocusable(true);
			edt_manufacturer.setFocusableInTouchMode(true);
			btn_image.setFocusable(true);
			btn_image.setFocusableInTouchMode(true);
			btn_image.setOnClickListener(this);
			edt_manufacturer.addTextChangedListener(this);
		} else {
			setTextColorGray0();
			btn_right1.setText("编辑");
			// The id field is only ever made non-focusable for an existing brand, so editing can
			// change the name and picture but not the id.
			edt_brand_id.setFocusable(false);
			edt_manufacturer.setFocusable(false);
			btn_image.setFocusable(false);
			btn_image.setOnClickListener(null);
		}
	}

	// 单击确认
	@Override
	public void onConfirm() {
		finish();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_img:
			// With a picture present, the viewer opens (result code 5673) and offers delete only
			// while the form is editable; with no picture, the album opens to pick one photo.
			if(imagePathList.size()>0 || netWorkFileURLs.size()>0){
				Bundle bundle = new Bundle();
				if(isEdit || brand_id == null){
					bundle.putBoolean("showDeleteBtn", true);//编辑模式下，添加删除按钮
				}
				if(isLocalPath) {
					bundle.putBoolean("isLocalPath", true);//说明是本地图片路径
				}
				bundle.putSerializable("imagePathList", (Serializable) imagePathList);
				CommonUtil.gotoActivity(BrandAddActivity.this, ImageDetailActivity.class, bundle, 5673);
			}else{
				AlbumUtil.selectPhoto(BrandAddActivity.this, 1);
			}
			break;
		case R.id.btn_back:
			btnBack();
			break;
		case R.id.btn_tryAgain:
			requestGetBrandByBrandID(207040, brand_id);
			break;
		case R.id.btn_right1:
			if(brand_id != null){
				// The first press enters edit mode. Each later press saves through the upload step,
				// which falls back to a plain update, and edit mode ends once the update succeeds.
				if (!isEdit) {
					isEdit = true;
					setIsEdit(true);
					btn_img.setOnClickListener(this);
				} else {
					if(checkData()) {
						// 提交
						requestDocumentUploadFile(209004);
					}
				}
			}else{
				if(checkData()){
					// A new brand with a picked photo uploads first; responseDocumentUploadFile
					// then calls requestAddBrandPhone because isAdd is still true.
					if(imagePathList.size()>0){//说明用户选择了图片等待上传文件
						requestDocumentUploadFile(209004);
					}else{
						LoadingDialog.getInstance().show(BrandAddActivity.this, "正在加载...", false);
						requestAddBrandPhone(207042);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 显示退出弹出对话框
	 */
	private void btnBack() {
		// isShowExitDialog is set by any text change and cleared only after a successful update.
		if (isShowExitDialog) {
			exitDialog.show(getFragmentManager(), "ExitDialog");
		} else {
			finish();
		}
	}

	/**
	 * 检查是否填写品牌名称
	 * @return 
	 */
	private boolean checkData(){
		boolean flag = true;
		// Only the brand name is checked here; the brand id is not validated.
		if(TextUtils.isEmpty(getText(edt_manufacturer))){
			ToastUtil.show(BrandAddActivity.this, "品牌名称不能为空");
			flag = false;
		}
		return flag;
	}

	/**
	 *  设置View的数据
	 * @param detail
	 */
	@Override
	public void setViewsText(BrandBean detail) {
		setText(edt_brand_id, detail.getBrand_id());
		setText(edt_manufacturer, detail.getManufacturer());
	}

	/**
	 * 设置可编辑View的字体为黑色
	 */
	@Override
	public void setTextColorBlack0() {
		setTextColorBlack0(edt_manufacturer);
	}

	/**
	 * 设置View的字体为灰色
	 */
	@Override
	public void setTextColorGray0() {
		setTextColorGray0(edt_brand_id);
		setTextColorGray0(edt_manufacturer);
	}


	/**
	 * 获取图库调用相机后的图片
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The viewer's deletion result empties both lists, so a later update reaches the branch in
		// requestSetBrand that writes an empty image_path.
		if(requestCode == 5673 && resultCode == ImageDetailActivity.RESULT_CODE){//ImgDetail页面删除回调
			imagePathList.clear();
			netWorkFileURLs.clear();
			btn_img.setImageResource(R.drawable.ic_add_black);
		}
		List<String> pathList = AlbumUtil.resultPhotos(requestCode, resultCode, data);
		// A returned pick replaces any earlier picture, and isLocalPath tells the viewer that the
		// path is on the device.
		if(pathList != null) {
			imagePathList.clear();
			imagePathList.addAll(pathList);
			isLocalPath = true;
			ImageLoaderUtil.showImage(Config.ImgUrlLocal + imagePathList.get(0), btn_img);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key goes through the same dirty check as the title-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			btnBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 检查是否编辑
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only flips the flag; the text itself is read from the field at save time.
		isShowExitDialog = true;
	}
	
	@Override
	public void handlerMessage(final Message msg) {
		// Each response method treats a null SoapObject as a network error.
		SoapObject result;
		switch (msg.what) {
		case 207040://根据品牌查询品牌信息
			result = (SoapObject) msg.obj;
			responseGetBrandByBrandID(result);
			break;
		case 207041://修改品牌
			result = (SoapObject) msg.obj;
			responseSetBrand(result);
			break;
		case 207042://添加品牌
			result = (SoapObject) msg.obj;
			responseAddBrandPhone(result);
			break;
		case 209004://上传图片
			result = (SoapObject) msg.obj;
			responseDocumentUploadFile(result);
			break;
		default:
			break;
		}
	}

	/**
	 * 添加品牌
	 * @param what 添加品牌
	 */
	private void requestAddBrandPhone(final int what) {
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject result;
				// A fresh bean built from the form; image_path is set only once an upload has
				// stored a URL in netWorkFileURLs.
				BrandBean brandBean = new BrandBean();
				brandBean.setBrand_id(getText(edt_brand_id));
				brandBean.setManufacturer(getText(edt_manufacturer));
				if(netWorkFileURLs.size() > 0) {
					brandBean.setImage_path(netWorkFileURLs.get(0));
				}
				String objHeadJson = GsonUtil.GsonString(brandBean);
				TreeMap<String, Object> params = new TreeMap<>();
				params.put("userInfo", userInfo);
				params.put("objHeadJson", objHeadJson);
				params.put("orderType", "Brand");
				result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderInsertPC", params, "添加品牌", 60000);
				sendMessage(what, result);
			}
		});
	}

	/**
	 * 添加品牌结果处理
	 * @param result
	 */
	private void responseAddBrandPhone(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			String resultStr = result.getProperty(0).toString();
			ResultAddBean resultAddBean = GsonUtil.GsonToBean(resultStr, ResultAddBean.class);
			// resState 0 means success: the page closes with RESULT_OK, and the server's message
			// is shown as a toast in either case.
			if (resultAddBean.getResState() == 0) {
				setResult(RESULT_OK);
				finish();
			}
			ToastUtil.show(BrandAddActivity.this, resultAddBean.getResMessage());
		} else {
			ToastUtil.showNetWorkErrer(BrandAddActivity.this);
		}
	}

	/**
	 * 根据品牌查询品牌信息
	 * @param what
	 * @param brand_id
	 */
	private void requestGetBrandByBrandID(final int what, final String brand_id) {
		LoadingDialog.getInstance().show(BrandAddActivity.this, "正在加载...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject result;
				TreeMap<String, Object> params = new TreeMap<>();
				params.put("userInfo", userInfo);
				// The brand id is sent as trans_no, with order type "Brand" selecting the record
				// kind.
				params.put("trans_no", brand_id);
				params.put("orderType", "Brand");
				result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "根据品牌代号查询品牌信息", 15000);
				sendMessage(what, result);
			}
		});
	}
	

	/**
	 * 查询品牌信息结果处理
	 * @param result
	 */
	private void responseGetBrandByBrandID(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			errorView.setVisibility(View.GONE);
			btn_right1.setOnClickListener(this);
			// Any non-null response switches later saves to update, even when resState reports an
			// error.
			isAdd = false;
			String resultStr = result.getProperty(0).toString();
			BrandListBean brandListBean = GsonUtil.GsonToBean(resultStr, BrandListBean.class);
			if (brandListBean.getResState() == 0) {
				edt_brand_id.setFocusable(false);
				// Only the first entry of dataList is used as the brand being shown.
				brandBean = brandListBean.getDataList().get(0);
				if(!TextUtils.isEmpty(brandBean.getImage_path())){
					btn_img.setOnClickListener(this);
					// The remote path goes into both lists and isLocalPath stays false, so the
					// viewer receives a server path.
					imagePathList.add(brandBean.getImage_path());
					netWorkFileURLs.add(brandBean.getImage_path());
					ImageLoaderUtil.showImage(Config.ImgUrlIP + brandBean.getImage_path(), btn_img);
				}
				setViewsText(brandBean);
				setTextColorGray0();
				CommonUtil.setCursorPositionAtLast(edt_manufacturer);
			} else {
				// Without a loaded brand, the edit/save button is disabled, because
				// requestSetBrand mutates the brandBean field; try-again reissues the load.
				btn_right1.setOnClickListener(null);
				ToastUtil.show(BrandAddActivity.this, brandListBean.getResMessage());
			}
		} else {
			btn_right1.setOnClickListener(null);
			errorView.setVisibility(View.VISIBLE);
			ToastUtil.showNetWorkErrer(BrandAddActivity.this);
		}
	}
	
	/**
	 * 修改品牌信息
	 */
	private void requestSetBrand(final int what) {
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject result;
				// Updates the loaded brandBean in place, so a successful load must have come
				// first.
				brandBean.setManufacturer(getText(edt_manufacturer));
				// Picture rule: an uploaded URL wins; if both lists are empty (picture deleted),
				// the path is cleared; otherwise the loaded path is kept.
				if(netWorkFileURLs.size() > 0) {
					brandBean.setImage_path(netWorkFileURLs.get(0));
				} else if(imagePathList.size() == 0) {
					brandBean.setImage_path("");
				}
				String objHeadJson = GsonUtil.GsonString(brandBean);
				TreeMap<String, Object> params = new TreeMap<>();
				params.put("userInfo", userInfo);
				params.put("orderType", "Brand");
				params.put("objHeadJson", objHeadJson);
				result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderUpdatePC", params, "修改品牌信息", 15000);
				sendMessage(what, result);
			}
		});
	}
	
	/**
	 * 品牌保存结果处理
	 * @param result
	 */
	private void responseSetBrand(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			String resultStr = result.getProperty(0).toString();
			ResCommBean resComm = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
			if (resComm.getResState() == 0) {
				setResult(RESULT_OK);
				// Success leaves edit mode and resets the exit prompt but stays on the page,
				// unlike add, which finishes.
				isEdit = false;
				setIsEdit(false);
				isShowExitDialog = false;
			}
			ToastUtil.show(BrandAddActivity.this, resComm.getResMessage());
		} else {
			ToastUtil.showNetWorkErrer(BrandAddActivity.this);
		}
	}

	/**
	 * 上传文件
	 * @param what
	 */
	private void requestDocumentUploadFile(final int what) {
		LoadingDialog.getInstance().show(BrandAddActivity.this, "正在提交...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject result;
				TreeMap<String, Object> params = new TreeMap<>();
				String smallSizeImgPath = null;
				// Only the first picture is compressed and sent.
				if(imagePathList.size() > 0){
					smallSizeImgPath = CommonUtil.compressedImg(imagePathList.get(0));
				}
				// With no compressed path, the upload is skipped and the update runs directly; the
				// loading dialog stays open until responseSetBrand hides it.
				if(smallSizeImgPath != null){
					params.put("userID", SPUtil.getUserID());
					params.put("userPWD", SPUtil.getUserPwd());
					params.put("bytes", CommonUtil.img2String(smallSizeImgPath));
					// The upload name is the current millisecond time plus ".jpeg".
					params.put("imgName", System.currentTimeMillis() + ".jpeg");
					result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "UploadImgPhone", params, "图文档上传", 60000);
					sendMessage(what, result);
				} else {
					requestSetBrand(207041);
				}
			}
		});
	}

	/**
	 * On success the returned URL replaces netWorkFileURLs before chaining, and the loading dialog
	 * stays shown across the chained request.
	 */
	private void responseDocumentUploadFile(SoapObject result) {
		if (result != null) {
			String resultStr = result.getProperty(0).toString();
			UpLoadBean upLoadBean = GsonUtil.GsonToBean(resultStr, UpLoadBean.class);
			if(upLoadBean != null) {
				if(upLoadBean.getResState() == 0){
					netWorkFileURLs.clear();
					netWorkFileURLs.add(upLoadBean.getImg_url());
					if(isAdd) {
						requestAddBrandPhone(207042);
					}else{
						requestSetBrand(207041);
					}
				} else {
					LoadingDialog.getInstance().hide();
					ToastUtil.showNetWorkErrer(BrandAddActivity.this);
				}
			}
		} else {
			LoadingDialog.getInstance().hide();
			ToastUtil.showNetWorkErrer(BrandAddActivity.this);
		}
	}
}
