/*
 * Shows a paged, searchable employee list from the GetEmployeeListPhone request and lets the user
 * pick several employees for an SMS invitation. onCreate binds views, builds the adapter and the
 * RefreshUtils wrapper, reads the invitation code from the intent, then starts the first pull
 * refresh. Pull refresh and load-more both go through requestListData, sharing pageIndex and
 * isSuccess_Refresh to decide which page to request. Selection lives on each EmployeeBean and is
 * changed by item clicks and the select-all icon. btn0 collects the selected mobile numbers and
 * hands them to ShareHelper with the invitation code.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.InvitEmployeeListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.ShareHelper;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.EmployeeListBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description：短信邀请列表
 */

public class InvitEmployeeList extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.btn0)
    MyButton mBtn0;

    /**
     * Holds the rows; its data list is what selection, select-all and sending all read.
     */
    private InvitEmployeeListAdapter mAdapter;
    private RefreshUtils mRefreshUtils;
    /**
     * Zero-based page number sent as pIntPageIndex; every pull refresh resets it to 0.
     */
    private int pageIndex = 0;
    private String mInvitation_code;// 短信邀请码
    /**
     * Set true after a successful page and false after any error; load-more advances the page only
     * while it is true.
     */
    private boolean isSuccess_Refresh;// 判断刷新是否成功
    /**
     * Mirrors the select-all icon: true shows ic_marked, false shows ic_mark.
     */
    private boolean isAllSelect = false;

    /**
     * Order matters: ButterKnife.bind must fill the view fields before initView uses them, and
     * initView must build mRefreshUtils before onRefresh calls into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invit_employee);
        ButterKnife.bind(this);
        initView();
        initData();
        onRefresh();
    }

    /**
     * 绑定实例化
     */
    private void initView() {
        ViewUtils.setText(mTvTitle, "短信邀请");
        mAdapter = new InvitEmployeeListAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this).build();
        // A row can be toggled only if getIsHasUserID is not "Y" and it has a mobile number;
        // otherwise a toast is shown and nothing changes.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmployeeBean item = mAdapter.getData().get(position);
                if ("Y".equals(item.getIsHasUserID())) {
                    ToastUtil.show(InvitEmployeeList.this, "已有子账号");
                    return;
                }
                if (TextUtils.isEmpty(item.getMob())) {
                    ToastUtil.show(InvitEmployeeList.this, "无手机号");
                    return;
                }
                item.setSelected(!item.isSelected());
                mAdapter.notifyDataSetChanged();
                // Recounts the selected rows to update select-all. With 3 rows and 2 selected, 2
                // != 3, so isAllSelect is false and ic_mark is shown; it becomes true only when
                // every row in the data list is selected.
                int num = 0;
                for (EmployeeBean bean : mAdapter.getData()) {
                    if (bean.isSelected()) {
                        num++;
                    }
                }
                isAllSelect = num == mAdapter.getData().size() ? true : false;
                mIvAll.setImageResource(num == mAdapter.getData().size() ? R.drawable.ic_marked : R.drawable.ic_mark);
            }
        });
        // 绑定searchbar
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keywords) {
                // A new search reloads from page 0, with requestListData reading the keyword from
                // mEtSearch, then resets the select-all flag and icon.
                onRefresh();
                isAllSelect = false;
                mIvAll.setImageResource(isAllSelect ? R.drawable.ic_marked : R.drawable.ic_mark);
            }

            @Override
            public void onScanAction() {

            }

            @Override
            public void onTextEmpty() {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mInvitation_code = getIntent().getStringExtra("invitation_code");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.iv_all, R.id.btn0})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                finish();
            }
            break;
            case R.id.iv_all: {
                // Passes the opposite of the current state, so tapping again after selecting all
                // clears every selection.
                setAllAction(!isAllSelect);
            }
            break;
            case R.id.btn0: {
                // Gathers the mobile numbers of selected rows; with two selected rows the list
                // holds two numbers, which are passed with the ";" separator to
                // StringUtil.toListSplit and then sent with the invitation code.
                List<String> list = new ArrayList<>();
                for (EmployeeBean bean : mAdapter.getData()) {
                    if (bean.isSelected()) {
                        list.add(StringUtil.ifNullToStr(bean.getMob()));
                    }
                }
                // With nothing selected no SMS is prepared; a toast is shown and the method
                // returns.
                if (list.size() == 0) {
                    ToastUtil.show(this, "未选中");
                    return;
                }
                String mobs = StringUtil.toListSplit(list, ";");
                ShareHelper.sendSMSInvite(this, mobs, mInvitation_code, "同事");
            }
            break;
            default:
                break;
        }
    }

    /**
     * When isAllSelect is true, marks only rows that are not "Y" for getIsHasUserID and have a
     * mobile number, and unmarks the rest; when false, unmarks every row. The flag is stored as
     * requested even if some rows stayed unmarked.
     */
    private void setAllAction(boolean isAllSelect) {
        for (EmployeeBean bean : mAdapter.getData()) {
            bean.setSelected(isAllSelect && !"Y".equals(bean.getIsHasUserID()) && !TextUtils.isEmpty(bean.getMob()));
        }
        mAdapter.notifyDataSetChanged();
        this.isAllSelect = isAllSelect;
        mIvAll.setImageResource(isAllSelect ? R.drawable.ic_marked : R.drawable.ic_mark);

    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        // 1399：下拉刷新
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed page, pageIndex is left unchanged, so this request retries the same page;
        // after a success it moves on by one.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499：加载更多
        requestListData(RefreshUtils.Load_More);
    }

    /**
     * 列表数据
     */
    private void requestListData(final int PULL_TYPE) {
        // Only a pull refresh shows the loading view and the loading dialog.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            mRefreshUtils.showLoadingView();
            LoadingDialog.getInstance().showLoading(this, false);
        }
        //拼装参数
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 10);
        // 拼装 Condition
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", ViewUtils.getText(mEtSearch));
        condition.put("active", "Y");
        condition.put("dept_id", "");
        String Condition = GsonUtil.GsonString(condition);
        params.put("Condition", Condition);

        // 发送请求
        ApiHelper.getInstance(this).requestMethod("GetEmployeeListPhone", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String result) {
                LoadingDialog.getInstance().hide();
                EmployeeListBean resultBean = GsonUtil.GsonToBean(result, EmployeeListBean.class);
                // A non-zero resState is treated as a failure and routed through onError with the
                // server message, so dialog, flag and refresh state are handled in one place.
                if (resultBean.getResState() != 0) {
                    onError(null, new Exception(resultBean.getResMessage()));
                } else {
                    // pageIndex is zero-based, so this is the last page when pageIndex + 1 equals
                    // the total page count. On pageIndex 0 with 1 page, 0 + 1 == 1 gives true; on
                    // pageIndex 1 with 4 pages it gives false.
                    boolean isLastPage = pageIndex + 1 == resultBean.getTotlePage() ? true : false;
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, resultBean.getDataList(), isLastPage);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onError(Call<String> call, Throwable throwable) {
                LoadingDialog.getInstance().hide();
                // Clearing the flag here makes the next load-more retry the same pageIndex.
                isSuccess_Refresh = false;
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
                NetException.showError(InvitEmployeeList.this, throwable);
            }
        });
    }
}
