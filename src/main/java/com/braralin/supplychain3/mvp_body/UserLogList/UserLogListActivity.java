/*
 * Shows a pull-to-refresh, load-more list of system log entries with a drawer of multi-condition
 * filters, and leaves paging and data loading to UserLogListPresenter. onCreate binds the views,
 * builds the RefreshUtils and hands it to the presenter, then triggers the first refresh, so
 * initView must run before onRefresh. The drawer holds two filter groups: creation time at index 0
 * and employee at index 1. The employee choices arrive later from a separate user-list request
 * that fills index 1. Applying or resetting filters passes the drawer's current search to the
 * presenter and refreshes.
 */
package com.braralin.supplychain3.mvp_body.UserLogList;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.MyButton;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @class describe  系统日志
 */
public class UserLogListActivity extends MVPBaseActivity<UserLogListContract.View, UserLogListPresenter>
        implements UserLogListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, MultiSearchView.CallBack {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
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
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Created in initView and registered with RefreshUtils; nothing else in this activity touches
     * it.
     */
    private UserLogListAdapter mAdapter;
    /**
     * Employee accounts for the filter drawer; the list stays null until the user-list request
     * succeeds, and while it is null or empty the request is sent again.
     */
    private List<AccountBean> mEpydataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        ButterKnife.bind(this);
        initData();
        initView();
        // Depends on mPresenter.initParam having run in initView, so it stays last.
        onRefresh();
    }

    private void initData() {
    }

    private void initView() {
        // Hides the keyword bar; on this screen, filtering goes only through the drawer.
        mLlSearchBar.setVisibility(View.GONE);
        ViewUtils.setText(mTvTitle, "系统日志");
        mAdapter = new UserLogListAdapter();
        // RefreshUtils links the list and swipe layout to this activity's refresh and load-more
        // callbacks, which forward to the presenter.
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mPresenter.initParam(mRefreshUtils);

        mBtnMultiSearch.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space in the title bar.
        mBtnRight.setVisibility(View.INVISIBLE);
        //多条件
        List<ScreenBean> screenLeftList = new ArrayList<>();
        ScreenBean bean1 = new ScreenBean("按创建时间");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        screenLeftList.add(bean1);

        ScreenBean bean4 = new ScreenBean("按员工");
        // The employee group starts with no right-hand choices; requestEpyList fills them once
        // accounts arrive, and it relies on this group being index 1.
        screenLeftList.add(bean4);

        mMultiSearchView.setData(screenLeftList);
        mMultiSearchView.setCallBack(this);
        // On a fresh activity the list is still null here, so this sends the request.
        if (!CommonUtil.isListEnable(mEpydataList)) {
            requestEpyList();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_multi_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_multi_search:
                // The request is retried on each drawer toggle while no accounts are held, e.g.
                // after an earlier failure.
                if (!CommonUtil.isListEnable(mEpydataList)) {
                    requestEpyList();
                }
                mMultiSearchView.openOrClose(mDrawLayout);
                break;
        }
    }

    private void requestEpyList() {
        // Fetches the user list through the generic order-select call with order type "UserInfo".
        TreeMap<String, Object> map = RequestMap.getOrderSelectListMap("", "-1", "-1", "UserInfo", "", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(map, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                Result<List<AccountBean>> bean = GsonType.fromJsonArray(resultStr, AccountBean.class);
                mEpydataList = bean.getDataList();
                List<ScreenBean> screenList = new ArrayList<>();
                for (AccountBean d : mEpydataList) {
                    // Each account becomes a default-type choice that shows the user name and is
                    // keyed by user ID.
                    screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, d.getUser_Name(), d.getUser_ID()));
                }
                mMultiSearchView.getData().get(1).setRightList(screenList);
            }

            // Failures are ignored; the list stays null, so the next drawer toggle retries the
            // request.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onReset() {
        // The search state is read from the drawer before the refresh, so the new first page uses
        // it.
        mPresenter.setSearchData(mMultiSearchView.getSearch());
        onRefresh();
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int left_position, int right_position, String fromTime, String endTime) {
        onReset();
    }
}
