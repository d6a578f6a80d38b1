/*
 * A form screen that creates a customer category or edits an existing one, submitting it to a SOAP
 * web service. initData reads the mode from the intent extras. In edit mode the fields are filled
 * from a passed bean and stay read-only until the right button unlocks them; in add mode the code
 * field becomes editable when auto-coding is off. A parent category is chosen in
 * CustomerCategoryActivity and comes back through onActivityResult. Saving runs checkData, then
 * requestAddCategoryPhone performs the call on the app's thread pool and sends the result to
 * handlerMessage, which parses it and finishes with result 2000 on success.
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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.bean.CustomerCategoryBean;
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

public class AddCustomerCategoryActivity extends BasicAddActivity<CustomerCategoryBean.DataListBean> {
    private EditText edt_name;
    private TextView tv_upcategory;
    /**
     * Fixed from the intent; isEdit below is the separate runtime flag that flips once the user
     * unlocks the form.
     */
    private boolean isEditMode = false;
    /**
     * Comes from the intent in edit mode, and onActivityResult also writes the chosen parent into
     * it, so the save request reads the parent from here.
     */
    private CustomerCategoryBean.DataListBean editBean;
    private EditText edt_id;
    private TextView tv_title;
    /**
     * The parent picked in the selector; the add branch of the request reads its code as
     * parent_id, while the edit branch does not use it.
     */
    private CustomerCategoryBean.DataListBean resultBean;
    private TextView btn_right1;
    private boolean isEdit;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_addvendorcategory;
    }

    @Override
    protected void init() {
        // Views must be looked up first because initData writes text and focus settings into them.
        this.initViews();
        initData();
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        this.isEditMode = bundle.getBoolean("isEditMode", false);
        super.isAutoCoding = this.getIntent().getBooleanExtra("isAutoCoding", false);
        if (isEditMode) {
            this.editBean = (CustomerCategoryBean.DataListBean) bundle.getSerializable("bean");
            tv_title.setText("修改客户类别");
            setViewsText(editBean);
            // Locks the form: the button reads 编辑, the fields turn gray and non-focusable, and the
            // parent picker listener set in initViews is removed.
            setIsEdit(false);
            setTextColorGray0();
        } else {
            // With auto-coding off the user must type the code, so the field is made editable and
            // marked required; checkData and the request also skip the code when auto-coding is
            // on.
            if (!isAutoCoding) {
                edt_id.setFocusable(true);
                edt_id.setFocusableInTouchMode(true);
                edt_id.setHint("填写客户类别代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            tv_title.setText("新增客户类别");
        }
    }

    private void initViews() {
        this.edt_name = (EditText) this.findViewById(R.id.edt_name);
        this.tv_upcategory = (TextView) this.findViewById(R.id.tv_upcategory);
        this.edt_id = (EditText) findViewById(R.id.edt_id);
        this.findViewById(R.id.btn_back).setOnClickListener(this);
        this.btn_right1 = (TextView) this.findViewById(R.id.btn_right1);
        this.btn_right1.setVisibility(View.VISIBLE);
        this.btn_right1.setOnClickListener(this);
        this.tv_upcategory.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only what == 1 is handled, which matches the single requestAddCategoryPhone(1) call
        // sites.
        if (msg.what == 1) {
            this.responseAddCategoryPhone((SoapObject) msg.obj);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upcategory:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectMode", true);
                // Starts the picker in select mode; onActivityResult then checks only resultCode
                // 10002, not this request code.
                CommonUtil.gotoActivity(this, CustomerCategoryActivity.class, bundle, 1001);
                break;
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_right1:
                // In edit mode the first press only unlocks the fields. Because isEdit is never
                // reset, every later press validates and saves.
                if (isEditMode) {
                    if (!isEdit) {
                        isEdit = true;
                        setIsEdit(true);
                    } else {
                        if (this.checkData()) {
                            this.requestAddCategoryPhone(1);
                        }
                    }
                } else {
                    if (this.checkData()) {
                        this.requestAddCategoryPhone(1);
                    }
                }

                break;
        }
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        super.setIsEdit(isEidt);
        // Only edt_name and the parent picker are unlocked; edt_id never becomes focusable here,
        // so the code cannot be changed when editing.
        if (isEidt) {
            btn_right1.setText("保存");
            setTextColorBlack0();
            edt_name.setFocusable(true);
            edt_name.setFocusableInTouchMode(true);
            tv_upcategory.setOnClickListener(this);
        } else {
            btn_right1.setText("编辑");
            setTextColorGray0();
            edt_name.setFocusable(false);
            tv_upcategory.setOnClickListener(null);
        }
    }

    //检查数据
    private boolean checkData() {
        boolean valid = false;

        // Checks run in order: the code (only without auto-coding), then the name, then, in edit
        // mode, that the parent is not the category itself. Example: editing code "A01" after
        // picking a parent whose code is "A01" sets parent_id to "A01", which fails this check.
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_id))) {
            ToastUtil.show(this, "客户类别代号不能为空");
        } else if (TextUtils.isEmpty(edt_name.getText().toString())) {
            ToastUtil.show(this, "请填写类别名称");
        } else {
            if (isEditMode) {
                String code = editBean.getCustomer_code();//类别编码
                String parent_id = editBean.getParent_id();//父类编码
                if (code.equals(parent_id)) {
                    ToastUtil.show(this, "上层类别不能为当前类别");
                } else {
                    valid = true;
                }
            } else {
                valid = true;
            }
        }
        return valid;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a selector result of 10002 is handled, and its data must carry the chosen bean
        // under "BEAN".
        if (resultCode == 10002) {
            resultBean = (CustomerCategoryBean.DataListBean) data.getSerializableExtra("BEAN");
            String name = resultBean.getName();
            String vendorCode = resultBean.getCustomer_code();
            setTextAndColorBlack0(tv_upcategory, name);
            // In edit mode the parent is written into editBean at once, before saving, because the
            // edit request copies parent_id and parent_name from editBean.
            if (isEditMode) {
                editBean.setParent_id(vendorCode);
                editBean.setParent_name(name);
            }
        }
    }

    //添加或修改客户类别
    private void requestAddCategoryPhone(int what) {
        // The dialog is shown on the UI thread before the background work and hidden in
        // responseAddCategoryPhone.
        LoadingDialog.getInstance().show(this, "正在加载", false);
        // The blocking SOAP call runs on the app's pool thread, and its result comes back only
        // through sendMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // Every request carries the stored user id and password alongside the category
                // JSON.
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                SoapObject soapObject;
                CustomerCategoryBean.DataListBean bean = new CustomerCategoryBean.DataListBean();
                // Edit sends the name plus the code and parent from editBean under
                // CustomerCategoryData to SetCustomerCategoryPhone. Add sends a bean under
                // CustomerCategoryjson to AddCustomerCategoryPhone; that bean has parent_id only
                // if a parent was picked and a code only when it was typed.
                if (isEditMode) {
                    bean.setName(edt_name.getText().toString());
                    bean.setCustomer_code(editBean.getCustomer_code());
                    bean.setParent_id(editBean.getParent_id());
                    bean.setParent_name(editBean.getParent_name());
                    params.put("CustomerCategoryData", GsonUtil.GsonString(bean));
                    soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SetCustomerCategoryPhone", params, "修改客户信息", 60000);
                } else {
                    if (resultBean != null) {
                        bean.setParent_id(resultBean.getCustomer_code());
                    }
                    if (!isAutoCoding) {
                        bean.setCustomer_code(BaseActivity.getText(edt_id));
                    }
                    bean.setName(edt_name.getText().toString());
                    String jsonStr = GsonUtil.GsonString(bean);
                    params.put("CustomerCategoryjson", jsonStr);
                    soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddCustomerCategoryPhone", params, "添加客户资料", 60000);
                }
                // Posts the SOAP result, which may be null, with the given what code so
                // handlerMessage can process it.
                AddCustomerCategoryActivity.this.sendMessage(what, soapObject);
            }
        });
    }

    //处理提交返回结果
    private void responseAddCategoryPhone(SoapObject result) {
        // The dialog is hidden first so it closes on every outcome, including a null or unparsable
        // result.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The response JSON is taken from the SOAP object's first property.
            String jsonStr = result.getProperty(0).toString();

            try {
                ResCommBean bean = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
                // A resState of 0 means success, so the activity returns 2000 to its caller and
                // finishes. The server message is shown as a toast whether or not the save
                // succeeded.
                if (bean.getResState() == 0) {
                    setResult(2000);
                    finish();
                }
                ToastUtil.show(this, bean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure gets the same network-error toast as a null result.
                ToastUtil.showNetWorkErrer(this);
            }

        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    public void setViewsText(CustomerCategoryBean.DataListBean bean) {
        setText(edt_name, CommonUtil.getText(bean.getName()));
        setText(edt_id, CommonUtil.getText(bean.getCustomer_code()));
        setText(tv_upcategory, CommonUtil.getText(bean.getParent_name()));
    }

    @Override
    public void setTextColorBlack0() {
        super.setTextColorBlack0();
        setTextColorBlack0(edt_name);
        setTextColorBlack0(tv_upcategory);
    }

    @Override
    public void setTextColorGray0() {
        // The gray styling also covers edt_id, while setTextColorBlack0 does not, so the code
        // stays gray after unlocking, matching its fixed state.
        super.setTextColorGray0();
        setTextColorGray0(edt_name);
        setTextColorGray0(edt_id);
        setTextColorGray0(tv_upcategory);
    }

}
