/*
 * Screen for entering and submitting a company's legal-representative verification: name, ID
 * number, ID expiry date and two photos. On open it queries any existing record through a SOAP
 * call on a worker pool. The reply comes back through handlerMessage under the same request code;
 * it fills the form, masks the ID number and locks editing while the status is 1 or 2. Submitting
 * validates the ID number, uploads local photos one at a time (each upload's response starts the
 * next), then sends the record as JSON. The fields photoPathList, netWorkPhotoPathList, isAdd,
 * isLocalPath and idCard carry state between these steps, and with fromAll a save or a locked
 * record leads on to the authorization-letter screen.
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
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.LegalPersonApprveBean;
import com.braralin.supplychain3.bean.ResultLegalPersonApproveBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Desc:企业认证-法人认证
 */
public class RegisterLegalPersonApproveActivity extends BaseActivity implements OnDateSetListener {
    private LinearLayout errorView;
    private TextView btn_back;
    private TextView tv_title;
    private TextView btn_next;
    private TextView btn_tryAgain;
    private ImageView iv_photo1;
    private ImageView iv_photo2;
    private TextView btn_take_photo;
    private EditText edt_name;//法人姓名
    private EditText edt_license_number;//法人证件号码
    private EditText edt_validTime;//有效日期


    /**
     * Built in initView; the chosen date arrives in onDateSet.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Photos shown in the two image views, in display order: local file paths after picking, or
     * server paths after a record is loaded.
     */
    private List<String> photoPathList=new ArrayList<>();
    /**
     * Server paths of photos already uploaded or loaded. Its size is also the index in
     * photoPathList of the next photo to upload, which is why onActivityResult clears it when new
     * local photos may arrive.
     */
    private List<String> netWorkPhotoPathList=new ArrayList<>();
    /**
     * True when opened with the fromAll extra; the button then keeps its next label and leads on
     * to the authorization-letter screen.
     */
    private boolean fromAll=false;
    private CompanyMsgBean companyMsg;
    private LegalPersonApprveBean legalPerson;
    /**
     * True until a record is loaded or saved; while true, a submit builds a fresh bean and
     * showPhoto always passes local paths.
     */
    private boolean isAdd=true;
    /**
     * Real ID number. The edit field may show a starred copy from change2Star, so checkData and
     * the submit rely on this value instead.
     */
    private String idCard;
    /**
     * Chooses which list showPhoto hands to the viewer once isAdd is false: true after any return
     * from the photo picker, false after a record is loaded.
     */
    private boolean isLocalPath=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_legal_person_apprve);
        // initData runs first so fromAll and companyMsg are set before initView reads fromAll.
        initData();
        findView();
        initView();
        initListener();
    }
    private void initData() {
        fromAll=getIntent().getBooleanExtra("fromAll",false);
        // companyMsg is optional; it only prefills the name when the query returns a non-zero
        // state and is forwarded to the next screen.
        Serializable companyMsg = getIntent().getExtras().getSerializable("companyMsg");
        if (companyMsg!=null){
            this.companyMsg = (CompanyMsgBean) companyMsg;
        }
    }
    private void findView() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_next = (TextView) findViewById(R.id.btn_next);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_take_photo = (TextView) findViewById(R.id.btn_take_photo);
        iv_photo1 = (ImageView) findViewById(R.id.iv_photo1);
        iv_photo2 = (ImageView) findViewById(R.id.iv_photo2);
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_license_number = (EditText) findViewById(R.id.edt_license_number);
        edt_validTime = (EditText) findViewById(R.id.edt_validTime);
    }
    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edt_validTime.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        iv_photo1.setOnClickListener(this);
        iv_photo2.setOnClickListener(this);
    }
    private void initView() {
        timePickerDialog = TimePickerFragmentDialog.initTimePicker(this);
        tv_title.setText(getText(R.string.title_register_legal_person_approve));
        // Outside the fromAll flow the button reads as a save button.
        if (!fromAll){
            btn_next.setText("保存");
        }
        // Loads any existing record; the reply is handled later in handlerMessage under code 2863.
        requestSelectJuridicalRZInfoInfo(2863);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_take_photo://照相
                // Picked photos come back through onActivityResult.
                AlbumUtil.selectPhoto(this,2);
                break;
            case R.id.edt_validTime://有效日期
                timePickerDialog.show(getSupportFragmentManager(), RegisterLegalPersonApproveActivity.class.getSimpleName());

                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.iv_photo1:
                // Opens the viewer at the tapped image's index.
                showPhoto(0);
                break;
            case R.id.iv_photo2:
                showPhoto(1);
                break;
            case R.id.btn_next://下一步
                btnNext();
                break;
            case R.id.btn_tryAgain://重试
                // Retry repeats the initial query; errorView is made visible only when that query
                // fails.
                requestSelectJuridicalRZInfoInfo(2863);
                break;
        }
    }

    /**
     * 浏览图片
     */
    private void showPhoto(int currentPage) {
        int size = photoPathList.size();
        // Does nothing unless a photo exists at the tapped index. For example, tapping the second
        // view with one photo gives size 1 < 2, so the tap is ignored.
        if (size>0){
            if (size>=(currentPage+1)){
                Bundle bundle = new Bundle();
                // Before any record exists, only local paths are possible.
                if (isAdd){
                    bundle.putBoolean("isLocalPath", true);
                    bundle.putSerializable("imagePathList", (Serializable) photoPathList);
                }else {
                    if (isLocalPath){
                        bundle.putSerializable("imagePathList", (Serializable) photoPathList);
                    }else {
                        bundle.putSerializable("imagePathList", (Serializable) netWorkPhotoPathList);
                    }
                    bundle.putBoolean("isLocalPath", isLocalPath);
                }
                bundle.putInt("currentPage", currentPage);
                bundle.putBoolean("isApproveUrl", true);
                CommonUtil.gotoActivity(this, ImageDetailActivity.class, bundle);
            }
        }
    }

    private void btnNext() {
        // With no bean yet, the data is always submitted.
        if (legalPerson==null){
            checkDataAndSubmit();
        }else {
            // Status 1 and 2 never resubmit; without fromAll the button is already hidden for
            // them, so those cases only navigate when fromAll is set. Values outside 0–3 do
            // nothing.
            switch (legalPerson.getJuridical_Is_Checked()){
                case 0://未认证
                    checkDataAndSubmit();
                    break;
                case 1://认证中
                    if (fromAll){
                        go2CertificateOfAuthorization();
                    }
                    break;
                case 2://认证通过
                    if (fromAll){
                        go2CertificateOfAuthorization();
                    }
                    break;
                case 3://认证不通过
                    checkDataAndSubmit();
                    break;
            }
        }

    }

    /**
     * 显示认证不通过原因
     */
    private void showRejectDialog(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        RejectMsgDialogFragment rejectMsgDialogFragment = new RejectMsgDialogFragment();
        rejectMsgDialogFragment.setCancelable(true);
        rejectMsgDialogFragment.setArguments(bundle);
        rejectMsgDialogFragment.show(getSupportFragmentManager(), "RejectMsgDialogFragment");
    }

    //检测输入信息并提交
    private void checkDataAndSubmit() {
        // Only the ID number is checked; name, date and photos may be empty.
        if (checkData()){
            // The loading dialog stays until the add response or an upload failure hides it.
            LoadingDialog.getInstance().show(this,"正在提交...",false);
            if (photoPathList.size()<=0){//如果没有图片上传成功，没有图片信息则添加基本信息
                requestAddJuridicalRZInfoInfo(6077);
            }else {
                //上传认证图片
                requestUploadRZImgs(281);
            }
        }
    }

    /**
     * 转到授权书
     */
    private void go2CertificateOfAuthorization() {
        // Without fromAll this does nothing, so a save from the standalone screen stays on this
        // page.
        if (fromAll){
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromAll", true);
            bundle.putSerializable("companyMsg", companyMsg);
            CommonUtil.gotoActivity(this,RegisterCertificateOfAuthorizationActivity.class,bundle);
        }
    }
    private boolean checkData() {
        // An empty ID number passes and leaves idCard as it was, which may be null.
        String idCard = getText(edt_license_number);
        if (!TextUtils.isEmpty(idCard)){
            // A star means the field still holds the masked value from a loaded record, so the
            // stored real number is validated instead of the text.
            if (!StringUtil.hasContains(idCard,"*")){
                if (!CommonUtil.isIDCardNo(idCard)) {
                    ToastUtil.show(this,"身份证格式不正确");
                    return false;
                }else {
                    this.idCard=idCard;
                }
            }else {
                if (!CommonUtil.isIDCardNo(this.idCard)) {
                    ToastUtil.show(this,"身份证格式不正确");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every activity result; when resultPhotos returns null, the photos themselves
        // are left untouched.
        List<String> selectList = AlbumUtil.resultPhotos(requestCode, resultCode, data);
        // Both steps run before the null check. Any return here, even one with no photos, marks
        // the images as local and drops the uploaded URLs, so the next submit uploads from index
        // 0.
        isLocalPath=true;
        netWorkPhotoPathList.clear();
        if (selectList != null) {
            // Trace: pick a → [a] shown in iv_photo1; pick b → [a,b] with b in iv_photo2; pick c →
            // the list already holds two, so both views are blanked and [c] goes to iv_photo1.
            // Picking two or more at once replaces the list and fills both views.
            if (selectList.size()>=2){
                photoPathList.clear();
            }
            if (photoPathList.size()>=2){
                iv_photo1.setImageResource(0);
                iv_photo2.setImageResource(0);
                photoPathList.clear();
            }
            photoPathList.addAll(selectList);
            int size = selectList.size();
            if (size >=2){
                ImageLoaderUtil.showImage(Config.ImgUrlLocal+photoPathList.get(0),iv_photo1);
                ImageLoaderUtil.showImage(Config.ImgUrlLocal+photoPathList.get(1),iv_photo2);
            }else {
                size = photoPathList.size();
                if (size>0&&size<=1){
                    ImageLoaderUtil.showImage(Config.ImgUrlLocal+photoPathList.get(0),iv_photo1);
                }else if(size>1){
                    ImageLoaderUtil.showImage(Config.ImgUrlLocal+photoPathList.get(1),iv_photo2);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The formatted text is sent unchanged as the deadline on submit.
        edt_validTime.setText(DateUtil.getLongToString(millseconds));
    }

    /**
     * 设置为不可编辑
     */
    private void canNotEdit(){

        // Removing these listeners disables picking photos and dates. The image views keep their
        // listeners, so photos can still be viewed.
        btn_take_photo.setOnClickListener(null);
        edt_validTime.setOnClickListener(null);
        edt_name.setFocusable(false);
        edt_license_number.setFocusable(false);
    }

    @Override
    public void handlerMessage(Message msg) {
        // The code each request passed to sendMessage selects the matching response handler.
        switch (msg.what){
            case 2863://请求法人认证信息
                responseSelectJuridicalRZInfoInfo((SoapObject) msg.obj);
                break;

            case 281: //请求上传认证图片
                responseUploadRZImgs((SoapObject) msg.obj);
                break;

            case 6077://请求增加用户提交的法人认证信息
                responseAddJuridicalRZInfoInfo((SoapObject) msg.obj);
                break;
        }
    }



    //请求上传认证图片
    private void requestUploadRZImgs(final int what){

        // Runs off the UI thread; the result is posted back under code what.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // Both photos already have server paths, for example a loaded record with no new
                // picks, so uploading is skipped and the record is sent directly.
                if (netWorkPhotoPathList.size()== 2){
                    requestAddJuridicalRZInfoInfo(6077);
                }else {
                    // Uploads the first photo not yet uploaded, since the index equals the count
                    // of uploaded URLs (0, then 1). The image is compressed and encoded to a
                    // string, and a timestamp gives the file name.
                    params.put("bytes", CommonUtil.img2String(CommonUtil.compressedImg(photoPathList.get(netWorkPhotoPathList.size()))));
                    params.put("pImgName",System.currentTimeMillis()+".jpeg");//图片名称
                    params.put("platormId", SPUtil.getPlatformID());//平台id
                    SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,"UploadRZImgs",params,"图文档上传",60 * 1000);
                    sendMessage(what,soapObject);
                }
            }
        });
    }
    private void responseUploadRZImgs(SoapObject result) {
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                UpLoadBean bean = GsonUtil.GsonToBean(jsonStr, UpLoadBean.class);
                // Each success appends one URL and starts the next upload from this response, so
                // uploads run strictly one after another. With two local photos: size 1 < 2 →
                // upload index 1; size 2 → send the record. With one photo: size 1 equals the list
                // size → send the record.
                if (bean.getResState()==0){
                    netWorkPhotoPathList.add(bean.getImg_url());
                    if (netWorkPhotoPathList.size()<2 && netWorkPhotoPathList.size()<photoPathList.size()){
                        requestUploadRZImgs(281);
                    }else {
                        requestAddJuridicalRZInfoInfo(6077);
                    }
                } else {
                    LoadingDialog.getInstance().hide();
                    // Clearing the URLs makes a later submit restart from the first photo.
                    netWorkPhotoPathList.clear();
                    ToastUtil.showNetWorkErrer(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialog.getInstance().hide();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            LoadingDialog.getInstance().hide();
            netWorkPhotoPathList.clear();
            ToastUtil.showNetWorkErrer(this);
        }
    }




    //请求增加用户提交的法人认证信息

    private void requestAddJuridicalRZInfoInfo(final int what){

        app.pools.execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // A new bean is built only before any record exists; afterwards the loaded or last
                // submitted bean is reused, keeping whatever other fields it holds.
                if (isAdd){
                    legalPerson = new LegalPersonApprveBean();
                }
                legalPerson.setPlatform_ID(SPUtil.getPlatformID());
                legalPerson.setJuridical_Submit_Operator(SPUtil.getUserID());
                // Image paths are set only when uploaded, so with no photos any paths already in
                // the bean stay.
                if (netWorkPhotoPathList.size()>0){
                    legalPerson.setJuridical_Img_Path1(netWorkPhotoPathList.get(0));
                }
                if (netWorkPhotoPathList.size()>1){
                    legalPerson.setJuridical_Img_Path2(netWorkPhotoPathList.get(1));
                }
                legalPerson.setJuridical_Name(getText(edt_name));
                // Sends the stored real ID number, not the possibly masked field text.
                legalPerson.setJuridical_ID(idCard);
                legalPerson.setJuridical_ID_Deadline(getText(edt_validTime));


                // The whole bean goes as a single JSON string parameter.
                String jsonStr = GsonUtil.GsonString(legalPerson);
                params.put("jsonEntity", jsonStr);//认证信息对象

                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,"AddJuridicalRZInfoInfo",params,"增加法人认证信息",60 * 1000);
                sendMessage(what,soapObject);
            }
        });
    }
    private void responseAddJuridicalRZInfoInfo(SoapObject result) {
        // Hidden first so the dialog closes on every outcome.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            if (jsonStr != null) {
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                if (statusBean.getResState()==0){
                    // Later submits update this bean instead of creating a new one.
                    isAdd=false;
                    ToastUtil.show(this,statusBean.getResMessage());
                    // Leaves the screen only when fromAll is set.
                    go2CertificateOfAuthorization();
                }else {
                    ToastUtil.show(this,statusBean.getResMessage());
                }
            } else {
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }


    //请求法人认证信息
    private void requestSelectJuridicalRZInfoInfo(final int what){
        // Shown on the UI thread before the worker starts; the response handler hides it.
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("platformId", SPUtil.getPlatformID());//平台id
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,"SelectJuridicalRZInfoInfo",params,"查询法人认证信息",60 * 1000);
                sendMessage(what,soapObject);
            }
        });
    }
    private void responseSelectJuridicalRZInfoInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            // A null result, unparsable JSON or an empty data list throws here and lands in the
            // catch, which shows errorView with its retry button.
            String jsonStr = result.getProperty(0).toString();
            ResultLegalPersonApproveBean resultBean = GsonUtil.GsonToBean(jsonStr, ResultLegalPersonApproveBean.class);
            if (resultBean.getResState()==0){
                isAdd=false;
                isLocalPath=false;
                errorView.setVisibility(View.GONE);
                // Only the first entry of the data list is used.
                legalPerson = resultBean.getDataList().get(0);
                edt_name.setText(legalPerson.getJuridical_Name());
                // The real number is kept in idCard and only the starred form is displayed.
                idCard=legalPerson.getJuridical_ID();
                edt_license_number.setText(StringUtil.change2Star(idCard));
                edt_validTime.setText(DateUtil.getFormatDate(legalPerson.getJuridical_ID_Deadline(),""));
                // Both lists get the same two server paths, so a submit without new photos skips
                // uploading and resends these paths.
                photoPathList.add(legalPerson.getJuridical_Img_Path1());
                photoPathList.add(legalPerson.getJuridical_Img_Path2());
                netWorkPhotoPathList.add(legalPerson.getJuridical_Img_Path1());
                netWorkPhotoPathList.add(legalPerson.getJuridical_Img_Path2());

                // Server paths are shown with the approval image base address; local paths use
                // Config.ImgUrlLocal instead.
                ImageLoaderUtil.showImage(Config.ImgApproveUrlIP+legalPerson.getJuridical_Img_Path1(),iv_photo1);
                ImageLoaderUtil.showImage(Config.ImgApproveUrlIP+legalPerson.getJuridical_Img_Path2(),iv_photo2);

                // Status 1 and 2 lock editing; status 3 shows the rejection remark; status 0 and 3
                // stay editable for resubmission.
                switch (legalPerson.getJuridical_Is_Checked()){
                    case 0://未认证
                        tv_title.setText(getText(tv_title)+"(未认证)");
                        break;
                    case 1://认证中
                        tv_title.setText(getText(tv_title)+"(认证中)");
                        canNotEdit();
                        if (!fromAll){
                            btn_next.setVisibility(View.GONE);
                        }
                        break;
                    case 2://认证通过
                        tv_title.setText(getText(tv_title)+"(认证通过)");
                        canNotEdit();
                        if (!fromAll){
                            btn_next.setVisibility(View.GONE);
                        }
                        break;
                    case 3://认证不通过
                        tv_title.setText(getText(tv_title)+"(认证不通过)");
                        showRejectDialog(resultBean.getDataList().get(0).getJuridical_Remark());
                        break;
                }
            }else {
                // A non-zero state leaves the form empty apart from the name prefilled from the
                // company data.
                if (companyMsg!=null){
                    edt_name.setText(companyMsg.getArtifical_person());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
