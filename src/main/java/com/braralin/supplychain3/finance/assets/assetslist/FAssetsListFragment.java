/*
 * Shows a paged asset list with pull-to-refresh and load-more, and opens a detail screen when a
 * row is tapped. init builds a new adapter and a RefreshUtils wrapped around the RecyclerView and
 * SwipeRefreshLayout, then hands that wrapper and the page number to the presenter. The presenter
 * fetches data and pushes the rows into the wrapper. Swipes, load-more requests, the EventBus text
 * "refresh the asset list" and changeData all route back to the presenter. The page number comes
 * from the arguments set by newInstance, while the tag comes only from the one-argument
 * constructor.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.detail.FAssetsDetailActivity;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FAssetsListFragment
        extends MVPBaseFragment<FAssetsListContract.View, FAssetsListPresenter>
        implements FAssetsListContract.View,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read from the "page" argument in onCreate, and left at 0 when there are no arguments. It
     * selects the presenter's status filter and decides whether init loads at once and whether
     * load-more runs.
     */
    private int mPage;
    /**
     * Only the one-argument constructor sets this, so fragments made by newInstance pass null and
     * the presenter uses its non-order branch.
     */
    private String mTag;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;

    private RefreshUtils mRefreshUtils;
    private FAssetsListAdapter mAdapter;
    /**
     * Kept across view recreation, so inflation and the first bind happen only once and later
     * onCreateView calls reuse this view.
     */
    private View mRootView;

    public FAssetsListFragment() {
    }

    @SuppressLint("ValidFragment")
    public FAssetsListFragment(String tag) {
        this.mTag = tag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt("page");
        }
    }

    public static FAssetsListFragment newInstance(int page) {
        //将page值封装到bundle中，然后利用Fragment的setArguments方法存入
        Bundle args = new Bundle();
        args.putInt("page", page);
        FAssetsListFragment pageFragment = new FAssetsListFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_f_assets_list,
                    container, false);
            ButterKnife.bind(this, mRootView);
        }
        // Runs on every onCreateView, so each call builds a new adapter and RefreshUtils and, for
        // pages other than 1, sends a new request.
        init();
        // Binds a second time to keep an Unbinder for onDestroyView, because the Unbinder returned
        // by the first bind is discarded.
        this.unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    private void init() {
        // The guard is needed because init can run many times, and EventBus throws when an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRecyclerView();
        // Must come after initRecyclerView, since the presenter's callbacks use the RefreshUtils
        // passed here.
        mPresenter.initParam(mRefreshUtils, mPage);
        // Page 1 does not load on creation; it loads only through onRefresh, for example from
        // changeData or the EventBus event.
        if (mPage != 1) {
            mPresenter.requestListData(RefreshUtils.Load_Pull, mTag);
        }
    }

    private void initRecyclerView() {
        mAdapter = new FAssetsListAdapter("FAssetsListFragment");
        mRefreshUtils = new RefreshUtils.Builder(getActivity()).initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this)
                .build();
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * Refreshes only when the user type is 1 and this is page 1; in every other case the call does
     * nothing.
     */
    public void changeData() {
        if (SPUtil.getUserType() == 1 && mPage == 1) {
            onRefresh();
        }
    }

    /**
     * Receives every String posted to the default EventBus on the posting thread, and refreshes
     * only on an exact text match.
     */
    @Subscribe
    public void onEventMainThread(String string) {
        if (string.equals("refresh the asset list")) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds FAssetsListBean.DataListBean rows. The rate is passed
        // as the double produced by getInvestrate.
        FAssetsListBean.DataListBean dataListBean = ((FAssetsListBean.DataListBean) adapter.getData().get(position));
        String assetId = dataListBean.getAssetid();
        double investrate = dataListBean.getInvestrate();
        Bundle bundle = new Bundle();
        bundle.putString("assetId", assetId);
        bundle.putDouble("investrate", investrate);
        CommonUtil.gotoActivity(getContext(), FAssetsDetailActivity.class, bundle);
    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Page 3 never loads more, and the presenter checks the same condition again.
        if (mPage != 3) {
            mPresenter.onLoadMoreRequested();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription alive while the
        // cached view is rebuilt.
        EventBus.getDefault().unregister(this);
        mRefreshUtils = null;
        mAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The rows reach the adapter through RefreshUtils in the presenter, not through this callback.
     */
    @Override
    public void sendData(List<FAssetsListBean.DataListBean> sBean, int type) {

    }

    @Override
    public void dismissTheSwipRefresh() {
        // The null check covers responses that arrive after onDestroyView has unbound the views.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
