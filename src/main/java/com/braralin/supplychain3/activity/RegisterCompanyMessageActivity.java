/*
 * Shows the signed-in company's profile and lets the user edit it and replace its logo, with each
 * server call made over SOAP on a pool thread. On start a certification check runs, and only when
 * it succeeds is the company record fetched and copied into the form. Every request posts its SOAP
 * reply through sendMessage under a numeric code, and handlerMessage sends it back to the matching
 * response method on the UI side. Saving and logo upload share one response method, which branches
 * on the code and posts an EventBus event on success. The fields isEdit and isShowExitDialog
 * control the edit/view toggle and whether leaving asks for confirmation.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ApproveMessageBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.ResultCompanyMsgBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.roundedimageview.RoundedImageView;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.yanzhenjie.album.Album;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.ksoap2.serialization.SoapObject;

/**
 * The activity is its own TextWatcher, so any text change in an edit field marks the form dirty,
 * and its own dialog listener, so confirming the exit dialog closes the screen.
 */
public class RegisterCompanyMessageActivity extends BaseActivity implements TextWatcher, CommonDialog.OnDialogListener {

    /**
     * The message code for the logo upload reply, kept apart from the literal codes 7718
     * (certification check), 8229 (company fetch) and 8794 (save) so that handlerMessage can route
     * each reply.
     */
    public final static int EXECUTE_ROUTE_WHAT = 5859;

    //--------------------------------TopBar
    private TextView btn_back;
    private TextView tv_title;
    private TextView btn_right1;
    private TextView btn_next;
    //--------------------------------UI
    private ScrollView sv_companyMsg;
    private RoundedImageView iv_logo;
    private TextView tv_Platform_ID;
    private TextView tv_admin;
    private EditText edt_company_name;
    private EditText edt_address;
    private EditText edt_validTime;
    private EditText edt_industry;
    private EditText edt_phone;
    private EditText edt_link_address;
    private EditText edt_Credential_Number;
    private EditText edt_Juridical_Name;
    private EditText edt_email;
    private EditText edt_web_address;
    private EditText edt_main_products;
    private EditText edt_linkman;
    private TextView tv_link_pro_city_country;
    private TextView tv_province_city_country;
    private LinearLayout errorView;
    private ImageView iv_approve;

    protected CityPicker cityPicker;
    /**
     * Certification flags parsed in responseValidRZInfo; setIsEdit reads them to decide which
     * fields stay locked. This field is filled before the company fetch starts.
     */
    private ApproveMessageBean approveMeg;
    /**
     * The last company record loaded from the server; it is updated in place when saving and
     * passed to the certification menu by the next button.
     */
    private CompanyMsgBean companyMsg;
    /**
     * Registered region picked in this session. It stays empty until the picker is used, and an
     * empty value makes the save keep the region that was loaded.
     */
    private String register_province = "";
    private String register_city = "";
    private String register_district = "";
    /**
     * Contact region picked in this session, with the same empty-means-keep-loaded rule as the
     * registered region.
     */
    private String state = "";
    private String city = "";
    private String district = "";
    /**
     * Tracks whether the form is in edit mode; onClick flips it before acting and restores it when
     * validation or a save fails.
     */
    private boolean isEdit = false;
    /**
     * Set by any text change while editing and cleared after a successful save; when true, back
     * opens the exit confirmation instead of closing.
     */
    private boolean isShowExitDialog = false;
    private CommonDialog exitDialog;
    private String form;

    /**
     * Local path of the image chosen for the logo, read by the upload thread and sent with the
     * logo event.
     */
    private String upLoadImgPath;

    /**
     * Event codes posted through EventBusUtil after a successful save (carrying the new company
     * name) and after a successful logo upload (carrying the local image path).
     */
    public final static String COMPANY_NAME_EVENT_CODE = "company_name_event_code";
    public final static String LOGO_EVENT_CODE = "logo_event_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_company_message);
        initData();
        findView();
        initView();
        initListener();
        // The loader stays up through both chained requests; responseSelectCompanyInfo or a
        // failure branch of responseValidRZInfo hides it.
        LoadingDialog.getInstance().show(this, R.string.loading, false);
        requestValidRZInfo(7718);
    }

    private void initData() {
    }

    private void findView() {
        btn_back = findViewById(R.id.btn_back);
        tv_title = findViewById(R.id.tv_title);
        btn_right1 = findViewById(R.id.btn_right1);
        btn_next = findViewById(R.id.btn_next);

        tv_province_city_country = findViewById(R.id.tv_province_city_country);

        tv_Platform_ID = findViewById(R.id.tv_Platform_ID);
        tv_admin = findViewById(R.id.tv_admin);
        edt_company_name = findViewById(R.id.edt_company_name);
        edt_address = findViewById(R.id.edt_address);
        edt_validTime = findViewById(R.id.edt_validTime);
        edt_industry = findViewById(R.id.edt_industry);
        edt_phone = findViewById(R.id.edt_phone);
        edt_link_address = findViewById(R.id.edt_link_address);
        tv_link_pro_city_country = findViewById(R.id.tv_link_pro_city_country);
        edt_Credential_Number = findViewById(R.id.edt_Credential_Number);
        edt_Juridical_Name = findViewById(R.id.edt_Juridical_Name);
        edt_email = findViewById(R.id.edt_email);
        edt_web_address = findViewById(R.id.edt_web_address);
        edt_main_products = findViewById(R.id.edt_main_products);
        edt_linkman = findViewById(R.id.edt_linkman);

        iv_logo = findViewById(R.id.iv_logo);
        errorView = findViewById(R.id.errorView);
        iv_approve = findViewById(R.id.iv_approve);
        sv_companyMsg = findViewById(R.id.sv_companyMsg);
    }

    private void initView() {
        tv_title.setText(getText(R.string.title_register_company_message));
        btn_right1.setText("编辑");
        btn_next.setText("去认证");
        initDialog();
    }

    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_right1.setOnClickListener(this);
        errorView.setOnClickListener(this);

        iv_logo.setOnClickListener(this);
        findViewById(R.id.iv_qrcode).setOnClickListener(this);

        // Hands btn_next and the shared handler to the keyboard helper, which shows or hides that
        // button as the soft keyboard changes.
        KeyboardChangeHelper.showOrHideViewByChange(this, btn_next, handler);
    }

    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        // The dialog reads its title from the "title" argument, and onConfirm below receives the
        // confirmation.
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(this);
    }

    @Override
    public void onConfirm() {
        mFinish();
    }

    @Override
    public void onClick(View v) {
        // The region labels take clicks only while setIsEdit(true) has attached this listener;
        // leaving edit mode removes it again.
        switch (v.getId()) {
            case R.id.btn_back:
                btnBack();
                break;
            case R.id.iv_qrcode:
                CommonUtil.gotoActivity(this, MyQrCodeActivity.class);
                break;
            case R.id.iv_logo:
                AlbumUtil.selectPhoto(this, 1);
                break;
            case R.id.tv_province_city_country:
                // The picker opens on the region picked last; on the first use these strings are
                // empty.
                cityPicker = new CityPicker.Builder(this).province(register_province).city(register_city).district(register_district).build();
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... strings) {
                        register_province = strings[0];
                        register_city = strings[1];
                        register_district = strings[2];
                        tv_province_city_country.setText(register_province + register_city + register_district);
                        // The first registered region picked also fills the contact region, but
                        // only if no contact region was picked before, so a contact region chosen
                        // on purpose is never overwritten.
                        if (TextUtils.isEmpty(state)) {
                            state = register_province;
                            city = register_city;
                            district = register_district;
                            tv_link_pro_city_country.setText(state + city + district);
                        }
                    }
                });
                CommonUtil.hideSoftInput(getApplicationContext(), tv_link_pro_city_country);
                cityPicker.show();
                break;
            case R.id.tv_link_pro_city_country:
                cityPicker = new CityPicker.Builder(this).province(state).city(city).district(district).build();
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... strings) {
                        state = strings[0];
                        city = strings[1];
                        district = strings[2];
                        tv_link_pro_city_country.setText(state + city + district);
                    }
                });
                CommonUtil.hideSoftInput(getApplicationContext(), tv_link_pro_city_country);
                cityPicker.show();
                break;
            case R.id.btn_next:
                Bundle bundle = new Bundle();
                // The company record loaded last is passed on under "companyMsg"; it is null if
                // the fetch has not succeeded.
                bundle.putSerializable("companyMsg",companyMsg);
                CommonUtil.gotoActivity(this, RegisterCompanyMenuActivity.class,bundle);
                break;
            case R.id.errorView:
                LoadingDialog.getInstance().show(this, R.string.loading, false);
                requestValidRZInfo(7718);
                break;
            case R.id.btn_right1:
                // Flipping first means a tap in view mode enters edit mode, and a tap in edit mode
                // tries to save.
                isEdit = !isEdit;
                if (isEdit) {
                    setIsEdit(true);
                } else {
                    // Example: a bad email makes checkData false, so isEdit goes back to true and
                    // the form stays editable. A valid form starts the save with isEdit still
                    // false until the reply arrives.
                    if (checkData()) {
                        LoadingDialog.getInstance().show(this, R.string.submiting, false);
                        requestUpdateEntityInfoByWebId(8794);
                    } else {
                        isEdit = true;
                    }
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            // Only the first selected image is used; a non-null path starts the upload with the
            // loader shown.
            upLoadImgPath = Album.parseResult(data).get(0);
            if (upLoadImgPath != null) {
                requestExecuteRoute(true);
            }
        }
    }

    /**
     * Fields are made editable by making them focusable. Company fields stay grey and locked when
     * Company_Success is 1, and the legal-person name stays locked when Juri_Success is 1; the
     * other fields unlock whenever edit mode starts.
     */
    private void setIsEdit(boolean isEdit) {
        if (isEdit) {
            setTextColorGray0(tv_Platform_ID);
            if (approveMeg.getCompany_Success() == 1) {
                setTextColorGray0(edt_company_name);
                setTextColorGray0(edt_address);
                setTextColorGray0(edt_Credential_Number);
                setTextColorGray0(tv_province_city_country);
            } else {
                edt_address.setFocusable(true);
                edt_address.setFocusableInTouchMode(true);
                edt_Credential_Number.setFocusable(true);
                edt_Credential_Number.setFocusableInTouchMode(true);
                tv_province_city_country.setOnClickListener(this);
            }
            if (approveMeg.getJuri_Success() == 1) {
                setTextColorGray0(edt_Juridical_Name);
            } else {
                edt_Juridical_Name.setFocusable(true);
                edt_Juridical_Name.setFocusableInTouchMode(true);
            }

            // In edit mode the right button becomes "save" and the next button is hidden, so the
            // user cannot go to certification with unsaved changes.
            btn_right1.setText("保存");
            btn_next.setVisibility(View.GONE);
            edt_phone.setFocusable(true);
            edt_phone.setFocusableInTouchMode(true);
            edt_link_address.setFocusable(true);
            edt_link_address.setFocusableInTouchMode(true);
            edt_email.setFocusable(true);
            edt_email.setFocusableInTouchMode(true);
            edt_web_address.setFocusable(true);
            edt_web_address.setFocusableInTouchMode(true);
            edt_main_products.setFocusable(true);
            edt_main_products.setFocusableInTouchMode(true);
            edt_linkman.setFocusable(true);
            edt_linkman.setFocusableInTouchMode(true);

            tv_link_pro_city_country.setOnClickListener(this);
            // Watchers are attached only on entering edit mode, so the setText calls that fill the
            // form on the first load do not mark it dirty.
            setTextChangeListener();

        } else {
            // Leaving edit mode removes focusability and the picker click listeners, but the text
            // watchers added earlier stay attached.
            setTextColorBlack0(tv_Platform_ID);
            btn_right1.setText("编辑");
            btn_next.setVisibility(View.VISIBLE);
            edt_address.setFocusable(false);
            edt_phone.setFocusable(false);
            edt_link_address.setFocusable(false);
            tv_link_pro_city_country.setFocusable(false);
            edt_Credential_Number.setFocusable(false);
            edt_Juridical_Name.setFocusable(false);
            edt_email.setFocusable(false);
            edt_web_address.setFocusable(false);
            edt_main_products.setFocusable(false);
            edt_linkman.setFocusable(false);
            tv_province_city_country.setOnClickListener(null);
            tv_link_pro_city_country.setOnClickListener(null);
        }
    }

    private void setTextChangeListener() {
        edt_address.addTextChangedListener(this);
        edt_Credential_Number.addTextChangedListener(this);
        tv_province_city_country.addTextChangedListener(this);
        edt_Juridical_Name.addTextChangedListener(this);
        edt_phone.addTextChangedListener(this);
        edt_link_address.addTextChangedListener(this);
        edt_email.addTextChangedListener(this);
        edt_web_address.addTextChangedListener(this);
        edt_main_products.addTextChangedListener(this);
        edt_linkman.addTextChangedListener(this);
    }

    /**
     * Exits straight away unless a text change has happened since the last successful save;
     * otherwise the exit dialog is shown first.
     */
    private void btnBack() {
        if (isShowExitDialog) {
            exitDialog.show(getFragmentManager(), "ExitDialog");
        } else {
            mFinish();
        }
    }

    private void mFinish() {
        // Returns result code 8274 to the caller on every exit path, including the dialog
        // confirmation.
        setResult(8274);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The hardware back key goes through the same dirty check as the top-bar back button and
        // is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            btnBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to a watched field, even one typed and then undone, counts as an unsaved
        // edit.
        isShowExitDialog = true;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Email, phone and web address are checked only when filled in, and an empty field passes.
     * Checks run in that order and only the first failure is shown, so a bad email hides a bad
     * phone.
     */
    private boolean checkData() {
        if (!TextUtils.isEmpty(getText(edt_email)) && !StringUtil.isEmail(getText(edt_email))) {
            ToastUtil.show(this, "公司邮箱格式不正确");
        } else if (!TextUtils.isEmpty(getText(edt_phone)) && !StringUtil.isPhone(getText(edt_phone))) {
            ToastUtil.show(this, "联系电话格式不正确");
        } else if (!TextUtils.isEmpty(getText(edt_web_address)) && !StringUtil.isHomepage(getText(edt_web_address))) {
            ToastUtil.show(this, "公司网址格式不正确");
        } else {
            return true;
        }
        return false;
    }

    //==========================EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //==========================HandlerMessage
    @Override
    public void handlerMessage(Message msg) {
        // Replies arrive here on the handler thread; the save and the logo upload share one
        // response method, which branches on the code again.
        switch (msg.what) {
            case EXECUTE_ROUTE_WHAT:
            case 8794:
                responseUpdateEntityInfoByWebId((SoapObject) msg.obj, msg.what);
                break;
            case 7718:
                responseValidRZInfo((SoapObject) msg.obj);
                break;
            case 8229:
                responseSelectCompanyInfo((SoapObject) msg.obj);
                break;
        }
    }

    private void requestValidRZInfo(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // Certification status is looked up by the stored platform ID; the code passed in
                // comes back as the message code.
                params.put("platformId", SPUtil.getPlatformID());
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "ValidRZInfo", params, "查询所有认证信息是否认证", 60000);
                sendMessage(what, result);
            }
        });
    }

    private void responseValidRZInfo(SoapObject result) {
        // A null reply only hides the loader and shows a network error, so the error view and form
        // keep their current visibility.
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                approveMeg = GsonUtil.GsonToBean(jsonStr, ApproveMessageBean.class);
                if (approveMeg.getResState() == 0) {
                    // The certified icon and "view certification" label appear only when both
                    // flags are 2; in every other state the default button text stays.
                    if (approveMeg.getJuri_Success() == 2 && approveMeg.getCompany_Success() == 2) {
                        iv_approve.setImageResource(R.drawable.ic_information_certified);
                        btn_next.setText("查看认证");
                    }
                    // The company fetch is started only after a successful check, so approveMeg is
                    // set before the edit button can be shown.
                    requestSelectCompanyInfo(8229);
                } else {
                    LoadingDialog.getInstance().hide();
                    errorView.setVisibility(View.VISIBLE);
                    sv_companyMsg.setVisibility(View.GONE);
                    // A non-zero state shows the error view, and tapping it repeats the whole
                    // check-then-fetch sequence.
                    ToastUtil.show(this, approveMeg.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialog.getInstance().hide();
                errorView.setVisibility(View.VISIBLE);
                sv_companyMsg.setVisibility(View.GONE);
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            LoadingDialog.getInstance().hide();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void requestSelectCompanyInfo(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                // The company is fetched with the stored user ID and password rather than the
                // platform ID.
                params.put("strUserID", SPUtil.getUserID());
                params.put("strUserPWD", SPUtil.getUserPwd());
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "SelectCompanyInfo", params, "查询企业信息", 60000);
                sendMessage(what, result);
            }
        });
    }

    private void responseSelectCompanyInfo(SoapObject result) {
        // The loader is hidden first, because this is the last step of the load sequence.
        LoadingDialog.getInstance().hide();
        try {
            // A null reply or unparsable JSON throws here and falls through to the catch, which
            // shows the error view.
            String jsonStr = result.getProperty(0).toString();
            ResultCompanyMsgBean resultBean = GsonUtil.GsonToBean(jsonStr, ResultCompanyMsgBean.class);
            // Only states 0 and 1 change the screen; any other state leaves it as it was with the
            // loader hidden.
            switch (resultBean.getResState()) {
                case 0:
                    btn_right1.setVisibility(View.VISIBLE);
                    sv_companyMsg.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    // Only the first record of the data list is used; an empty list throws and
                    // leads to the error view.
                    companyMsg = resultBean.getDataList().get(0);
                    // The logo path from the server is relative and is joined to the image host
                    // prefix.
                    ImageLoaderUtil.showImage(Config.ImgUrlIP+companyMsg.getLogo_image(),iv_logo);
                    tv_Platform_ID.setText(companyMsg.getEntity_id());
                    // The admin label keeps its layout text when the server sends no user name.
                    if (!TextUtils.isEmpty(companyMsg.getUser_Name())) {
                        tv_admin.setText(companyMsg.getUser_Name());
                    }
                    edt_company_name.setText(companyMsg.getChn_name());
                    edt_industry.setText(companyMsg.getIndustry());
                    edt_main_products.setText(companyMsg.getMain_products());
                    edt_Credential_Number.setText(companyMsg.getBusiness_no());
                    edt_Juridical_Name.setText(companyMsg.getArtifical_person());
                    edt_email.setText(companyMsg.getE_mail());
                    edt_phone.setText(companyMsg.getMob_no());
                    edt_web_address.setText(companyMsg.getWeb_address());
                    tv_province_city_country.setText(companyMsg.getRegister_province() + companyMsg.getRegister_city() + companyMsg.getRegister_district());
                    edt_address.setText(companyMsg.getRegister_address());
                    // The contact region joins state, city and country in that order; when the
                    // user picks a new contact region, the picker's third value takes the
                    // country's place here.
                    tv_link_pro_city_country.setText(companyMsg.getState()+companyMsg.getCity()+companyMsg.getCountry());
                    edt_link_address.setText(companyMsg.getChn_addr());
                    edt_linkman.setText(companyMsg.getLinkman());
                    break;
                case 1:
                    ToastUtil.show(this, resultBean.getResMessage());
                    errorView.setVisibility(View.VISIBLE);
                    sv_companyMsg.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showNetWorkErrer(this);
            sv_companyMsg.setVisibility(View.GONE);
        }
    }

    private void requestUpdateEntityInfoByWebId(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userId", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());

                // Runs on a pool thread; when nothing was loaded a blank record is created, so the
                // save sends only the form values.
                if (companyMsg == null) {
                    companyMsg = new CompanyMsgBean();
                }
                companyMsg.setChn_name(getText(edt_company_name));
                companyMsg.setIndustry(getText(edt_industry));
                companyMsg.setMain_products(getText(edt_main_products));
                companyMsg.setBusiness_no(getText(edt_Credential_Number));
                // The web ID sent to the update is the entity ID that was loaded, so a blank
                // record goes out with whatever the bean holds by default.
                companyMsg.setWeb_id(companyMsg.getEntity_id());
                companyMsg.setArtifical_person(getText(edt_Juridical_Name));
                companyMsg.setWeb_address(getText(edt_web_address));
                companyMsg.setMob_no(getText(edt_phone));
                companyMsg.setE_mail(getText(edt_email));
                // These hold the picker values from this session. The loaded values are kept if
                // the picker was not used.
                companyMsg.setRegister_province(TextUtils.isEmpty(register_province) ? companyMsg.getRegister_province() : register_province);
                companyMsg.setRegister_city(TextUtils.isEmpty(register_city) ? companyMsg.getRegister_city() : register_city);
                companyMsg.setRegister_district(TextUtils.isEmpty(register_district) ? companyMsg.getRegister_district() : register_district);
                companyMsg.setRegister_address(getText(edt_address));
                companyMsg.setState(TextUtils.isEmpty(state) ? companyMsg.getState() : state);
                companyMsg.setCity(TextUtils.isEmpty(city) ? companyMsg.getCity() : city);
                companyMsg.setLinkman(getText(edt_linkman));
                // The contact address stored is the picked district put before the typed street.
                // Example: district "X" and street "Y" are sent as "XY", and with no pick only "Y"
                // is sent.
                companyMsg.setChn_addr(district + getText(edt_link_address));
                // The whole record is serialized to JSON and sent as one jsonData parameter
                // together with the user credentials.
                String jsonStr = GsonUtil.GsonString(companyMsg);
                params.put("jsonData", jsonStr);
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "UpdateEntityInfoByWebId", params, "修改企业信息", 60000);
                sendMessage(what, result);
            }
        });
    }

    private void responseUpdateEntityInfoByWebId(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        // A save reply first sets isEdit back to true, so a failed save leaves the form in edit
        // mode and the next tap of the right button tries to save again.
        if (what == 8794) {
            isEdit = true;
        }
        if (result != null) {
            try {
                String jsonStr = result.getProperty(0).toString();
                StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                // Any non-zero state, or a success, ends with a toast showing the server's
                // message; only state 0 posts the event.
                if (statusBean.getResState() == 0) {
                    Event<String> event = new Event<>();
                    switch (what) {
                        case EXECUTE_ROUTE_WHAT:
                            event.setCode(LOGO_EVENT_CODE);
                            event.setData(upLoadImgPath);
                            EventBusUtil.sendEvent(event);
                            // After an upload, the logo is shown from the local file using the
                            // local-image prefix instead of being fetched again from the server.
                            ImageLoaderUtil.showImage(Config.ImgUrlLocal+upLoadImgPath,iv_logo);
                            break;
                        case 8794:
                            event.setCode(COMPANY_NAME_EVENT_CODE);
                            event.setData(companyMsg.getChn_name());
                            EventBusUtil.sendEvent(event);
                            // A successful save locks the form, clears edit mode and clears the
                            // dirty flag, so back no longer asks for confirmation.
                            setIsEdit(false);
                            isEdit = false;
                            isShowExitDialog = false;
                            break;
                    }

                }
                ToastUtil.show(this, statusBean.getResMessage());

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void requestExecuteRoute(boolean isShowLoading) {
        // The loader is shown only when asked for; the only caller asks for it.
        if (isShowLoading)
            LoadingDialog.getInstance().show(this, "正在上传", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> paramJsonMap = new TreeMap<>();
                if (upLoadImgPath != null) {
                    // The chosen image is compressed first; if compression gives no path, the
                    // loader is hidden and no reply message is sent.
                    String smallImgPath = CommonUtil.compressedImg(upLoadImgPath);
                    if (smallImgPath != null) {
                        paramJsonMap.put("picData", CommonUtil.img2String(smallImgPath));
                        // The server file name is the current epoch time in milliseconds plus
                        // ".jpeg", for example "1700000000000.jpeg", whatever format the source
                        // image had.
                        paramJsonMap.put("picName", System.currentTimeMillis() + ".jpeg");
                        String paramJson = GsonUtil.GsonString(paramJsonMap);
                        TreeMap<String, Object> params = new TreeMap<>();
                        params.put("userID", SPUtil.getUserID());
                        params.put("userPWD", SPUtil.getUserPwd());
                        // The upload goes through a generic route call: the method name and a
                        // JSON-encoded argument map are sent as parameters to ExecuteRoute.
                        params.put("methodType", "UploadEntityLogo");
                        params.put("paramJson", paramJson);
                        SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "更换企业LOGO", 60000);
                        sendMessage(EXECUTE_ROUTE_WHAT, result);
                    } else {
                        LoadingDialog.getInstance().hide();
                    }
                } else {
                    LoadingDialog.getInstance().hide();
                }
            }
        });
    }

}
