/*
 * Shows a company licence photo, lets the user pick a replacement photo and a validity date, and
 * uploads the photo to get back its server URL. The caller passes an optional local path, network
 * URL and company data, and initView shows the local image when a path is present and the network
 * one otherwise. Picking a photo in onActivityResult switches the state to a new local image. The
 * next button then compresses that image, sends it as base64 to the SOAP upload service on the
 * thread pool, and routes the result through handlerMessage with code 5351. On success the new URL
 * and local path are returned with RESULT_OK and the screen closes.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CompanyApproveBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.TimePickerFragmentDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class AccountLicenceActivity extends BaseActivity implements OnDateSetListener {
    private TextView tv_title;
    private CompanyMsgBean companyMsg;
    private TextView btn_back;
    private TextView btn_next;
    private TextView btn_take_photo;
    private EditText edt_validTime;
    private ImageView iv_photo;
    private String photoPath;
    private String netWorkFileURL;
    private TimePickerDialog timePickerDialog;
    /**
     * True while the shown image is a new local pick; false when the screen opened with a network
     * URL.
     */
    private boolean isAdd = true;
    private boolean isLocalPath = false; // 是本地路径 or 网络路径
    private CompanyApproveBean companyApprove;
    /**
     * True when launched from the full flow; otherwise the next button reads as an upload button.
     */
    private boolean fromAll = false;
    private LinearLayout errorView;
    private TextView btn_tryAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_licence);
        // initData runs first because initView reads the intent values it stores.
        initData();
        findView();
        initView();
        initListener();

    }

    private void initData() {

        fromAll = getIntent().getBooleanExtra("fromAll", false);
        Serializable s = getIntent().getExtras().getSerializable(
                "companyMsg");
        if (s != null)
            companyMsg = (CompanyMsgBean) s;


        netWorkFileURL = getIntent().getStringExtra("netWorkFileURL");

        photoPath = getIntent().getStringExtra("localFileURL"); // 缓存的图片本地路径
    }

    private void findView() {
        errorView = (LinearLayout) findViewById(R.id.errorView);
        btn_tryAgain = (TextView) findViewById(R.id.btn_tryAgain);
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_next = (TextView)findViewById(R.id.btn_next);
        btn_take_photo = (TextView) findViewById(R.id.btn_take_photo);
        edt_validTime = (EditText) findViewById(R.id.edt_validTime);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
    }

    private void initView() {
        tv_title.setText(getText(R.string.title_register_company_message_approve));
        timePickerDialog = TimePickerFragmentDialog.initTimePicker(this,Type.YEAR_MONTH_DAY,"选择有效期", this);
        // 不是从完整流程进入时，按钮改为上传图片
        if (!fromAll) {
            btn_next.setText("上传图片");
        }

        // An incoming network URL means an image already exists, so the screen starts in
        // view-existing mode rather than add mode.
        if (netWorkFileURL != null) {
            isAdd = false;
        }
        // A cached local path takes priority over the network URL, so the same image is not
        // downloaded.
        if (photoPath == null) {
            ImageLoaderUtil.showImage(Config.ImgApproveUrlIP + netWorkFileURL, iv_photo);
        } else {
            isLocalPath = true;
            ImageLoaderUtil.showImage(Config.ImgUrlLocal + photoPath, iv_photo);
        }
    }

    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
        edt_validTime.setOnClickListener(this);
        btn_tryAgain.setOnClickListener(this);
        iv_photo.setOnClickListener(this);
    }

    /**
     * 不可编辑
     */
    private void canNotEdit() {
        btn_take_photo.setOnClickListener(null);
        edt_validTime.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                btnNext();
                break;
            case R.id.edt_validTime:
                showTimePicker();
                break;
            case R.id.btn_take_photo:
                AlbumUtil.selectPhoto(AccountLicenceActivity.this, 1);
                break;
            case R.id.iv_photo:
                Bundle bundle = new Bundle();
                ArrayList<String> pathList = new ArrayList<>();
                // Chooses which image the viewer opens. For example, when the screen opens with
                // only a network URL, isAdd and isLocalPath are both false, so netWorkFileURL is
                // passed with isLocalPath false; after a pick both flags are true and photoPath is
                // passed.
                if (isAdd) {
                    pathList.add(photoPath);
                    bundle.putBoolean("isLocalPath", true);
                }else {
                    if(isLocalPath)
                        pathList.add(photoPath);
                    else
                        pathList.add(netWorkFileURL);
                    bundle.putBoolean("isLocalPath", isLocalPath);
                }
                bundle.putSerializable("imagePathList",pathList);
                bundle.putBoolean("isApproveUrl",true);
                CommonUtil.gotoActivity(AccountLicenceActivity.this, ImageDetailActivity.class, bundle);
                break;
        }
    }

    private void btnNext() {
        // With no approval record the tap submits; otherwise only statuses 0 and 3 allow
        // resubmission, and any other status ignores the tap.
        if (companyApprove == null) {
            checkDataAndSubmit();
        }else {
            switch (companyApprove.getIs_Checked()) {
                case 0://未认证
                    checkDataAndSubmit();
                    break;
                case 3://认证失败
                    checkDataAndSubmit();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 提交验证
     */
    private void checkDataAndSubmit() {
        if (checkData()) {
            if(photoPath != null) { // 判断图片不为空，才去上传
                LoadingDialog.getInstance().show(this, "正在提交...", false);
                // 5351 is the message code that handlerMessage matches to route the upload result.
                requestUploadRZImgs(5351); // 上传图片
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        timePickerDialog.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // DateUtil formats the picked time in milliseconds into the field; the value is not among
        // the upload request's parameters.
        edt_validTime.setText(DateUtil.getLongToString(millseconds));
    }

    /***
     * 验证数据是否合法
     */
    private boolean checkData() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every returning activity: photoPath takes whatever resultOnePhoto2 returns and
        // both flags are set, so the viewer and the upload treat the image as a new local one.
        photoPath = AlbumUtil.resultOnePhoto2(requestCode, resultCode, data, iv_photo,null);
        isLocalPath = true;
        isAdd = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /****
     * 上传图片
     */
    private void requestUploadRZImgs(final int what) {
        if(photoPath != null){
            // Compression, base64 encoding and the SOAP call all run on the pool thread because
            // they read files and wait on the network.
            app.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    TreeMap<String, Object> params = new TreeMap<String, Object>();
                    String smallSizeImgPath1 = CommonUtil.compressedImg(photoPath); // 压缩
                    // If compression returns null, no request is made and a null result is sent.
                    if (smallSizeImgPath1 != null) {
                        params.put("bytes",CommonUtil.img2String(smallSizeImgPath1)); // base64图片字符串
                        // The current time in milliseconds gives each upload a distinct time-based
                        // file name.
                        params.put("pImgName", System.currentTimeMillis() + ".jpeg"); // 图片名称
                        // 平台id
                        params.put("platormId", SPUtil.getPlatformID());
                        SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "UploadRZImgs", params, "图文档上传", 60 * 1000);
                        sendMessage(what, soapObject);
                    } else {
                        sendMessage(what, (SoapObject) null);
                    }
                }
            });
        }

    }

    /***
     * 返回数据
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            //图片上传
            case 5351:
                SoapObject result = (SoapObject) msg.obj;
                responseUploadRZImgs(result);
                break;
        }

    }

    // 上传图片反馈
    private void responseUploadRZImgs(SoapObject result) {
        // Hidden at the start so every branch below closes the dialog; the later hide calls repeat
        // it.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                // A null bean leads to no further message, while a parse error falls to the catch
                // and shows the network error toast.
                UpLoadBean bean = GsonUtil.GsonToBean(jsonStr, UpLoadBean.class);
                if (bean != null) {
                    if (bean.getResState() == 0) {
                        // Stored before returning so the caller receives the server path of the
                        // uploaded image together with the local one.
                        netWorkFileURL = bean.getImg_url(); // 图片路径
                        // 上传成功，返回图片路径
                        Intent intent = new Intent();
                        intent.putExtra("netWorkFileURL",netWorkFileURL);
                        intent.putExtra("localFileURL",photoPath);
                        // The caller gets netWorkFileURL and localFileURL, the same keys this
                        // screen reads in initData, so reopening it with them shows the uploaded
                        // image from its local copy.
                        setResult(RESULT_OK,intent);
                        ToastUtil.show(getApplicationContext(), "图片上传成功");
                        finish();
                    } else {
                    // 失败
                        ToastUtil.show(getApplicationContext(),bean.getResMessage());
                    }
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
