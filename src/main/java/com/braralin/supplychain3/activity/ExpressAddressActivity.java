/*
 * Edits the delivery contact and address of an UpperOrderHead for a calling screen. The bean
 * arrives in the "bean" extra, and its five fields prefill the edit boxes. The save button checks
 * that every box is filled, writes the boxes back into the bean, and returns it under "bean" with
 * RESULT_OK. The back button closes the screen without setting a result.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

/**
 * 快递收货地址
 */

public class ExpressAddressActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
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
    @BindView(R.id.edt_linkman)
    EditText mEdtLinkman;
    @BindView(R.id.edt_linkMob)
    EditText mEdtLinkMob;
    @BindView(R.id.edt_recMan)
    EditText mEdtRecMan;
    @BindView(R.id.edt_recUnit)
    EditText mEdtRecUnit;
    @BindView(R.id.edt_recAddress)
    EditText mEdtRecAddress;
    /**
     * Holds the bean passed in, or a new one when none was passed, so saving always has an object
     * to fill.
     */
    private UpperOrderHead mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_address);
        // Binding must come before initView and initData, since both of them use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mBean = (UpperOrderHead) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            // Without a passed bean the boxes stay empty and the user fills a fresh object.
            mBean = new UpperOrderHead();
        } else {
            String contact_man = mBean.getContact_man();
            String mob_no = mBean.getMob_no();
            String rec_man = mBean.getRec_man();
            String rec_inc = mBean.getRec_inc();
            String rec_addr = mBean.getRec_addr();
            ViewUtils.setText(mEdtLinkman, contact_man);
            ViewUtils.setText(mEdtLinkMob, mob_no);
            ViewUtils.setText(mEdtRecMan, rec_man);
            ViewUtils.setText(mEdtRecUnit, rec_inc);
            ViewUtils.setText(mEdtRecAddress, rec_addr);
        }
    }

    private void initView() {
       mTvTitle.setText("收货地址");
       // The text button on the right acts as the save action handled in onClick.
       mBtnRight1.setVisibility(View.VISIBLE);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                // Nothing is written into mBean unless all five boxes have text, so a failed check
                // leaves the bean unchanged.
                if (checkData()) {
                    mBean.setContact_man(ViewUtils.getText(mEdtLinkman));
                    mBean.setMob_no(ViewUtils.getText(mEdtLinkMob));
                    mBean.setRec_man(ViewUtils.getText(mEdtRecMan));
                    mBean.setRec_inc(ViewUtils.getText(mEdtRecUnit));
                    mBean.setRec_addr(ViewUtils.getText(mEdtRecAddress));

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The result carries the bean under the same "bean" key that was used to
                    // receive it.
                    bundle.putSerializable("bean",mBean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the boxes top to bottom and stops at the first empty one, showing that box's hint as
     * the message. For example, with the contact filled but the mobile empty, only the mobile
     * box's hint is shown. Returns true only when all five boxes have text.
     */
    private boolean checkData() {
        boolean isValid = false;
        if (TextUtils.isEmpty(ViewUtils.getText(mEdtLinkman))) {
            ToastUtil.show(this, mEdtLinkman.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEdtLinkMob))) {
            ToastUtil.show(this, mEdtLinkMob.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEdtRecMan))) {
            ToastUtil.show(this, mEdtRecMan.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEdtRecUnit))) {
            ToastUtil.show(this, mEdtRecUnit.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEdtRecAddress))) {
            ToastUtil.show(this, mEdtRecAddress.getHint().toString());
        } else {
            isValid = true;
        }
        return isValid;
    }
}
