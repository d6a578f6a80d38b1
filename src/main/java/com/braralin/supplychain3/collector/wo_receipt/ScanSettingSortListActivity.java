/*
 * Shows the scan settings passed in the intent whose parameter value is positive, and lets the
 * user reorder them by long-press drag. On save it numbers them from 1 in list order and posts the
 * list to the server. initData must run before initView, because initView filters mDataList into
 * the adapter. The first drag sets askExit, so the back button then asks for confirmation. A save
 * the server accepts returns RESULT_OK and closes the screen.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.ScanItemTouchHelperCallback;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanSettingSortListAdapter;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScanSettingSortListActivity extends BaseActivity implements IItemClick, ScanSettingSortListAdapter.OnLongClick {

    /**
     * Holds only the filtered settings. The order of its data is the order that save numbers and
     * sends.
     */
    private ScanSettingSortListAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView                        mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView                       mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton                     mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton                     mBtnRight;
    @BindView(R.id.btn_right1)
    TextView                        mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView                       mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView                       mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox                        mCbFlash;
    @BindView(R.id.btn_back)
    TextView                        mBtnBack;
    @BindView(R.id.iv_up)
    ImageView                       mIvUp;
    @BindView(R.id.iv_down)
    ImageView                       mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout                  mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView                    mRecyclerView;
    @BindView(R.id.btnConfirm)
    TextView                        mBtnConfirm;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout              mSwipeRefreshLayout;
    /**
     * The full list from the "bean" extra. Entries whose value is not positive are never shown and
     * are not part of the saved list.
     */
    private List<SettingBean>       mDataList;
    private String                  mTransType;
    /**
     * Turns true on the first long-press drag and is not reset anywhere here, so every later back
     * press asks before leaving.
     */
    private boolean                 askExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        mTvTitle.setText("设置扫描顺序");
        mBtnRight1.setText("保存");
        mBtnRight1.setVisibility(View.VISIBLE);
        mAdapter = new ScanSettingSortListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A null or empty extra skips the filling, leaving the list empty.
        if (CommonUtil.isListEnable(mDataList)) {
            List<SettingBean> temp = new ArrayList<>();
            for (SettingBean listBean : mDataList) {
                // Keeps settings for which getIntValue of parameter_value returns more than 0, in
                // their incoming order. For example, values "2", "0", "1" keep the first and third
                // entries, in that order. The list is not sorted by value.
                if (CommonMethod.getIntValue(listBean.getParameter_value()) > 0) {
                    temp.add(listBean);
                }
            }
            mAdapter.setNewData(temp);
        }
        // Pull-to-refresh is turned off because the data comes only from the intent and there is
        // nothing to reload.
        mSwipeRefreshLayout.setEnabled(false);
        // The callback works on mAdapter to move rows while dragging. Drags are started by hand
        // from OnLongClick through mHelper.
        ScanItemTouchHelperCallback callBack = new ScanItemTouchHelperCallback(mAdapter);
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Assigned in initView. OnLongClick relies on it, so long presses can work only after initView
     * has run.
     */
    private ItemTouchHelper mHelper;

    private void initData() {
        // Unchecked cast of the serialized extra. A missing extra leaves the field null, which the
        // check in initView handles.
        mDataList = (List<SettingBean>) getIntent().getSerializableExtra("bean");
        mTransType = getIntent().getStringExtra("trans_type");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Confirmation is asked only after a drag has happened. Without any drag, back
                // closes the screen at once.
                if (askExit) {
                    CommonDialog1.show(false, this, "您的信息还未保存，是否退出？", "取消", "确定", new CommonDialog1.OnDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.btn_right1:
                // Numbers the rows by their position after dragging, writing the same string to
                // sortValue and parameter_value. For example, rows dragged into the order C, A, B
                // become C="1", A="2", B="3". Every saved value is therefore positive, so all of
                // them pass the filter on the next visit.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    String value = (i + 1) + "";
                    mAdapter.getData().get(i).setSortValue(value);
                    mAdapter.getData().get(i).setParameter_value(value);
                }
                // Only the displayed rows are sent. Settings filtered out at start are not part of
                // this request.
                requestUpdate(mAdapter.getData());
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void OnLongClick(BaseViewHolder helper) {
        // Marks unsaved changes before the drag starts, since the drag may reorder rows.
        askExit = true;
        mHelper.startDrag(helper);
    }

    private void requestUpdate(List<SettingBean> dataList) {
        // The request is a sorted map with the user credentials and a method name. The settings go
        // in as a JSON string under "paramJson", wrapped in an object with the key "list".
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListUpdate");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("list", dataList);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // A resState of 0 counts as success. Any other state passes the server message to
                // onError, so the loading dialog is hidden and the error is shown the same way as
                // a network failure.
                if (bean.getResState() == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Hiding the loading dialog first lets the user change the order and save again
                // after a failed request.
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanSettingSortListActivity.this, t);
            }
        });
    }
}
