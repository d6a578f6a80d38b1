/*
 * Collects a company's logo, name, industry, email, phone and address, and checks them in order
 * before opening the company message screen. The logo comes from the album picker, whose result
 * arrives in onActivityResult. The region comes from a city picker dialog whose selection fills
 * the address field. onCreate registers the activity in the app's activity list, builds image
 * options for one photo, and creates the picker after the views are bound; handlerMessage is empty
 * because no requests are sent from here.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CheckUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RegisterEditCompanyMessageActivity extends BaseActivity implements CityPicker.OnCityItemClickListener {
    private ImageView iv_logo;
    private EditText edt_company_name, edt_industry, edt_email, edt_phone, edt_detail_address, edt_address;
    private TextView btn_back, btn_next, tv_title;
    private CityPicker cityPicker;
    private RelativeLayout rly_logo;
    /**
     * from is only tested for null, and any value hides the back button. logoPath stays null until
     * a photo is picked, and it gates both the logo tap and the first check.
     */
    private String from, logoPath;
    private DisplayImageOptions options;
    /**
     * Maximum number of photos per album pick, also used to build the image options.
     */
    private int selectPhotoMaxNum = 1;
    private String address, detailAddress, province, city, district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_edit_company_message);
        app.activityList.add(this);
        options = ImageLoaderUtil.initOption(selectPhotoMaxNum);

        initData();
        findView();
        initView();
        initListener();

        initCityPickerDialog();
    }

    private void initData() {
        from = getIntent().getStringExtra("from");
    }

    private void findView() {
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_next = (TextView) findViewById(R.id.btn_next);

        iv_logo = (ImageView) findViewById(R.id.iv_logo);

        edt_company_name = (EditText) findViewById(R.id.edt_company_name);
        edt_industry = (EditText) findViewById(R.id.edt_industry);
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_detail_address = (EditText) findViewById(R.id.edt_detail_address);
        edt_address = (EditText) findViewById(R.id.edt_address);

        rly_logo = (RelativeLayout) findViewById(R.id.rly_logo);
    }

    private void initView() {
        if (null != from) {
            btn_back.setVisibility(View.GONE);
        }
        tv_title.setText(getText(R.string.title_register_write_company_message));

        ImageLoaderUtil.showImage("drawable://" + R.drawable.ic_company_logo_default, iv_logo, options);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edt_address.setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        rly_logo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edt_address://选择地址地区
                showCityPicker();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_logo:
                // Tapping the logo opens the picker only while no logo is set, but the surrounding
                // row always opens it, so the row is how an existing logo gets replaced.
                if (TextUtils.isEmpty(logoPath)) {
                    AlbumUtil.selectPhoto(this, selectPhotoMaxNum);
                }
                break;
            case R.id.rly_logo:
                AlbumUtil.selectPhoto(this, selectPhotoMaxNum);
                break;
            case R.id.btn_next://跳转到公司信息认证
                if (checkData()) {
                    // Opens the next screen with no extras.
                    CommonUtil.gotoActivity(this, RegisterCompanyMessageActivity.class);
                }
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure. For example, a bad email returns
     * false before the phone is examined. The phone must be non-empty and must also pass
     * isMobileOrPhone, or a format toast is shown.
     */
    private boolean checkData() {
        if (!CheckUtil.isStringNotEmpty(this, logoPath, "请上传公司LOGO")) {
            return false;
        } else if (CheckUtil.viewTextIsEmpty(this, edt_company_name, "公司名称不能为空")) {
            return false;
        } else if (CheckUtil.viewTextIsEmpty(this, edt_industry, "请选择行业")) {
            return false;
        } else if (!CheckUtil.isEmail(this, edt_email)) {
            return false;
        } else if (CheckUtil.viewTextIsEmpty(this, edt_phone, "电话不能为空")) {
            return false;
        } else if (!StringUtil.isMobileOrPhone(getText(edt_phone))) {
            ToastUtil.show(this, "电话格式不正确，请重新输入");
            return false;
        } else if (CheckUtil.viewTextIsEmpty(this, edt_address, "地址不能为空")) {
            return false;
        } else if (CheckUtil.viewTextIsEmpty(this, edt_detail_address, "详细地址不能为空")) {
            return false;
        }
        return true;
    }

    private void showCityPicker() {
        cityPicker.show();
    }

    private void initCityPickerDialog() {
        // Built with the builder's default settings; the selection comes back through onSelected.
        cityPicker = new CityPicker.Builder(this)
                .build();
        cityPicker.setOnCityItemClickListener(this);
    }

    @Override
    public void onSelected(String... values) {
        //[省, 市, 区]
        province = values[0];
        // values arrive as province, city and district and are joined with no separator. For
        // example, 广东省, 深圳市 and 南山区 give 广东省深圳市南山区.
        city = values[1];
        district = values[2];
        address = province + city + district;
        edt_address.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to AlbumUtil along with iv_logo and the options, and logoPath
        // is replaced by whatever it returns.
        logoPath = AlbumUtil.resultOnePhoto(requestCode, resultCode, data, iv_logo, options);
    }
}
