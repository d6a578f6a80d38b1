/*
 * Shows three switches that choose which barcodes are enabled for one function, loads the saved
 * choice on start and writes it back on every toggle. onCreate reads the function id from the
 * intent, applies the stored code to the switches, then sets the title and attaches the listeners.
 * The first switch acts as "all" and is kept consistent with the other two in both directions. On
 * leaving, the activity reports RESULT_OK only if a switch was changed.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.ViewUtils;

/**
 * 启用条码Activity
 */
public class EnableBarCodeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;


    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.sw_on1)
    Switch mSwOn1;
    @BindView(R.id.sw_on2)
    Switch mSwOn2;
    @BindView(R.id.sw_on3)
    Switch mSwOn3;

    private String mFunId;              //功能（子功能）Id
    private int[] switchIds = {R.id.sw_on1, R.id.sw_on2, R.id.sw_on3};
    /**
     * Set by any switch change and read only in onBackPressed, to decide whether to report a
     * result.
     */
    private boolean isChangeData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_barcode);
        ButterKnife.bind(this);
        // initData must come first because loadEnableScanCode reads mFunId. The switches are set
        // before initView attaches listeners, so loading the stored state neither marks the data
        // as changed nor writes the code back.
        initData();
        loadEnableScanCode();
        initView();

    }

    /**
     * 通过 mFunId 加载启用条码信息
     */
    private void loadEnableScanCode() {
        // Stored codes map to the switches as follows: 0 turns all on, 1 turns on the second only,
        // 2 turns on the third only, and 4 turns none on. Any other value leaves the switches as
        // the layout set them.
        int enableCode = SPHelper.getEnableCode(this, mFunId);

        switch (enableCode) {
            case 0:                    //All
                mSwOn1.setChecked(true);
                mSwOn2.setChecked(true);
                mSwOn3.setChecked(true);
                // With all on, the two single switches are locked, so they can change only through
                // the first switch.
                mSwOn2.setEnabled(false);
                mSwOn3.setEnabled(false);
                break;
            case 1:
                mSwOn1.setChecked(false);
                mSwOn2.setChecked(true);
                mSwOn3.setChecked(false);
                break;
            case 2:
                mSwOn1.setChecked(false);
                mSwOn2.setChecked(false);
                mSwOn3.setChecked(true);
                break;
            case 4:                    //NULL
                mSwOn1.setChecked(false);
                mSwOn2.setChecked(false);
                mSwOn3.setChecked(false);
                break;

        }
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "启用条码");

        setSwListener(R.id.sw_on1);
        setSwListener(R.id.sw_on2);
        setSwListener(R.id.sw_on3);

    }

    /**
     * 设置开关监听
     *
     * @param sw 开关id
     */
    private void setSwListener(int sw) {
        // Attaches a new SwListener to the named switch. The change handler calls this to reattach
        // listeners it removed while setting switches from code.
        switch (sw) {
            case R.id.sw_on1:
                mSwOn1.setOnCheckedChangeListener(new SwListener(R.id.sw_on1));
                break;
            case R.id.sw_on2:
                mSwOn2.setOnCheckedChangeListener(new SwListener(R.id.sw_on2));
                break;
            case R.id.sw_on3:
                mSwOn3.setOnCheckedChangeListener(new SwListener(R.id.sw_on3));
                break;
        }
    }


    /**
     * 开关监听
     */
    class SwListener implements CompoundButton.OnCheckedChangeListener {

        private int sw_id;

        SwListener(int sw_id) {
            this.sw_id = sw_id;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isChangeData = true;
            switch (sw_id) {
                case R.id.sw_on1:           //ALL
                    // The listeners on switches 2 and 3 are removed while those switches are set
                    // from code, so the changes do not run this handler again. Turning switch 1 on
                    // checks and disables both; turning it off clears and enables both.
                    mSwOn2.setOnCheckedChangeListener(null);
                    mSwOn3.setOnCheckedChangeListener(null);
                    mSwOn2.setChecked(isChecked);
                    mSwOn3.setChecked(isChecked);
                    mSwOn2.setEnabled(!isChecked);
                    mSwOn3.setEnabled(!isChecked);
                    setSwListener(R.id.sw_on2);
                    setSwListener(R.id.sw_on3);
                    break;
                case R.id.sw_on2:
                    mSwOn1.setOnCheckedChangeListener(null);
                    // Switch 1 becomes the AND of the other two: with 2 on and 3 off it goes off,
                    // and with both on it goes on. Its listener is detached meanwhile so it does
                    // not push its state back onto 2 and 3.
                    mSwOn1.setChecked(mSwOn2.isChecked() & mSwOn3.isChecked());
                    setSwListener(R.id.sw_on1);
                    break;
                case R.id.sw_on3:
                    mSwOn1.setOnCheckedChangeListener(null);
                    mSwOn1.setChecked(mSwOn2.isChecked() & mSwOn3.isChecked());
                    setSwListener(R.id.sw_on1);
                    break;
            }

            // The saved code follows switch priority: switch 1 on gives 0, else switch 2 on gives
            // 1, else switch 3 on gives 2, else 4. Since switch 1 tracks 2 AND 3, having 2 and 3
            // both on saves 0.
            if (mSwOn1.isChecked()) {
                SPHelper.setEnableCode(EnableBarCodeActivity.this, mFunId, 0);
            } else if (mSwOn2.isChecked()) {
                SPHelper.setEnableCode(EnableBarCodeActivity.this, mFunId, 1);
            } else if (mSwOn3.isChecked()) {
                SPHelper.setEnableCode(EnableBarCodeActivity.this, mFunId, 2);
            } else {
                SPHelper.setEnableCode(EnableBarCodeActivity.this, mFunId, 4);
            }


        }
    }


    private void initData() {
        // The id comes from the "funId" intent extra and is the key for both reading and writing
        // the enable code.
        mFunId = getIntent().getStringExtra("funId");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View v) {

        // Only the back button is routed here by the click binding.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 当点击系统的返回键时
     */
    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller receives the activity's default result
        // instead of RESULT_OK.
        if (isChangeData) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
