/*
 * Adds a new measurement unit, or shows and edits an existing one, depending on whether an "mId"
 * extra was passed. With an id, init fires GetUnitsByUnitsIDPhone and the response fills the
 * fields in grey; btn_right1 first switches to edit mode and on the next press validates and sends
 * SetUnitsPhone. Without an id, the same button validates and sends AddUnitsPhone. Requests run on
 * the app's thread pool and return via sendMessage to handlerMessage, keyed by the three int
 * codes. Text changes in the description raise isShowExitDialog, so leaving the screen then asks
 * for confirmation.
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
import com.braralin.supplychain3.bean.UnitBean;
import com.braralin.supplychain3.bean.UnitsListBean;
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

  /** *
  * 流程：
  * 1、获取计量单位编号mId
  * 2、若存在mId则为查看单位状态，请求网络查询当前单位信息，请求失败则显示错误UI提示重新请求。
  * 3、isEdit 默认为false，禁用输入数据，若需要编辑 点击 right menu 按钮改变isEdit，加载可编辑状态界面，否则提交修改数据。
  */
 public class UnitAddActivity extends BasicAddActivity<UnitBean> implements
         CommonDialog.OnDialogListener,  TextWatcher {

     private TextView btn_back;
     private TextView btn_right1;
     private EditText edt_uom;
     private EditText edt_description;
     private LinearLayout errorView;
     private TextView btn_tryAgain;

     /**
      * These values double as message codes, so handlerMessage routes each reply to its response
      * method.
      */
     private final int SetUnits = 1; //修改单位信息
     private final int GetUnitsByUnitsIDPhone = 2; //根据单位代号查询单位信息
     private final int AddUnitsPhone = 3;//新增单位

     /**
      * Null means add mode; it also becomes the uom sent when saving an existing unit.
      */
     private String mId; //单位代号
     private CommonDialog exitDialog;
     /**
      * Filled from the query reply in view mode, created fresh in add mode, and changed in place
      * before SetUnitsPhone is sent.
      */
     private UnitBean unitBean;
     /**
      * Toggled by the right button in view mode; set back to true whenever validation or saving
      * fails so the next press tries to submit again.
      */
     private boolean isEdit = false;
     /**
      * Raised by any change to the watched description field and cleared after a successful save;
      * btnBack consults it.
      */
     private boolean isShowExitDialog = false;

     @Override
     protected int getLayoutById() {
         return R.layout.activity_unit_add;
     }

     @Override
     protected void init() {
         // Must run first so mId and isAutoCoding are set before the branches below pick the mode.
         initData();
         errorView = (LinearLayout) findViewById(R.id.errorView);
         btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
         btn_back = (TextView) findViewById(R.id.btn_back);
         btn_right1 = (TextView) findViewById(R.id.btn_right1);
         edt_uom = findViewById(R.id.edt_uom);
         edt_description = findViewById(R.id.edt_description);

         btn_right1.setVisibility(View.VISIBLE);
         btn_right1.setOnClickListener(this); //编辑、新增 单位信息
         btn_back.setOnClickListener(this);
         btn_tryAgain.setOnClickListener(this);

         TextView tv_title = (TextView) findViewById(R.id.tv_title);

         if (mId != null) {
             setText(tv_title, "计量单位详情");
             setIsEdit(false);
         } else {
             /** 如果是自动编码则不用编码*/
             if (isAutoCoding){
                 edt_uom.setFocusable(false);
                 edt_uom.setFocusableInTouchMode(false);
             } else {
                 edt_uom.setHint("填写单位代号");
                 CommonMethod.setRequiredTagByTvId(this,R.id.tv_no);
             }
             setText(tv_title, "新增计量单位");
             // In add mode the description is watched from the start, so leaving after typing asks
             // for confirmation.
             setTextWathcListener(true);
         }
         initDialog();
     }


     private void initData() {
         mId = getIntent().getStringExtra("mId");
         if (mId != null) {
             requestGetUnitsByUnitsIDPhone(GetUnitsByUnitsIDPhone, mId);
         }
         isAutoCoding = getIntent().getBooleanExtra("isAutoCoding",false);//自动编码
     }


     private void initDialog() {
         Bundle bundle = new Bundle();
         bundle.putString("title", "是否确认退出编辑");
         exitDialog = new CommonDialog();
         exitDialog.setArguments(bundle);
         exitDialog.setOnDialogListener(this);
     }

     @Override
     public void setIsEdit(boolean isEidt) {
         if (isEidt){
             setTextColorBlack0();
             btn_right1.setText("完成");
             edt_description.setFocusable(true);
             edt_description.setFocusableInTouchMode(true);
             setTextWathcListener(true);
         } else {
             setTextColorGray0();
             btn_right1.setText("编辑");
             edt_description.setFocusable(false);
         }
     }

     @Override
     public void setViewsText(UnitBean unitBean) {
         setText(edt_uom,unitBean.getUom());
         setText(edt_description,unitBean.getDescription());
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



     /**
      * Passing false does nothing; watchers are never removed here.
      */
     private void setTextWathcListener(boolean isAdd) {
         if (isAdd) {
             edt_description.addTextChangedListener(this);
         }
     }

     /**
      *  对话框监听回调
      */
     @Override
     public void onConfirm() {
         finish(); //退出编辑
     }

     @Override
     public void onClick(View v) {
         switch (v.getId()) {
             case R.id.btn_back: //返回，退出编辑需提示并取消编辑
                 btnBack();
                 break;

             case R.id.btn_tryAgain: //查询单位信息失败，再次查询
                 requestGetUnitsByUnitsIDPhone(GetUnitsByUnitsIDPhone, mId);
                 break;

             case R.id.btn_right1:
                 // In view mode presses alternate: false→true enters edit mode, and true→false
                 // submits; if validation fails, isEdit goes back to true and the screen stays
                 // editable.
                 if (mId != null) {
                     isEdit = !isEdit;
                     if (isEdit) { //加载编辑状态界面
                         setIsEdit(true);
                     } else { //判断单位信息是否合法，提交网络请求 修改单位信息
                         if (checkData()){
                             requestSetUnits(SetUnits);
                         } else {
                             isEdit = true;
                         }
                     }
                 } else {
                     /**新增单位信息 */
                     if(checkData()){
                         requestAddUnitsPhone(AddUnitsPhone);
                     }
                 }
                 break;

         }
     }

     private void btnBack() {
         // A confirmation is shown only if the description changed; otherwise the screen closes at
         // once.
         if (isShowExitDialog) {
             exitDialog.show(getFragmentManager(), "ExitDialog");
         } else {
             finish();
         }
     }


     /**
      * The code is required only when automatic coding is off, and the description is always
      * required; only the first failure is shown.
      */
     private boolean checkData() {
         boolean validate = false;

         if (!isAutoCoding&&TextUtils.isEmpty(getText(edt_uom))){
             ToastUtil.show(this, "单位代号不能为空");
         }else if(TextUtils.isEmpty(getText(edt_description))){
             ToastUtil.show(this, "单位名称不能为空");
         }else {
             validate = true;
         }
         return validate;
     }
 
     private void setViewTextIsEdit() {
         setTextAndColorBlack0(edt_uom, unitBean.getUom());
         setTextAndColorBlack0(edt_description,unitBean.getDescription());
     }

     @Override
     public void onTextChanged(CharSequence s, int start, int before, int count) {
         isShowExitDialog = true;
     }


     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
         // The hardware back key takes the same path as the back button, so unsaved edits still
         // ask for confirmation.
         if (keyCode == event.KEYCODE_BACK) {
             btnBack();
             return true;
         } else {
             return super.onKeyDown(keyCode, event);
         }
     }


     @Override
     public void handlerMessage(Message msg) {
         switch (msg.what) {
             //查询单位信息
             case GetUnitsByUnitsIDPhone:
                 responseGetUnitsByUnitsIDPhone((SoapObject) msg.obj);
                 break;
             //新增单位
             case AddUnitsPhone:
                 responseAddUnitsPhone((SoapObject) msg.obj);
                 break;
             //修改单位信息
             case SetUnits:
             // Code 9170 shares the save handler, but responseSetUnits only acts on success for
             // SetUnits, so for 9170 only the message is shown.
             case 9170:
                 responseSetUnits((SoapObject) msg.obj,msg.what);
                 break;
         }
     }


     private void requestAddUnitsPhone(final int what) {
         LoadingDialog.getInstance().show(this, "正在加载...", false);
 
         // The field text is read inside the pool task, and a new UnitBean is built from the code
         // and description and sent as JSON together with the stored user credentials.
         app.getPools().execute(new Runnable() {
             @Override
             public void run() {
                 TreeMap<String, Object> params = new TreeMap<>();
                 params.put("userID", SPUtil.getUserID());
                 params.put("userPWD", SPUtil.getUserPwd());
                 unitBean = new UnitBean();
                 unitBean.setUom(BaseActivity.getText(edt_uom));
                 unitBean.setDescription(BaseActivity.getText(edt_description));

                 String jsonStr = GsonUtil.GsonString(unitBean);
                 params.put("Json", jsonStr);

                 SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                         "AddUnitsPhone", params, "新增单位"
                         , 60000);
                 sendMessage(what, soapObject);
             }
         });
     }


     private void responseAddUnitsPhone(SoapObject result) {
         LoadingDialog.getInstance().hide();
         if (result != null) {
             String jsonStr = result.getProperty(0).toString();
             StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
             // ResState 0 returns DETAIL_RESULT_CODE to the caller and closes the screen; the
             // server message is shown in both cases.
             if (statusBean.getResState() == 0)
             {
                 setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                 finish();
             }
             ToastUtil.show(this, statusBean.getResMessage());
         } else {
             ToastUtil.showNetWorkErrer(this);
         }
     }
   
     private void requestGetUnitsByUnitsIDPhone(final int what, final String mId) {
         LoadingDialog.getInstance().show(this, "正在加载...", false);

         app.getPools().execute(new Runnable() {
             @Override
             public void run() {
                 TreeMap<String, Object> params = new TreeMap<>();
                 params.put("userID", SPUtil.getUserID());
                 params.put("userPWD", SPUtil.getUserPwd());
                 params.put("ID", mId);

                 SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                         "GetUnitsByUnitsIDPhone", params, "根据单位代号查询单位信息"
                         , 60000);
                 sendMessage(what, soapObject);
             }
         });
     }

     /**
      * A null reply or a parse error shows the retry view and detaches the right button. A
      * non-zero ResState also detaches it, but only shows the server message.
      */
     private void responseGetUnitsByUnitsIDPhone(SoapObject result) {
         LoadingDialog.getInstance().hide();
         if (result != null) {
             errorView.setVisibility(View.GONE);
             btn_right1.setOnClickListener(this);
             String jsonStr = result.getProperty(0).toString();
             try {
                 UnitsListBean unitsListBean = GsonUtil.GsonToBean(jsonStr, UnitsListBean.class);
                 if (unitsListBean.getResState() == 0) {
                     edt_uom.setFocusable(false);
                     // Only the first record is used; an empty list throws and falls into the
                     // catch, showing the retry view.
                     unitBean = unitsListBean.getDataList().get(0);
                     setViewTextIsEdit();
                     setTextColorGray0();
                 } else {
                     btn_right1.setOnClickListener(null);
                     ToastUtil.show(this, unitsListBean.getResMessage());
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


     private void requestSetUnits(final int what) {
         LoadingDialog.getInstance().show(this, "正在加载...", false);
 
         app.getPools().execute(new Runnable() {
             @Override
             public void run() {
                 TreeMap<String, Object> params = new TreeMap<>();
                 params.put("userID", SPUtil.getUserID());
                 params.put("userPWD", SPUtil.getUserPwd());
 
                 // The code comes from mId rather than the field, and only the description is
                 // taken from the input before sending.
                 unitBean.setUom(mId);
                 unitBean.setDescription(BaseActivity.getText(edt_description));
                 String jsonStr = GsonUtil.GsonString(unitBean);
                 params.put("Json", jsonStr);
 
                 SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                         "SetUnitsPhone", params, "修改单位信息"
                         , 60000);
                 sendMessage(what, soapObject);
             }
         });
     }


     private void responseSetUnits(SoapObject result, int what) {
         LoadingDialog.getInstance().hide();
         if (result != null) {
             String jsonStr = result.getProperty(0).toString();
             StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
             // On a successful SetUnits the screen leaves edit mode, marks the result for the list
             // screen, and stops asking for exit confirmation.
             if (statusBean.getResState() == 0){
                 switch (what){
                     case SetUnits:
                         setIsEdit(false);
                         setResult(BasicDataListActivity.DETAIL_RESULT_CODE);
                         isShowExitDialog = false;
                         break;

                 }
             } else if (what == SetUnits) {
                 // A failed save, or a null reply below, restores edit mode so the user can
                 // correct the data and press the button again.
                 isEdit = true;
             }
             ToastUtil.show(this, statusBean.getResMessage());
         } else {
             if (what == SetUnits) {
                 isEdit = true;
             }
             ToastUtil.showNetWorkErrer(this);
         }
     }

 }
