/*
 * Lists all work-center modules so their settings can be edited and saved in one request. onCreate
 * binds the views, sets up the list and its adapter, then fetches the modules with empty ids and
 * hands the parsed list to the adapter. Pressing "保存" sets fun_type on every entry in the
 * adapter's data, serializes the list and posts it. A successful save returns RESULT_OK and closes
 * the screen; a failed one leaves it open.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.WorkCenterSettingAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

public class WorkCenterSettingActivity extends BaseActivity {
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
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initView, which must run before requestData, because the success callback writes
     * its data here.
     */
    private WorkCenterSettingAdapter mAdapter;
    private NetModel mNetModel = new NetModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        initData();
        initView();
        requestData();
    }

    private void requestData() {
        // Both ids are empty, so the request asks for all modules rather than one.
        mNetModel.requestWorkCenterData(this, "", "", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // children come as "child" but FunBean holds them in "bodyList"
                String replace = resultjson.replace("child", "bodyList");
                // The "child" keys were renamed to "bodyList" on the line above so that nested
                // functions land in FunBean's field.
                Result<List<FunBean>> bean = GsonType.fromJsonArray(replace, FunBean.class);
                // The adapter's data list is the one requestSave later reads and posts.
                mAdapter.setNewData(bean.getDataList());
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(WorkCenterSettingActivity.this, error);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initData() {

    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "设置显示/隐藏" + "模块");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The shared list layout includes a swipe-refresh container; it is turned off because this
        // screen loads only once.
        mSwipeRefreshLayout.setEnabled(false);
        mAdapter = new WorkCenterSettingAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mBtnRight1.setVisibility(View.VISIBLE);
        // The right-hand text button becomes the save button.
        mBtnRight1.setText("保存");
    }

    @Override
    @OnClick({R.id.btn_right1, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right1:
                requestSave();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void requestSave() {
        List<FunBean> data = mAdapter.getData();
        // When CommonUtil.isListEnable rejects the data, the toast "保存失败" is shown and nothing is
        // sent.
        if (CommonUtil.isListEnable(data)) {
            for (FunBean workCenterBean : data) {
                // Here fun_type is a boolean: false for mod_id "WPL", true for every other module.
                workCenterBean.setFun_type("WPL".equals(workCenterBean.getMod_id()) ? false : true);
            }
            // "child" and "bodyList" are passed as names to skip, so the posted list is meant to
            // carry module rows only.
            String json = GsonUtil.GsonStringSkip(data, new String[]{"child", "bodyList"}, null);
            mNetModel.requestSaveWorkCenterData(this, json, new NetModelImpl.DetailCallBack() {
                @Override
                public void onSuccess(String resultjson) {
                    // RESULT_OK tells the caller the module settings were saved.
                    WorkCenterSettingActivity.this.setResult(Activity.RESULT_OK);
                    WorkCenterSettingActivity.this.finish();
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            ToastUtil.show(this, "保存失败");
        }
    }
}
