/*
 * Screen for creating a new part record, or for viewing and then editing an existing one, backed
 * by a SOAP web service. When the launching Intent carries a partBean, the screen opens read-only
 * and loads the part's details; the top-right button then switches between edit mode and
 * submitting the changes. Without a partBean, the form starts editable and the same button submits
 * a new part. Each request runs on the app's thread pool and posts its SoapObject back through
 * sendMessage, and handlerMessage routes it by its what code to the matching response method. A
 * text watcher marks the form as changed, so that leaving the screen asks for confirmation first.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicAddActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AddPartBean;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.bean.PartListBean;
import com.braralin.supplychain3.bean.ProductTypeListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UnitBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 添加物料
 */
public class ProductAddActivity extends BasicAddActivity implements CommonDialog.OnDialogListener,
    TextWatcher{

    TextView tv_title, btn_right1, btn_back;
    LinearLayout errorView;
    TextView btn_tryAgain;
    EditText edt_part_id, edt_name, edt_specification;
    TextView edt_remark, tv_type, tv_Warehouse, tv_util;
    View ll_selectType, ll_selectUnit, ll_source, ll_selectWarehouse, ll_more;

    /**
     * Part passed in by the caller; null means add mode. After a successful edit it is updated in
     * place and returned to the caller.
     */
    private PartBean partBean;
    /**
     * List position of the part in the caller's list, defaulting to -1; it is sent with the update
     * request and handed back in the result Intent.
     */
    private int changePosition;
    /**
     * In detail mode this may be a stub holding only the product code, filled from the loaded
     * part.
     */
    private ProductTypeListBean selectType;  //物料类别
    private UnitBean selectUnit;  //计量单位
    private String location_id; //仓库
    /**
     * Tracks the edit toggle of the top-right button in detail mode; unused in add mode.
     */
    private boolean isEdit = false;  //编辑
    private CommonDialog exitDialog;
    /**
     * Set true by any text change in a watched view; btnBack uses it to decide between confirming
     * and finishing at once.
     */
    private boolean isShowExitDialog=false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_product_add;
    }

    /**
     * isAutoCoding decides whether the user types the part id or leaves it blank for the server.
     */
    private void initData(){
        isAutoCoding = getIntent().getBooleanExtra("isAutoCoding",false);
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        changePosition = getIntent().getIntExtra("changePosition",-1);
    }

    /**
     * Extras must be read before initViews, because initViews branches on partBean and
     * isAutoCoding.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initData();
        findViews();
        initViews();
        initDialog();
    }

    private void findViews(){
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_specification = (EditText) findViewById(R.id.edt_specification);
        edt_part_id = (EditText) findViewById(R.id.edt_part_id);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_util = (TextView) findViewById(R.id.tv_util);
        tv_Warehouse = (TextView) findViewById(R.id.tv_Warehouse);
        edt_remark = (TextView) findViewById(R.id.edt_remark);

        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_back = (TextView) findViewById(R.id.btn_back);

        ll_selectType = findViewById(R.id.ll_selectType);
        ll_selectUnit = findViewById(R.id.ll_selectUnit);
        ll_source = findViewById(R.id.ll_source);
        ll_selectWarehouse = findViewById(R.id.ll_selectWarehouse);
        ll_more = findViewById(R.id.ll_more);
    }

    private void initViews(){
        btn_right1.setVisibility(View.VISIBLE);
        btn_right1.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        // The detail branch starts read-only and attaches no text watchers yet, so filling the
        // fields from the loaded part does not count as a user change.
        if(partBean != null) { //编辑
            tv_title.setText("物料详情");
            setIsEdit(false);
            requestGetPartByPartIDPhone(207010,true);
        }else { //新增
            // With auto-coding the id field cannot take focus and checkData skips it; otherwise
            // the id is shown as required.
            if(isAutoCoding) {
                edt_part_id.setFocusable(false);
                edt_part_id.setFocusableInTouchMode(false);
            }else {
                edt_part_id.setHint("填写物料代号");
                CommonMethod.setRequiredTagByTvId(this, R.id.tv_no);
            }
            tv_title.setText(getText(R.string.title_product_add));
            setOnClickListener();
            setTextWathcListener(true);
        }
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        super.setIsEdit(isEdit);
        if(isEdit) {   //编辑
            setTextColorBlack0();
            btn_right1.setText("完成");
            edt_name.setFocusable(true);
            edt_name.setFocusableInTouchMode(true);
            edt_specification.setFocusable(true);
            edt_specification.setFocusableInTouchMode(true);
            edt_remark.setFocusable(true);
            edt_remark.setFocusableInTouchMode(true);

            setOnClickListener();
            setTextWathcListener(true);
        }else {  //查看
            setTextColorGray0();
            btn_right1.setText("编辑");

            edt_name.setFocusable(false);
            edt_specification.setFocusable(false);
            edt_remark.setFocusable(false);

            ll_selectType.setOnClickListener(null);
            ll_selectUnit.setOnClickListener(null);
            ll_source.setOnClickListener(null);
            ll_selectWarehouse.setOnClickListener(null);
            ll_more.setOnClickListener(null);
        }
    }

    private void setOnClickListener(){
        ll_selectType.setOnClickListener(this);
        ll_selectUnit.setOnClickListener(this);
        ll_source.setOnClickListener(this);
        ll_selectWarehouse.setOnClickListener(this);
        ll_more.setOnClickListener(this);
    }

    /**
     * Does nothing when flag is false. Each watched view reports its changes to onTextChanged.
     */
    private void setTextWathcListener(boolean flag) {
        if(!flag) return;
        tv_type.addTextChangedListener(this);
        tv_Warehouse.addTextChangedListener(this);
        tv_util.addTextChangedListener(this);
        edt_remark.addTextChangedListener(this);

        edt_name.addTextChangedListener(this);
        edt_specification.addTextChangedListener(this);
    }

    /**
     * Builds the exit confirmation dialog once; btnBack shows it on demand and onConfirm closes
     * the screen.
     */
    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);
    }

    @Override
    public void onConfirm() {  //退出确定
        finish();
    }

    @Override
    public void handlerMessage(Message msg){
        super.handlerMessage(msg);
        switch (msg.what) {
            case 207008:
                responseAddPartPhone((SoapObject) msg.obj);
                break;
            case 207011:
                responseSetPart((SoapObject) msg.obj,msg.arg1);
                break;
            case 207010:
                responseGetPartByPartIDPhone((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:  //退出/返回
                btnBack();
                break;
            // Category and warehouse pickers both use request code 1000; onActivityResult tells
            // them apart by result code.
            case R.id.ll_selectType: //选择类别
                Bundle cBundle = new Bundle();
                cBundle.putString("select_mode","select_upper_mode");
                CommonUtil.gotoActivity(this, ProductCategoryListActivity.class,cBundle,1000);
                break;
            case R.id.ll_selectUnit:  //选择计量单位
                Bundle unitBundle = new Bundle();
                unitBundle.putString("from",getClass().getSimpleName());
                unitBundle.putBoolean("isSigleSelect",true);
                unitBundle.putBoolean("isBack",true);
                CommonUtil.gotoActivity(this, UnitsListActivity.class,unitBundle,1002);
                break;
            case R.id.ll_selectWarehouse: //选择仓库
                Bundle soBundle = new Bundle();
                soBundle.putBoolean("isSelectMode",true);
                CommonUtil.gotoActivity(this, LocationCategoryActivity.class,soBundle,1000);
                break;
            case R.id.btn_tryAgain: //重试请求
                requestGetPartByPartIDPhone(207010,true);
                break;
            // In add mode this always validates and submits. In detail mode the first press turns
            // editing on. The next press flips isEdit back to false, then sets it true again
            // before submitting, so the form counts as editable until responseSetPart confirms
            // success. A failed check or a failed request leaves the user in edit mode.
            case R.id.btn_right1:  //编辑/完成
                if(partBean == null) {  //新增
                    if(checkData()) {
                        LoadingDialog.getInstance().show(this, "正在提交...",false);
                        requestAddPartPhoneMSC(207008);
                    }
                }else {  //编辑
                    isEdit=!isEdit;
                    if(isEdit) {  //可编辑
                        setIsEdit(true);
                    }else { //不可编辑
                        isEdit = true;
                        if(checkData()) {
                            LoadingDialog.getInstance().show(this, "正在提交...",false);
                            requestSetPartPhone(207011,changePosition);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 退出、返回操作
     */
    private void btnBack(){

        if(isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        }else {
            finish();
        }
    }

    /**
     * 获取返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1000)   {
            switch (resultCode) {
                case Activity.RESULT_OK:  //物料类别
                    selectType = (ProductTypeListBean) data.getSerializableExtra("bean");
                    if(selectType != null)    setTextAndColorBlack0(tv_type,selectType.getDescription());
                    break;
                case 221: //仓库
                    location_id = data.getStringExtra("location_id");
                    setTextAndColorBlack0(tv_Warehouse,data.getStringExtra("description"));
                    break;
            }
        }
        if(requestCode == 1002) {
            if (resultCode == BasicDataListActivity.RESULT_CODE) { //计量单位
                selectUnit = (UnitBean) data.getSerializableExtra("selected");
                if(selectUnit != null)    setTextAndColorBlack0(tv_util,selectUnit.getDescription());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key so that it follows the same confirm-or-finish path as the
        // on-screen back button.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            btnBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isShowExitDialog = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 数据校验
     */
    private boolean checkData(){
        if (!isAutoCoding && TextUtils.isEmpty(getText(edt_part_id))) {
            ToastUtil.show(this, "物料代号不能为空");
        }else if(TextUtils.isEmpty(getText(edt_name))) {
            ToastUtil.show(this, "物料名称不能为空");
        }else if(TextUtils.isEmpty(getText(edt_specification))) {
            ToastUtil.show(this, "物料规格不能为空");
        }else if(selectType == null) {  //物料类别
            ToastUtil.show(this,"物料类别不能为空");
        }else if(selectUnit == null){  //计量单位
            ToastUtil.show(this,"计量单位不能为空");
        }else if(TextUtils.isEmpty(location_id)) {   //仓库
            ToastUtil.show(this,"仓库不能为空");
        }else {
            return true;
        }
        return false;
    }

    //新增物料
    private void requestAddPartPhoneMSC(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                PartBean bean = new PartBean();
                bean.setPart_id(getText(edt_part_id));
                bean.setDescription(getText(edt_name));
                bean.setSpecification(getText(edt_specification));
                bean.setProduct_code(selectType.getProduct_code());
                bean.setUom(selectUnit.getUom());
                bean.setRemark(getText(edt_remark));
                bean.setLocation_id(location_id);
                String jsonStr = GsonUtil.GsonString(bean);
                // 生成参数
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("partEntityJson", jsonStr);

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                    "AddPartPhoneMSC", params, "提物料表单", 60 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * A null result is treated as a network failure. A resState of 0 means success: the result
     * code tells the caller to refresh and the screen closes. The server message is toasted in
     * both the success and failure cases.
     */
    private void responseAddPartPhone(SoapObject result){
        LoadingDialog.getInstance().hide();
        if(result!=null) {
            String jsonStr = result.getProperty(0).toString();
            AddPartBean addPartBean = GsonUtil.GsonToBean(jsonStr, AddPartBean.class);
            if(addPartBean.getResState() == 0){
                setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                finish();
            }
            ToastUtil.show(this,addPartBean.getResMessage());
        }else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    //查询物料详情
    private void requestGetPartByPartIDPhone(final int what, final boolean isShowLoading) {
        if(isShowLoading)
            LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // 生成参数
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pPartID", partBean.getPart_id());

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                    "GetPartByPartIDPhone", params, "根据ID查询物料信息", 60 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * On success this hides the error view, re-enables the top-right button and fills the form
     * from the first element of the returned list. The local partBean shadows the field, so the
     * Intent's bean is left unchanged here. selectType and selectUnit are replaced with code-only
     * stubs only when still null, which keeps any earlier picks after a retry. location_id is
     * always overwritten. A null result disables the button and shows the error view with its
     * retry button.
     */
    private void responseGetPartByPartIDPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if(result!=null) {
            errorView.setVisibility(View.GONE);
            btn_right1.setOnClickListener(this);
            String jsonStr = result.getProperty(0).toString();
            PartListBean partListBean = GsonUtil.GsonToBean(jsonStr, PartListBean.class);
            if(partListBean.getResState() == 0){
                edt_part_id.setFocusable(false);
                PartBean partBean = partListBean.getDataList().get(0);

                if(selectType == null) {
                    selectType = new ProductTypeListBean();
                    selectType.setProduct_code(partBean.getProduct_code());
                }
                if(selectUnit == null) {
                    selectUnit = new UnitBean();
                    selectUnit.setUom(partBean.getUom());
                }
                location_id = partBean.getLocation_id();

                setTextAndColorGray0(edt_part_id,partBean.getPart_id());
                setViewsText(partBean);
                setTextColorGray0();
            }else {
                ToastUtil.show(this,partListBean.getResMessage());
            }
        }else {  //加载失败
            btn_right1.setOnClickListener(null);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * Fills the display labels from the server's readable names (category name, warehouse name,
     * unit name), not from the codes that are submitted.
     */
    private void setViewsText(PartBean partBean){
        setText(edt_name,partBean.getDescription());
        setText(edt_specification,partBean.getSpecification());
        setText(tv_type,partBean.getProduct_code_name());
        setText(tv_Warehouse,partBean.getLocation_name());
        setText(tv_util,partBean.getUnit_name());
        setText(edt_remark,partBean.getRemark());
    }

    /**
     * Leaves the part id out, so it stays gray when entering edit mode, matching its read-only
     * state.
     */
    @Override
    public void setTextColorBlack0() {
        setTextColorBlack0(edt_name);
        setTextColorBlack0(edt_specification);
        setTextColorBlack0(tv_type);
        setTextColorBlack0(tv_Warehouse);
        setTextColorBlack0(tv_util);
        setTextColorBlack0(edt_remark);
    }

    @Override
    public void setTextColorGray0() {
        setTextColorGray0(edt_part_id);
        setTextColorGray0(edt_name);
        setTextColorGray0(edt_specification);
        setTextColorGray0(tv_type);
        setTextColorGray0(tv_Warehouse);
        setTextColorGray0(tv_util);
        setTextColorGray0(edt_remark);
    }

    /*修改物料*/
    private void requestSetPartPhone(final int what,final int position) {

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                partBean.setPart_id(getText(edt_part_id));
                partBean.setDescription(getText(edt_name));
                partBean.setSpecification(getText(edt_specification));
                partBean.setProduct_code(getText(edt_part_id));
                partBean.setUom(selectUnit.getUom());
                partBean.setRemark(getText(edt_remark));
                partBean.setProduct_code(selectType.getProduct_code());
                partBean.setLocation_id(location_id);

                String jsonStr = GsonUtil.GsonString(partBean);
                // 生成参数
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("Customerjson", jsonStr);

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                    "SetPartPhone", params, "修改物料信息", 60 * 1000);
                sendMessage(what, soapObject, position);
            }
        });
    }

    /**
     * On a resState of 0 this returns to read-only mode and sets a result carrying the updated
     * partBean and its list position. It also clears the changed flag, so going back closes
     * without a prompt. The screen stays open, and the server message is always toasted; a null
     * result shows the network error instead.
     */
    private void responseSetPart(SoapObject result, int position) {
        LoadingDialog.getInstance().hide();
        if(result!=null) {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if(resComm.getResState() == 0){
                isEdit = false;
                setIsEdit(false);
                Intent intent = new Intent();
                intent.putExtra("changePosition",position);
                intent.putExtra("partBean",partBean);
                setResult(BasicDataListActivity.DETAIL_RESULT_CODE,intent);
                isShowExitDialog = false;
            }
            ToastUtil.show(this,resComm.getResMessage());
        }else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
