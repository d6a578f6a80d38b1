/*
 * Lets the user create a new vendor category or edit an existing one, and sends the form to a SOAP
 * web service. init reads the intent extras to choose add or edit mode. In edit mode the form
 * starts locked: the first press of the right button unlocks it, and a second press validates and
 * submits. Tapping the parent field opens a selection screen, and its result fills in the parent
 * category. The request runs on a pool thread and posts its SoapObject back with what 1, which
 * handlerMessage passes to the response parser.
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
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.VendorSelectListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class AddVendorCategoryActivity extends BasicAddActivity {

    private EditText edt_name;
    private TextView btn_right1;
    private TextView tv_upcategory;
    private EditText edt_id;

    /**
     * Parent category picked on the selection screen. It stays null until a pick returns, and in
     * add mode it decides whether a parent id is sent.
     */
    private VendorSelectListBean resultBean;
    private TextView tv_title;
    private boolean isEditMode = false;
    /**
     * Category passed in as "bean" for edit mode. A parent pick overwrites its parent fields, and
     * the edit submission reads the code and parent from it.
     */
    private VendorSelectListBean editBean;
    /**
     * Tracks whether the edit-mode form has been unlocked. It starts false, so the first
     * right-button press only unlocks the form.
     */
    private boolean isEdit;


    @Override
    protected int getLayoutById() {
        return R.layout.activity_addvendorcategory;
    }

    @Override
    protected void init() {

        initViews();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        isEditMode = bundle.getBoolean("isEditMode", false);
        // When auto-coding is on, the code field is never made editable, checked or sent, so the
        // server is left to assign the code.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
        if (isEditMode) {
            editBean = (VendorSelectListBean) bundle.getSerializable("bean");
            tv_title.setText("修改供应商类别");
            setViewsText(editBean);
            //设置非编辑状态
            setIsEdit(false);
            setTextColorGray0();
        } else {
            // Codes entered by hand need an editable id field marked as required.
            if (!isAutoCoding) {
                edt_id.setFocusable(true);
                edt_id.setFocusableInTouchMode(true);
                edt_id.setHint("填写客户类别代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            tv_title.setText("新增供应商类别");
        }

    }

    private void initViews() {
        edt_name = (EditText) findViewById(R.id.edt_name);
        tv_upcategory = (TextView) findViewById(R.id.tv_upcategory);
        edt_id = (EditText) findViewById(R.id.edt_id);

        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        btn_right1.setVisibility(View.VISIBLE);
        btn_right1.setOnClickListener(this);
        tv_upcategory.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);


    }

    @Override
    public void handlerMessage(Message msg) {

        if (msg.what == 1) {

            responseAddCategoryPhone((SoapObject) msg.obj);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_upcategory:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectMode", true);
                // onActivityResult checks only the result code 10001, not this request code 1001.
                CommonUtil.gotoActivity(this, VendorCategoryActivity.class, bundle, 1001);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                if (isEditMode) {
                    if (!isEdit) {
                        isEdit = true;
                        //修改状态:
                        setIsEdit(true);

                    } else {
                        //非修改状态 提交服务器
                        if (checkData()) {
                            requestAddCategoryPhone(1);
                        }
                    }
                } else {
                    if (checkData()) {
                        requestAddCategoryPhone(1);
                    }
                }
                break;
        }
    }

    @Override
    public void setIsEdit(boolean isEidt) {
        super.setIsEdit(isEidt);
        if (isEidt) {
            btn_right1.setText("保存");
            setTextColorBlack0();
            edt_name.setFocusable(true);
            edt_name.setFocusableInTouchMode(true);

            tv_upcategory.setOnClickListener(this);
        } else {
            btn_right1.setText("编辑");
            setTextColorGray0();
            // On a View, setFocusable(false) also clears focusable-in-touch-mode, so one call is
            // enough to lock the field.
            edt_name.setFocusable(false);


            tv_upcategory.setOnClickListener(null);

        }
    }


    private boolean checkData() {

        // Checks run in order: code (only when typed by hand), then name, then the self-parent
        // rule. The first failure shows a toast and stops submission.
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_id))) {
            ToastUtil.show(this, "供应商类别代号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(edt_name.getText().toString())) {
            ToastUtil.show(this, "请填写类别名称");
            return false;
        }
        if (isEditMode) {
            String upClientCategoryCode = editBean.getVendor_code();
            String clientCategoryName = editBean.getParent_id();
            // Rejects a category that would be its own parent. For example, code "V01" with "V01"
            // picked as the parent fails. This works because a pick writes into editBean first.
            if (upClientCategoryCode.equals(clientCategoryName)) {
                ToastUtil.show(this, "上层类别不能为当前类别");
                return false;
            }


        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10001 is the result code the selection screen returns with a chosen bean under "BEAN".
        if (resultCode == 10001) {
            resultBean = (VendorSelectListBean) data.getSerializableExtra("BEAN");
            String categoryname = resultBean.getName();
            String upcategorycode = resultBean.getVendor_code();
            setTextAndColorBlack0(tv_upcategory, categoryname);
            if (isEditMode) {
                // Only edit mode stores the pick in editBean, because the edit submission reads
                // the parent from there. Add mode reads resultBean instead.
                editBean.setParent_id(upcategorycode);
                editBean.setParent_name(categoryname);
            }
        }
    }

    private void requestAddCategoryPhone(final int what) {

        // Runs off the UI thread. The form text is read here and the outcome returns through
        // sendMessage.
        app.getPools().execute(new Runnable() {
            SoapObject obj;

            @Override
            public void run() {

                // A TreeMap keeps the request parameters ordered by key name.
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("userID", SPUtil.getUserID());
                treeMap.put("userPWD", SPUtil.getUserPwd());

                VendorSelectListBean bean = new VendorSelectListBean();

                if (isEditMode) {
                    bean.setName(edt_name.getText().toString());
                    bean.setVendor_code(editBean.getVendor_code());
                    bean.setParent_id(editBean.getParent_id());
                    bean.setParent_name(editBean.getParent_name());

                    //调用修改接口
                    GsonBuilder builder = new GsonBuilder();
                    // Only fields marked with @Expose are serialized for the edit call. The add
                    // call serializes through GsonUtil instead.
                    builder.excludeFieldsWithoutExposeAnnotation();
                    Gson gson = builder.create();
                    String jsonStr = gson.toJson(bean);

                    treeMap.put("VendorCategoryData", jsonStr);
                    obj = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SetVendorCategoryPhone", treeMap, "修改供应商类别", 60 * 1000);

                } else {
                    // With no parent picked, the new category is sent without a parent id.
                    if (resultBean != null)
                        bean.setParent_id(resultBean.getVendor_code());
                    if (!isAutoCoding) {
                        bean.setVendor_code(getText(edt_id));
                    }
                    bean.setName(edt_name.getText().toString());
                    String jsonStr = GsonUtil.GsonString(bean);

                    treeMap.put("Vendorjson", jsonStr);
                    obj = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddVendorCategoryPhone", treeMap, "新增供应商类别", 60 * 1000);

                }

                // obj is null when the call produced nothing, and the response handler treats that
                // as a network error.
                sendMessage(what, obj);
            }
        });
    }

    private void responseAddCategoryPhone(SoapObject result) {

        // Hides the shared loading dialog before any outcome is shown.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property of the SOAP result carries the JSON response. A parse failure
            // falls into the catch and shows the network error toast.
            String responseStr = result.getProperty(0).toString();
            try {
                ResCommBean bean = GsonUtil.GsonToBean(responseStr, ResCommBean.class);
                // A resState of 0 means success: the screen finishes with result 2000. The server
                // message is toasted in every parsed case.
                if (bean.getResState() == 0) {
                    setResult(2000);
                    finish();
                }
                ToastUtil.show(this, bean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);

            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * Fills the form from the category being edited. The parent field shows the parent name, not
     * its code.
     */
    public void setViewsText(VendorSelectListBean bean) {
        setText(edt_name, CommonUtil.getText(bean.getName()));
        setText(edt_id, CommonUtil.getText(bean.getVendor_code()));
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
        super.setTextColorGray0();
        setTextColorGray0(edt_name);
        // edt_id is grayed here but left out of setTextColorBlack0, so it stays gray after the
        // form is unlocked.
        setTextColorGray0(edt_id);

        setTextColorGray0(tv_upcategory);
    }
}
