/*
 * Adds a new warehouse location, or views and edits an existing one, through a single form screen.
 * An editEvent extra chooses the mode at startup; edit mode opens read-only and the right header
 * button toggles it into editing. Tapping the parent field opens the location list in select mode,
 * and the chosen parent comes back through onActivityResult. Saving validates the form, serialises
 * a LocationListBean to JSON on a pooled background thread and calls an insert or update SOAP
 * method. The reply is handed back under message code 204001, and handlerMessage routes it to the
 * response method, which updates the UI.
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
import com.braralin.supplychain3.bean.CommonListBean;
import com.braralin.supplychain3.bean.LocationListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class AddLocationCategoryActivity extends BasicAddActivity {

    private TextView tv_title, btn_back, btn_right1;
    private EditText edt_name, edt_id;
    private TextView tv_upcategory, tv_id;

    /**
     * True only while an existing record is unlocked for editing; it starts false and is reset
     * after a successful update.
     */
    private boolean isEdit;
    /**
     * Fixed at startup from the "isEditMode" extra and never changed afterwards; it selects update
     * versus insert throughout.
     */
    private boolean isEditMode;
    private String mLocation_id = "";
    /**
     * Parent location chosen for this record; in add mode both stay empty strings unless the user
     * picks a parent.
     */
    private String parent_id = "";
    private String parent_name = "";
    private LocationListBean editBean;
    @Override
    protected int getLayoutById() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void init() {
        // Views must be bound first because initData writes text, hints and colours into them.
        findView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void findView() {
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_id = (EditText) findViewById(R.id.edt_id);
        tv_id = (TextView) findViewById(R.id.tv_id);
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        tv_upcategory = (TextView) findViewById(R.id.tv_upcategory);
        btn_right1.setVisibility(View.VISIBLE);
        btn_back.setOnClickListener(this);
        btn_right1.setOnClickListener(this);
        tv_upcategory.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        isEditMode = bundle.getBoolean("isEditMode");
        // isAutoCoding is inherited from the base class; when true the user never types a location
        // code, and checkData skips the empty-code check.
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding", false);
        if (isEditMode) {
            editBean = (LocationListBean) bundle.getSerializable("bean");
            parent_id = editBean.getParent_id();
            tv_title.setText("修改仓库 ");
            setViewsText(editBean);
            // Edit mode opens read-only, so the name is not focusable and the parent picker has no
            // listener until the user taps "编辑".
            setIsEdit(false);
            setTextColorGray0();
        } else {
            // Manual coding in add mode unlocks the code field and marks its label as required;
            // with auto coding the field keeps its layout defaults.
            if (!isAutoCoding) {
                edt_id.setFocusable(true);
                edt_id.setFocusableInTouchMode(true);
                edt_id.setHint("填写仓库代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            tv_title.setText("新增仓库 ");
        }
    }

    /**
     * 设置编辑状态
     */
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
            edt_name.setFocusable(false);
            // Removing the listener is what disables the parent picker while read-only; the true
            // branch re-attaches it.
            tv_upcategory.setOnClickListener(null);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            // 204001 is the code the background request posts its SOAP result under, so both
            // insert and update replies arrive here.
            case 204001:
                responseAddProductCategoryPhone((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Opens the location list as a picker under request code 3001; the chosen row is read
            // in onActivityResult under result code 221.
            case R.id.tv_upcategory:
                bundle.putBoolean("isSelectMode", true);
                CommonUtil.gotoActivity(this, LocationCategoryActivity.class,
                        bundle, 3001);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                if (isEditMode) {
                    // In edit mode a tap while read-only unlocks editing, and a tap while editing
                    // runs the check and save. The flag clears only after a successful save.
                    if (!isEdit) {
                        // 编辑状态
                        isEdit = true;
                        setIsEdit(true);
                    } else {
                        // 保存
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
            default:
                break;

        }

    }

    private boolean checkData() {
        boolean isCheck = false;
        String name = edt_name.getText().toString();
        // Checks run in order and only the first failure is toasted: code (manual coding only),
        // then empty name, then name length, so a 16-character name is rejected and a 15-character
        // one passes.
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_id))) {
            ToastUtil.show(this, "仓库代号不能为空");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请填写仓库名称");
        } else if (name.length() > 15) {
            ToastUtil.show(this, "仓库名称过长");
        } else {
            // Rejects making a location its own parent: if a record with code A01 has picked A01
            // as parent, editBean's ids match and saving is refused.
            if (isEditMode) {
                String code = editBean.getLocation_id();
                String parent_id = editBean.getParent_id();
                if (code.equals(parent_id)) {
                    ToastUtil.show(this, "上层仓库不能为当前仓库");
                } else {
                    isCheck = true;
                }
            } else {
                isCheck = true;
            }

        }
        return isCheck;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code rather than the request code; 221 carries the picked
        // location's id and description.
        switch (resultCode) {
            case 221:
                parent_id = data.getStringExtra("location_id");
                parent_name = data.getStringExtra("description");
                setTextAndColorBlack0(tv_upcategory, parent_name);
                // In edit mode the bean is updated too, so checkData's self-parent comparison sees
                // the newly picked parent.
                if (isEditMode) {
                    editBean.setParent_id(parent_id);
                    editBean.setParent_name(parent_name);
                }
                break;
        }
    }

    public void requestAddProductCategoryPhone(int what) {
        LoadingDialog.getInstance().show(this, "正在加载", false);
        // The SOAP call is blocking, so it runs on the app's thread pool while the loading dialog,
        // opened with false, is shown.
        app.getPools().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                String des = getText(edt_name);
                String method = "";
                String tag = "";
                if (isEditMode) {
                    method = "OrderUpdatePC";
                    tag = "修改仓库";
                } else {
                    // Add mode builds a fresh bean each attempt; edit mode reuses the loaded bean,
                    // so fields not set below, such as its own ids, are kept in the JSON.
                    editBean = new LocationListBean();
                    method = "OrderInsertPC";
                    tag = "新增仓库";
                }
                editBean.setDescription(des);
                editBean.setLocation_id(getText(edt_id));
                editBean.setParent_id(parent_id);
                editBean.setParent_name( parent_name);

                // The whole bean goes as objHeadJson with an empty line list, and orderType
                // "Location" is sent together with the insert or update method name.
                final String objHeadJson = GsonUtil.GsonString(editBean);
                params.put("userInfo", userInfo);
                params.put("objLineListJson", "");
                params.put("objHeadJson", objHeadJson);
                params.put("orderType", "Location");
                // Blocks for up to 60 seconds (60 * 1000 ms); whatever returns, possibly null, is
                // posted back for handling on the UI side.
                SoapObject soapObject = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, method, params,
                        tag, 60 * 1000);
                sendMessage(204001, soapObject);
            }

        });
    }

    public void responseAddProductCategoryPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // Only the first property of the SOAP reply is read, and it is expected to be a
            // CommonListBean JSON string.
            String jsonStr = result.getProperty(0).toString();
            try {
                CommonListBean bean = GsonUtil
                        .GsonToBean(jsonStr, CommonListBean.class);
                // resState 0 means success; result code 2000 tells the caller to refresh, then add
                // mode closes while edit mode returns to read-only.
                if (bean.getResState() == 0) {
                    // 成功
                    setResult(2000);
                    if (!isEditMode) {
                         finish();
                    } else {
                        isEdit = false;
                        setIsEdit(false);
                    }

                }
                // The server message is toasted on success and failure alike; only a null reply or
                // a parse failure shows the generic network-error toast instead.
                ToastUtil.show(this, bean.getResMessage());

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }

    }

    public void setViewsText(LocationListBean bean) {
        // CommonUtil.getText wraps each bean value before display; edt_id shows the stored code
        // even though the edit flow never unlocks it.
        setText(edt_name, CommonUtil.getText(bean.getDescription()));
        setText(edt_id, CommonUtil.getText(bean.getLocation_id()));
        setText(tv_upcategory, CommonUtil.getText(bean
                .getParent_name()));
    }

    @Override
    public void setTextColorBlack0() {
        // Unlike the gray version, this leaves edt_id out, so the code field stays gray while the
        // name and parent fields turn black for editing.
        super.setTextColorBlack0();
        setTextColorBlack0(edt_name);
        setTextColorBlack0(tv_upcategory);
    }

    @Override
    public void setTextColorGray0() {
        super.setTextColorGray0();
        setTextColorGray0(edt_name);
        setTextColorGray0(edt_id);
        setTextColorGray0(tv_upcategory);
    }
}
