/*
 * Shows the signed-in user's accounts in a pull-to-refresh list and lets the user pick one as the
 * default login account. onCreate binds the views, builds the adapter and RefreshUtils, prepares
 * the confirmation dialog, then calls requestList, which hands the SelectIndustrys response to
 * RefreshUtils. Tapping a row sends SetUpDefaultLoginID for that AccountBean. On success the
 * chosen bean is kept in account, the list is reloaded and a dialog asks whether to log in again.
 * Confirming opens SignActivity with that account, clears the saved password and closes this
 * screen, the main screen and the app's activity list.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.AccountListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.AccountListBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own refresh and load-more listener, so RefreshUtils calls back into
 * onRefresh and onLoadMoreRequested.
 */
public class AccountListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    private AccountListAdapter mAdapter;
    private RefreshUtils mRefreshUtils;
    private CommonDialog logOutDialog;
    /**
     * Set only after SetUpDefaultLoginID succeeds, and read by the dialog's confirm handler; it
     * stays null until then, and the dialog is shown only from that success path.
     */
    private AccountBean account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Binding has to come before initView, which reads mTvTitle, mRecyclerView and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this);
        initData();
        // initView creates mRefreshUtils and initDialog creates logOutDialog; both must exist
        // before the first response arrives, because the callbacks use them.
        initView();
        initDialog();
        requestList(RefreshUtils.Load_Pull);
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void requestSetUpDefaultLoginID(final AccountBean now) {
        // Credentials are read from SPUtil on every call; a TreeMap keeps the keys in sorted order
        // when they are iterated.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pUserID", SPUtil.getUserID());
        params.put("pUserPWD", SPUtil.getUserPwd());
        params.put("platformId", now.getPlatform_ID());
        params.put("mobile", now.getMobile());


        // Every callback path hides this loading dialog again, on success and on failure.
        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper2.getInstance(this).requestMethod("SetUpDefaultLoginID", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                StatusBean result = GsonUtil.GsonToBean(resultStr, StatusBean.class);
                // A resState of 0 is the only success case; any other value becomes an Exception
                // carrying resMessage and goes through onError, so it is shown the same way as a
                // network failure.
                if (result.getResState() == 0) {
                    account = now;
                    // The list is reloaded with the same Load_Pull type that onRefresh uses, so it
                    // shows the server's state after the change.
                    requestList(RefreshUtils.Load_Pull);
                    logOutDialog.show(getFragmentManager(), "logOutDialog");
                } else {
                    onError(null, new Exception(result.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AccountListActivity.this, t);
            }
        });
    }

    private void requestList(final int PULL_TYPE) {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());

        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper2.getInstance(this).requestMethod("SelectIndustrys", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                AccountListBean result = GsonUtil.GsonToBean(resultStr, AccountListBean.class);
                if (result.getResState() == 0) {
                    List<AccountBean> dataList = result.getDataList();
                    // PULL_TYPE is passed through unchanged, so RefreshUtils knows which kind of
                    // load this response completes.
                    mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, dataList, true);
                } else {
                    // In this callback onError also calls setOnRefreshError, so a failure reported
                    // by the server closes the refresh state just like a network error.
                    onError(null, new Exception(result.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AccountListActivity.this, t);
                // Without this call the list would stay in its loading state for PULL_TYPE after a
                // failed request.
                mRefreshUtils.setOnRefreshError(PULL_TYPE);
            }
        });

    }

    @Override
    public void onRefresh() {
        requestList(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "设置默认登录账号");
        mAdapter = new AccountListAdapter();
        mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the tapped row maps straight to
                // the AccountBean shown in it.
                AccountBean now = mAdapter.getData().get(position);
                requestSetUpDefaultLoginID(now);
            }
        });
    }

    private void initDialog() {
        Bundle bundle = new Bundle();
        // The title asks whether to log in again after the default was set; the bundle is attached
        // as arguments once the listener is in place.
        bundle.putString("title", "设置成功，是否重新登录？");
        logOutDialog = new CommonDialog();
        logOutDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                // account was assigned in the success path before the dialog was shown, so
                // SignActivity receives the newly chosen account under the key "AccountBean".
                bundle.putSerializable("AccountBean", account);
                CommonUtil.gotoActivity(AccountListActivity.this, SignActivity.class, bundle);
                CommonMethod.cleanJpushConfig(AccountListActivity.this);
                // Emptying the saved password means later requests that read SPUtil.getUserPwd no
                // longer send the old password.
                SPUtil.setUserPwd("");
                finish();
                // instance is null when the main screen is already gone.
                if (MainActivity.instance != null)
                    MainActivity.instance.finish();
                // Closes the remaining activities that app keeps track of, after this screen and
                // the main screen.
                app.finishActivityList();
            }
        });
        logOutDialog.setArguments(bundle);
    }

    private void initData() {

    }

}
