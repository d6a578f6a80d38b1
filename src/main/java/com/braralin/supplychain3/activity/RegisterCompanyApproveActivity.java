/*
 * Android screen where a company fills in and submits its certification record: name, region,
 * address, credential number, validity date, industry, contact person, phone and a license photo.
 * On creation it asks the server for an existing record by platform ID. When a record exists, it
 * fills the form, masks the phone and credential number, and locks the fields while the record is
 * under review or approved. When none exists, it prefills the form from the company info passed in
 * the intent. Submitting runs on a worker pool: a photo is first compressed and uploaded, and the
 * returned server path is written into the record that AddCompanyRZInfo sends. Each result comes
 * back through sendMessage into handlerMessage under the codes 3225, 1530 and 5351, and in the
 * full flow the screen then moves on to the legal person step.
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
import com.braralin.supplychain3.bean.CompanyApproveBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.ResultCompanyApproveBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.fragment.RejectMsgDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.TimePickerFragmentDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Gets the picked validity date through OnDateSetListener, and sends every click registered in
 * initListener to onClick.
 */
public class RegisterCompanyApproveActivity extends BaseActivity implements OnDateSetListener {
    private TextView tv_title;

    private TextView btn_back, btn_next, btn_take_photo,btn_tryAgain;
    private LinearLayout errorView;

    /**
     * These three hold the region parts one by one; the region field only shows them joined, so
     * these values, not the field text, are what gets submitted.
     */
    private String register_province;
    private String register_city;
    private String register_district;

    /**
     * Holds either a device file path after an album pick or the server path of a loaded record;
     * null means no photo, which disables the preview and skips the upload.
     */
    private String photoPath;
    /**
     * Sent as the record's Company_Img_Path; set from the loaded record or from a successful
     * upload.
     */
    private String netWorkFileURL;    //图片的地址

    private EditText edt_province_city_country, edt_company_name, edt_id_number, edt_address,
            edt_validTime, edt_industry, edt_company_telephone,edt_Company_User;
    private ImageView iv_photo;
    private TimePickerDialog timePickerDialog;    //时间控件
    protected CityPicker cityPicker;

    private boolean fromAll = false;     //是否走完整的认证流程

    private CompanyMsgBean companyMsg;   //上一页传过来的企业信息


    /**
     * Null until the query returns a record; on submit it is updated in place, or replaced by a
     * new bean when isAdd is true.
     */
    private CompanyApproveBean companyApprove;
    /**
     * Cleared once the server returns a record or a save succeeds, and set again after any album
     * result; the add request reads it to decide whether to build a new bean.
     */
    private boolean isAdd = true;    // 判断是不是重新添加企业信息
    /**
     * True only after a photo is picked on the device; the preview reads it to choose between
     * photoPath and netWorkFileURL.
     */
    private boolean isLocalPath = false;
    /**
     * company_Telephone and credential_Number keep the unmasked values; the fields show only the
     * change2Star form, and checkData keeps these unless the user edited the text.
     */
    private String company_Telephone;
    private String credential_Number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_cmpany_approve);
        // initData must run before initView, because initView reads fromAll to relabel the next
        // button.
        initData();
        findView();
        initView();
        initListener();
        // Loads any existing record; handlerMessage routes code 3225 to
        // responseSelectCompanyRZInfo.
        requestSelectCompanyRZInfo(3225);
    }

    private void initData() {
        fromAll = getIntent().getBooleanExtra("fromAll", false);
        // When the extra is absent, companyMsg stays null and setHasData leaves the form empty.
        Serializable obj = getIntent().getExtras().getSerializable("companyMsg");
        if (obj != null) {
            companyMsg = (CompanyMsgBean) obj;
        }
    }

    private void findView() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        btn_next = (TextView) findViewById(R.id.btn_next);
        btn_take_photo = (TextView) findViewById(R.id.btn_take_photo);
        edt_province_city_country = (EditText) findViewById(R.id.edt_province_city_country);
        edt_company_name = (EditText) findViewById(R.id.edt_company_name);
        edt_id_number = (EditText) findViewById(R.id.edt_id_number);
        edt_address = (EditText) findViewById(R.id.edt_address);
        edt_validTime = (EditText) findViewById(R.id.edt_validTime);
        edt_industry = (EditText) findViewById(R.id.edt_industry);
        edt_company_telephone = (EditText) findViewById(R.id.edt_company_telephone);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        edt_Company_User = (EditText) findViewById(R.id.edt_Company_User);
    }

    private void initView() {
        tv_title.setText(getText(R.string.title_register_company_message_approve));
        timePickerDialog = TimePickerFragmentDialog.initTimePicker(this);
        if (!fromAll) {
            // Outside the full flow the same btnNext handler just saves, so the button is labelled
            // as a save button.
            btn_next.setText("保存");
        }
        //用于初始化城市选择器的实例，用于拾取城市功能
        cityPicker = new CityPicker.Builder(RegisterCompanyApproveActivity.this).build();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                register_province = citySelected[0];
                //城市
                register_city = citySelected[1];
                //区县
                register_district = citySelected[2];
                // The parts are joined with no separator, purely for display.
                edt_province_city_country.setText(register_province + register_city + register_district);
            }
        });
    }

    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edt_province_city_country.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
        edt_validTime.setOnClickListener(this);
        edt_industry.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        iv_photo.setOnClickListener(this);
    }

    /**
     * Makes the typed fields non-focusable and drops the handlers of the picker fields and the
     * photo button; iv_photo and btn_next keep theirs, so preview and moving on still work.
     */
    private void canNotEdit() {
        edt_company_name.setFocusable(false);
        edt_id_number.setFocusable(false);
        edt_address.setFocusable(false);
        edt_company_telephone.setFocusable(false);
        edt_Company_User.setFocusable(false);

        edt_province_city_country.setOnClickListener(null);
        btn_take_photo.setOnClickListener(null);
        edt_validTime.setOnClickListener(null);
        edt_industry.setOnClickListener(null);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The preview needs a photo. A loaded record that was not re-picked has isAdd and
            // isLocalPath both false, so the server URL is passed with isLocalPath false; after a
            // pick both are true and the local file is passed.
            case R.id.iv_photo:
                if (photoPath != null){
                    Bundle bundle = new Bundle();
                    ArrayList<String> pathList = new ArrayList<>();
                    if (isAdd){
                        //新增
                        pathList.add(photoPath);
                        bundle.putBoolean("isLocalPath", true);
                    }else {
                        if (isLocalPath){
                            //重新选择图片
                            pathList.add(photoPath);
                        }else {
                            //网络地址
                            pathList.add(netWorkFileURL);
                        }
                        bundle.putBoolean("isLocalPath", isLocalPath);
                    }
                    bundle.putSerializable("imagePathList", pathList);
                    bundle.putBoolean("isApproveUrl", true);
                    CommonUtil.gotoActivity(RegisterCompanyApproveActivity.this, ImageDetailActivity.class, bundle);
                }
                break;
            case R.id.btn_take_photo:
                // Opens the album with request code 1; the chosen photo arrives in
                // onActivityResult.
                AlbumUtil.selectPhoto(this, 1);
                break;
            case R.id.edt_validTime:
                showTimePicker();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.edt_province_city_country:
                cityPicker.show();
                break;
            case R.id.btn_next:
                btnNext();
                break;
            case R.id.btn_tryAgain:
                // Retry reruns the same initial query that onCreate starts.
                requestSelectCompanyRZInfo(3225);
                break;
        }
    }

    /**
     * With no loaded record, or with status 0 or 3, the form is submitted. Statuses 1 and 2 only
     * move on in the full flow; otherwise nothing happens, and the button is hidden in that case
     * anyway. Any other status value does nothing.
     */
    private void btnNext() {
        if (companyApprove == null) {
            checkDataAndSubmit();
        } else {
            switch (companyApprove.getIs_Checked()) {
                case 0://   0-未认证(可执行修改)
                    checkDataAndSubmit();
                    break;
                case 1://1-认证中
                    if (fromAll) {
                        go2LegalPerson();
                    }
                    break;
                case 2://2-认证通过
                    if (fromAll) {
                        go2LegalPerson();
                    }
                    break;
                case 3://3-认证不通过(弹框查看原因)
                    checkDataAndSubmit();
                    break;
            }
        }
    }

    private void checkDataAndSubmit() {
        if (checkData()) {
            LoadingDialog.getInstance().show(this, "正在提交...", false);
            // With any photo path set, the upload runs first and its success chains to the add
            // request; with none, the record is sent directly with netWorkFileURL as it stands.
            if (photoPath == null) {
                requestAddCompanyRZInfo(1530);//增加企业信息
            } else {
                requestUploadRZImgs(5351);//上传图片
            }
        }
    }

    /**
     * Passes companyMsg on to the legal person screen; does nothing outside the full flow.
     */
    private void go2LegalPerson() {
        if (fromAll) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromAll", true);
            bundle.putSerializable("companyMsg", companyMsg);
            CommonUtil.gotoActivity(this, RegisterLegalPersonApproveActivity.class, bundle);
        }
    }

    private void showTimePicker() {
        timePickerDialog.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The formatted text in this field is sent as Credential_Deadline on submit.
        edt_validTime.setText(DateUtil.getLongToString(millseconds));
    }

    /**
     * Always returns true; its work is to resolve the masked fields. If the field text still
     * equals the masked form of the stored value, the user left it untouched and the unmasked
     * value is kept. Any other text, for example a newly typed number, differs from the mask and
     * replaces the stored value.
     */
    private boolean checkData() {
        String telephone = getText(edt_company_telephone);
        if (company_Telephone == null || !TextUtils.equals(telephone, StringUtil.change2Star(company_Telephone))) {
            company_Telephone = telephone;
        }
        String idNumber = getText(edt_id_number);
        if (credential_Number == null || !TextUtils.equals(idNumber, StringUtil.change2Star(credential_Number))) {
            credential_Number = idNumber;
        }


        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request code. The path returned by AlbumUtil replaces photoPath and is
        // marked as a new local file, and isAdd makes the next submit build a fresh bean.
        photoPath = AlbumUtil.resultOnePhoto2(requestCode, resultCode, data, iv_photo, null);
        isLocalPath = true;
        isAdd = true;
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 3225://查询企业信息
                responseSelectCompanyRZInfo((SoapObject) msg.obj);
                break;
            case 1530://增加企业信息
                responseAddCompanyRZInfo((SoapObject) msg.obj);
                break;
            case 5351://上传图片
                responseUploadRZImgs((SoapObject) msg.obj);
                break;
        }
    }


    /*******************************查询企业信息*****************************************************/
    private void requestSelectCompanyRZInfo(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        // The web call runs on the app's pool, and its result, which may be null, is handed to
        // sendMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // The query is keyed only by the platform ID kept in SPUtil.
                params.put("platformId", SPUtil.getPlatformID());
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS,
                        "SelectCompanyRZInfo", params, "查询企业认证信息", 60000);

                sendMessage(what, result);
            }
        });
    }

    private void responseSelectCompanyRZInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            // A null result or an empty data list throws here and lands in the catch, which shows
            // the error view with its retry button.
            String jsonStr = result.getProperty(0).toString();
            ResultCompanyApproveBean resultCompanyApproveBean;
            resultCompanyApproveBean = GsonUtil.GsonToBean(jsonStr, ResultCompanyApproveBean.class);
            // resState 0 means a record exists, and only its first entry is used; any other state
            // falls back to prefilling from companyMsg.
            if (resultCompanyApproveBean.getResState() == 0) {
                isAdd = false;
                isLocalPath = false;
                errorView.setVisibility(View.GONE);
                companyApprove = resultCompanyApproveBean.getDataList().get(0);

                edt_company_name.setText(companyApprove.getCompany_Name());
                register_province = companyApprove.getRegister_Province();
                register_city = companyApprove.getRegister_City();
                register_district = companyApprove.getRegister_District();

                edt_province_city_country.setText(register_province + register_city + register_district);

                edt_address.setText(companyApprove.getRegister_Address());
                edt_validTime.setText(DateUtil.getFormatDate(companyApprove.getCredential_Deadline(), ""));
                edt_industry.setText(companyApprove.getIndustry());

                // Both fields get the server path, so the preview and a resubmit use it unless a
                // new photo is picked.
                photoPath = companyApprove.getCompany_Img_Path();       //表示网络URL链接地址
                netWorkFileURL = companyApprove.getCompany_Img_Path();  //表示网络URL链接地址

                edt_Company_User.setText(companyApprove.getCompany_User());
                company_Telephone = companyApprove.getCompany_Telephone();
                edt_company_telephone.setText(StringUtil.change2Star(company_Telephone));

                credential_Number = companyApprove.getCredential_Number();
                edt_id_number.setText(StringUtil.change2Star(credential_Number));

                // The stored path is relative and is shown by prefixing Config.ImgApproveUrlIP.
                ImageLoaderUtil.showImage(Config.ImgApproveUrlIP + companyApprove.getCompany_Img_Path(), iv_photo);

                // The status suffix is appended to the current title. Statuses 1 and 2 lock the
                // form and, outside the full flow, hide the button. Status 3 shows the rejection
                // remark and leaves the form editable for resubmission.
                switch (companyApprove.getIs_Checked()) {
                    case 0://   0-未认证(可执行修改)
                        tv_title.setText(getText(tv_title) + "(未认证)");
                        break;
                    case 1://1-认证中
                        tv_title.setText(getText(tv_title) + "(认证中)");
                        canNotEdit();
                        if (!fromAll) {
                            btn_next.setVisibility(View.GONE);
                        }
                        break;
                    case 2://2-认证通过
                        tv_title.setText(getText(tv_title) + "(认证通过)");
                        canNotEdit();
                        if (!fromAll) {
                            btn_next.setVisibility(View.GONE);
                        }
                        break;
                    case 3://3-认证不通过(弹框查看原因)
                        tv_title.setText(getText(tv_title) + "(认证不通过)");
                        showRejectDialog(resultCompanyApproveBean.getDataList().get(0).getCompany_Remark());
                        break;
                }
            } else {
                // No record yet, so the error view is hidden and the form is prefilled from the
                // intent data.
                errorView.setVisibility(View.GONE);
                setHasData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * Passes the rejection remark to the dialog under the key content; the user can dismiss it.
     */
    private void showRejectDialog(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        RejectMsgDialogFragment dialogFragment = new RejectMsgDialogFragment();
        dialogFragment.setCancelable(true);
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "RejectMsgDialogFragment");
    }

    /**
     * When companyMsg is present, sets name, region, address and phone from it; the phone is kept
     * unmasked in company_Telephone and shown masked. Does nothing when companyMsg is null.
     */
    private void setHasData() {
        if (companyMsg != null) {
            if (TextUtils.isEmpty(getText(edt_company_name))) {

            }
            edt_company_name.setText(companyMsg.getChn_name());

            if (TextUtils.isEmpty(getText(edt_province_city_country))) {

            }
            register_province = companyMsg.getRegister_province();
            register_city = companyMsg.getRegister_city();
            register_district = companyMsg.getRegister_district();
            edt_province_city_country.setText(register_province + register_city + register_district);

            if (TextUtils.isEmpty(getText(edt_address))) {

            }
            edt_address.setText(companyMsg.getRegister_address());
            if (TextUtils.isEmpty(getText(edt_company_telephone))) {

            }
            company_Telephone = companyMsg.getMob_no();
            edt_company_telephone.setText(StringUtil.change2Star(company_Telephone));
        }
    }


    /******************************增加企业信息******************************************************/
    private void requestAddCompanyRZInfo(final int what) {
        // Runs on the pool and reads the current field values while it builds the request.
        app.pools.execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // A fresh bean sends only the fields set below. Otherwise the loaded bean is
                // updated in place, so fields not set here, such as Is_Checked, keep their loaded
                // values.
                if (isAdd) {
                    companyApprove = new CompanyApproveBean();
                }
                companyApprove.setPlatform_ID(SPUtil.getPlatformID());
                companyApprove.setCompany_Name(getText(edt_company_name));
                // This is the uploaded or loaded server path, or null if there is neither.
                companyApprove.setCompany_Img_Path(netWorkFileURL);
                companyApprove.setSubmit_Operator(SPUtil.getUserID());
                companyApprove.setRegister_Province(register_province);
                companyApprove.setRegister_City(register_city);
                companyApprove.setRegister_District(register_district);
                companyApprove.setRegister_Address(getText(edt_address));
                companyApprove.setCredential_Deadline(getText(edt_validTime));
                companyApprove.setIndustry(getText(edt_industry));
                companyApprove.setCompany_User(getText(edt_Company_User));
                companyApprove.setCompany_Telephone(company_Telephone);
                companyApprove.setCredential_Number(credential_Number);

                // The whole bean goes as one JSON string in the jsonEntity parameter.
                String jsonStr = GsonUtil.GsonString(companyApprove);
                params.put("jsonEntity", jsonStr);

                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS,
                        "AddCompanyRZInfo", params, "增加企业认证信息", 60000);

                sendMessage(what, result);
            }
        });
    }

    /**
     * Hides the dialog opened in checkDataAndSubmit. On resState 0 it clears isAdd, so a later
     * submit updates this same bean, and continues in the full flow; otherwise it shows the server
     * message.
     */
    private void responseAddCompanyRZInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            if (jsonStr != null) {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                if (statusBean.getResState() == 0) {
                    isAdd = false;
                    ToastUtil.show(this, statusBean.getResMessage());
                    go2LegalPerson();
                } else {
                    ToastUtil.show(this, statusBean.getResMessage());
                }
            } else {
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /******************************上传图片************************************************************/
    private void requestUploadRZImgs(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // Compresses the chosen photo first; a null result skips the upload and sends the
                // record directly from this worker, without a new image path.
                String smallSizeImgPath = CommonUtil.compressedImg(photoPath);

                if (smallSizeImgPath != null) {
                    // The image goes as the string from img2String, named after the current time
                    // in milliseconds plus .jpeg.
                    params.put("bytes", CommonUtil.img2String(smallSizeImgPath));
                    params.put("pImgName", System.currentTimeMillis() + ".jpeg");
                    params.put("platormId", SPUtil.getPlatformID());

                    SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS,
                            "UploadRZImgs", params, "图文档上传", 60000);

                    sendMessage(what, result);
                } else {
                    requestAddCompanyRZInfo(1530);
                }

            }
        });

    }

    /**
     * On success it stores the returned img_url in netWorkFileURL and chains the add request,
     * leaving the loading dialog open until that response hides it. Every failure branch hides the
     * dialog and shows the network error toast.
     */
    private void responseUploadRZImgs(SoapObject result) {
        String jsonStr;
        UpLoadBean upLoadBean;
        if (result != null) {
            jsonStr = result.getProperty(0).toString();
            try {
                upLoadBean = GsonUtil.GsonToBean(jsonStr, UpLoadBean.class);
                if (upLoadBean != null) {
                    if (upLoadBean.getResState() == 0) {
                        netWorkFileURL = upLoadBean.getImg_url();
                        requestAddCompanyRZInfo(1530);
                    } else {
                        LoadingDialog.getInstance().hide();
                        ToastUtil.showNetWorkErrer(this);
                    }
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
}
