// Stand-in for citypickerview's CityPicker (com.lljjcoder.citypickerview.widget): a bottom pop-up with
// province / city / district wheels over a small region list (res/raw/citypicker_regions.json); "确定"
// reports the three names. Written from the project's callers.
package com.lljjcoder.citypickerview.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braralin.supplychain3.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The wheels read a small raw region list rather than the library's bundled nationwide data. As a
 * result, a builder province, city or district name that is not in that list, or no name at all,
 * selects the first entry.
 */
public class CityPicker implements View.OnClickListener {
    private static JSONArray sRegions;
    private final Context mContext;
    private final PopupWindow mPopup;
    private final NumberPicker mProvince, mCity, mDistrict;
    private final TextView mCancel, mSure;
    private OnCityItemClickListener mListener;

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private CityPicker(Builder builder) {
        mContext = builder.mContext;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(Color.parseColor("#F2F2F2"));
        mCancel = barText("取消");
        mSure = barText("确定");
        View gap = new View(mContext);
        bar.addView(mCancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(mSure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        mProvince = wheel(wheels);
        mCity = wheel(wheels);
        mDistrict = wheel(wheels);
        root.addView(wheels);
        JSONArray regions = regions(mContext);
        String[] provinces = new String[regions.length()];
        for (int i = 0; i < provinces.length; i++) provinces[i] = regions.optJSONArray(i).optString(0);
        fill(mProvince, provinces, builder.mProvince);
        fillCities(builder.mCity, builder.mDistrict);
        mProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        mCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });
        mPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopup.setOutsideTouchable(true);
    }

    private static synchronized JSONArray regions(Context context) {
        if (sRegions == null) {
            try (InputStream in = context.getResources().openRawResource(R.raw.citypicker_regions);
                 Scanner scanner = new Scanner(in, "UTF-8")) {
                sRegions = new JSONArray(scanner.useDelimiter("\\A").next());
            } catch (Exception e) {
                throw new IllegalStateException("region list unreadable", e);
            }
        }
        return sRegions;
    }

    private JSONArray cities() {
        return regions(mContext).optJSONArray(mProvince.getValue()).optJSONArray(1);
    }

    private void fillCities(String city, String district) {
        JSONArray cities = cities();
        String[] names = new String[cities.length()];
        for (int i = 0; i < names.length; i++) names[i] = cities.optJSONArray(i).optString(0);
        fill(mCity, names, city);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        JSONArray districts = cities().optJSONArray(mCity.getValue()).optJSONArray(1);
        String[] names = new String[districts.length()];
        for (int i = 0; i < names.length; i++) names[i] = districts.optString(i);
        fill(mDistrict, names, district);
    }

    private static void fill(NumberPicker picker, String[] names, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        int index = 0;
        for (int i = 0; i < names.length; i++) if (names[i].equals(selected)) index = i;
        picker.setValue(index);
    }

    private TextView barText(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(16);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        return tv;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mPopup.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == mSure && mListener != null) {
            // Only three names are passed here, while the library's CityPicker also passes the
            // postal code as a fourth value, so a caller that reads citySelected[3] would fail
            // with this stub.
            mListener.onSelected(mProvince.getDisplayedValues()[mProvince.getValue()],
                    mCity.getDisplayedValues()[mCity.getValue()], mDistrict.getDisplayedValues()[mDistrict.getValue()]);
        }
        mPopup.dismiss();
    }

    public static class Builder {
        private final Context mContext;
        private String mProvince, mCity, mDistrict;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder province(String province) {
            mProvince = province;
            return this;
        }

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder district(String district) {
            mDistrict = district;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
