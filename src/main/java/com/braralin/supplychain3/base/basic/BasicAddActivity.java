/*
 * Base for add and edit screens of basic data, adding a province/city/district picker and edit
 * tracking on top of BasicActivity. The picker is built by initCityDialog or rebuilt preselected
 * by showNewCityDialog. A choice stores the three parts and passes their concatenation to
 * setAddress2View. Used as a TextWatcher, any text change sets isShowExitDialog. The IEditState
 * methods are empty defaults for subclasses to override.
 */
package com.braralin.supplychain3.base.basic;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.braralin.supplychain3.callback.IEditState;
import com.braralin.supplychain3.utils.CommonUtil;
import com.lljjcoder.citypickerview.widget.CityPicker;

/**
 * Title:基础数据表基类（带有地址选择等）
 */

public abstract class BasicAddActivity<T extends BasicDataBean> extends BasicActivity implements CityPicker.OnCityItemClickListener, TextWatcher, IEditState<T> {

    public static final String ITEM_DEATIL_KEY = "itemDeatil";
    public static final String ID_KEY = "mId";

    protected CityPicker cityPicker;      //地区选择器

    protected String province;
    protected String city;
    protected String district;
    protected boolean isEdit;
    protected T dataBean;
    /**
     * 只是用来判断是否是修改添加
     */
    protected boolean isShowExitDialog = false;

    /**
     * Must run before showCityDialog, which uses cityPicker without building it.
     */
    protected void initCityDialog() {
        cityPicker = new CityPicker.Builder(this).build();
        cityPicker.setOnCityItemClickListener(this);
    }

    @Override
    public void onSelected(String... citySelected) {
        //省份
        province = citySelected[0];
        //城市
        city = citySelected[1];
        //区县
        district = citySelected[2];
        setAddress2View(province + city + district);
    }

    protected void setAddress2View(String address) {

    }

    /**
     * 弹出地址选择
     */
    protected void showCityDialog() {
        CommonUtil.hideSoftInput(this, getRootView(this));
        cityPicker.show();
    }

    /**
     * 输入了新的地址再弹出地址选择
     */
    protected void showNewCityDialog() {
        // Rebuilt each time so it opens on the stored province, city and district rather than on
        // the picker's defaults.
        cityPicker = new CityPicker.Builder(this).province(province).city(city).district(district).build();
        cityPicker.setOnCityItemClickListener(this);
        CommonUtil.hideSoftInput(this, getRootView(this));
        cityPicker.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change marks the form as modified, including text set by code while this watcher is
        // registered.
        isShowExitDialog = true;
    }

    /**
     * 设置view显示Address
     */
    protected void setAddressView(TextView viewAddress) {
        viewAddress.setText(province + city + district);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setIsEdit(boolean isEdit) {

    }

    @Override
    public void setViewsText(T dataBean) {

    }

    @Override
    public void setTextColorBlack0() {

    }

    @Override
    public void setTextColorGray0() {

    }
}
