/*
 * A screen that creates a material category or edits an existing one. init reads the launch extras
 * to choose add or edit mode. Edit mode opens read-only: the first press of the right button
 * unlocks editing, and later presses save. The parent category and the location are chosen in
 * other screens, and their results come back through onActivityResult into fields or onto the
 * edited bean. Saving validates the form, runs the web service call on the app's thread pool, and
 * posts the SoapObject back as message 204001, which handlerMessage routes to
 * responseAddProductCategoryPhone.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.bean.ProductTypeListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class AddProductCategoryActivity extends BasicAddActivity {

	/**
	 * The category code field. In edit mode it shows the edited bean's code. When adding without
	 * auto coding, it is made editable and required.
	 */
	EditText edt_id;
	private TextView btn_back;
	private TextView btn_right1;
	private TextView tv_title;
	private TextView tv_depot;
	private TextView tv_upcategory;
	private EditText edt_name;
	private String mLocation_id = "";
	/**
	 * The parent chosen in the category picker. It is used for the new bean when adding and is
	 * copied onto editBean when editing. It stays empty until a parent is picked.
	 */
	private String parent_id="";
	private String parent_name="";
	/**
	 * isEditMode comes from the launch extras and is not changed afterwards. isEdit becomes true
	 * on the first right-button press in edit mode and stays true.
	 */
	private boolean isEditMode;
	private boolean isEdit;
	private ProductTypeListBean editBean;

	@Override
	protected int getLayoutById() {
		return R.layout.activity_add_product_category;
	}

	@Override
	protected void init() {
		findView();
		initData();
	}

	private void findView() {
		edt_name = findViewById(R.id.edt_name);
		btn_back = findViewById(R.id.btn_back);
		tv_title = findViewById(R.id.tv_title);
		btn_right1 = findViewById(R.id.btn_right1);
		tv_depot = findViewById(R.id.tv_depot);
		this.tv_upcategory = (TextView) findViewById(R.id.tv_upcategory);
		edt_id = findViewById(R.id.edt_id);
		btn_right1.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(this);
		btn_right1.setOnClickListener(this);
		tv_depot.setOnClickListener(this);
		tv_upcategory.setOnClickListener(this);
	}

	private void initData() {
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, so the caller must always pass
		// extras here. When isEditMode is true, a serializable bean under "bean" is also required.
		isEditMode = extras.getBoolean("isEditMode");
		isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
		if (isEditMode) {
			editBean = (ProductTypeListBean) extras.getSerializable("bean");
			tv_title.setText("修改物料类别");
			setViewsText(editBean);
			setIsEdit(false);
			setTextColorGray0();
		} else {
			tv_title.setText("新增物料类别");
			// With auto coding the code field keeps its layout state and checkData does not check
			// it. Without auto coding the field is made editable and its label gets the required
			// tag.
			if (!isAutoCoding) {
				edt_id.setFocusable(true);
				edt_id.setFocusableInTouchMode(true);
				edt_id.setHint("填写类别代号");
				CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
			}
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		// Only requestAddProductCategoryPhone posts 204001. Any other message is ignored.
		switch (msg.what) {
			case 204001:
				responseAddProductCategoryPhone((SoapObject) msg.obj);
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only the two picker cases fill the bundle; the back and save cases ignore it.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
			case R.id.tv_upcategory:
				bundle.putString("select_mode","select_upper_mode");
				// onActivityResult handles request code 3001 only when the result is RESULT_OK.
				CommonUtil.gotoActivity(this, ProductCategoryListActivity.class, bundle, 3001);
				break;

			case R.id.tv_depot:
				bundle.putBoolean("isSelectMode", true);
				CommonUtil.gotoActivity(this, LocationCategoryActivity.class, bundle, 1000);
				break;
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_right1:
				if (isEditMode) {
					// The first press enters edit state. Each later press attempts the save.
					if (!isEdit) {
						isEdit = true;
						setIsEdit(true);
					} else {
						if (checkData()) {
							requestAddProductCategoryPhone(204001);
						}
					}
				} else {
					if (checkData()) {
						requestAddProductCategoryPhone(204001);
					}
				}
				break;
		}
	}
	
	@Override
	public void setIsEdit(boolean isEidt) {
		// Besides switching the button text and colors, this attaches or removes the
		// upper-category click listener, so a parent can be picked only while editing.
		super.setIsEdit(isEidt);
		if(isEidt){
			btn_right1.setText("保存");
			setTextColorBlack0();
			edt_name.setFocusable(true);
			edt_name.setFocusableInTouchMode(true);
			tv_upcategory.setOnClickListener(this);
		}else{
			btn_right1.setText("编辑");
			setTextColorGray0();
			edt_name.setFocusable(false);
			tv_upcategory.setOnClickListener(null);
		}
	}

	private boolean checkData() {
		String name = edt_name.getText().toString();
		// The checks run in order and stop at the first failure, each showing one toast: the code
		// (only without auto coding), an empty name, then a name longer than 15 characters. For
		// example, a 16-character name fails the third check.
		if(!isAutoCoding && TextUtils.isEmpty(getText(edt_id))){
			ToastUtil.show(this, "请填写类别代号");
		}else if(TextUtils.isEmpty(name)){
			ToastUtil.show(this, "请填写类别名称");
		}else if(name.length() > 15){
			ToastUtil.show(this, "类别名称过长");
		}else {
			if (isEditMode) {
				String productCode = editBean.getProduct_code();
				String parentId = editBean.getParent_id();
				// In edit mode onActivityResult writes the picked parent onto editBean, so this
				// check rejects a category chosen as its own parent.
				if (productCode.equals(parentId)) {
					ToastUtil.show(this, "上层类别不能为当前类别");
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The location picker is matched on result code 221, not RESULT_OK. Any other result code,
		// such as a cancel, leaves the fields unchanged.
		if (requestCode == 1000 && resultCode == 221) {
			String description = data.getStringExtra("description");
			mLocation_id = data.getStringExtra("location_id");
			setTextAndColorBlack0(tv_depot, description);
		}else if (resultCode == RESULT_OK&&requestCode==3001) {
			ProductTypeListBean resBean= (ProductTypeListBean) data.getSerializableExtra("bean");
			parent_id=resBean.getProduct_code();
			parent_name=resBean.getDescription();
			setTextAndColorBlack0(tv_upcategory, resBean.getDescription());
			// In edit mode the request serializes editBean, so the new parent must be written onto
			// it to be saved.
			if (isEditMode){
				editBean.setParent_id(parent_id);
				editBean.setParent_name(parent_name);
			}
		}
	}
	
	public void requestAddProductCategoryPhone(int what) {
		// The dialog is not cancelable and is hidden only in responseAddProductCategoryPhone. The
		// background task always ends in sendMessage, even when the result is null, so the dialog
		// always gets hidden.
		LoadingDialog.getInstance().show(this, "正在加载", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				TreeMap<String, Object> parseCodesMap = new TreeMap<String, Object>();
				SoapObject object = null;
				parseCodesMap.put("userID", SPUtil.getUserID());
				parseCodesMap.put("userPWD", SPUtil.getUserPwd());
				String des = edt_name.getText().toString();
				// Edit sends the whole editBean, with its new description, under
				// ProductCategoryData. Add builds a new bean from the name and the picked parent
				// under ProductCategoryjson, with an empty code unless one was typed. Both calls
				// pass 60000 as the last argument.
				if (isEditMode) {
					editBean.setDescription(des);
					parseCodesMap.put("ProductCategoryData", GsonUtil.GsonString(editBean));
					object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
							"SetProductCategoryPhone", parseCodesMap, "修改物料类别类别", 60000);

				}else {
					ProductTypeListBean addbean = new ProductTypeListBean("",des,"",parent_id,parent_name,"","");
					if(!isAutoCoding){
						addbean.setProduct_code(getText(edt_id));
					}
					parseCodesMap.put("ProductCategoryjson", GsonUtil.GsonString(addbean));
					object = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
							"AddProductCategoryPhone", parseCodesMap, "新增物料类别类别", 60000);
				}
				// object is still null here if the call returned null. The response method treats
				// that as a network error.
				sendMessage(204001, object);
			}
		});
	}

	public void responseAddProductCategoryPhone(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if( result != null ){
			// The first property of the result is parsed as JSON. A parse failure is caught and
			// reported as a network error toast.
			String resultStr = result.getProperty(0).toString();
			try {
				ResCommBean resBean= GsonUtil.GsonToBean(resultStr, ResCommBean.class);
				// A ResState of 0 is treated as success: the caller receives result code 2000 and
				// the screen finishes. The server's message is shown as a toast in both cases.
				if (resBean.getResState() == 0){
					setResult(2000);
					finish();
				}
				ToastUtil.show(this, resBean.getResMessage());
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showNetWorkErrer(this);
			}	
		}else{
			ToastUtil.showNetWorkErrer(this);
		}
	}

	public void setViewsText(ProductTypeListBean bean) {
		// In edit mode this runs before setIsEdit(false), which then greys and locks the filled
		// fields.
		setText(edt_name, bean.getDescription());
		setText(edt_id,bean.getProduct_code());
		setText(tv_upcategory,bean.getParent_name());
	}

	@Override
	public void setTextColorBlack0(){
		// Only the name and upper-category views turn black here, while the gray override below
		// also covers edt_id.
		super.setTextColorBlack0();
		setTextColorBlack0(edt_name);
		setTextColorBlack0(tv_upcategory);
	}

	@Override
	public void setTextColorGray0(){
		super.setTextColorGray0();
		setTextColorGray0(edt_name);
		setTextColorGray0(edt_id);
		setTextColorGray0(tv_upcategory);
	}
}
