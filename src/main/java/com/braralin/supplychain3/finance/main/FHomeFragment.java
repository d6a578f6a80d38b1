/*
 * Home tab of the finance main screen. It shows an asset list with a header that holds a banner, a
 * role label and three shortcut tabs. The root view is inflated once and reused. init wires the
 * RecyclerView, pull refresh and load-more through RefreshUtils, then asks FAssetsListPresenter
 * for the first page, and the presenter answers through sendData and dismissTheSwipRefresh.
 * Titles, icons and the label depend on SPUtil.getUserType(), and initData must run before init
 * because the header reads them.
 */
package com.braralin.supplychain3.finance.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListActivity;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListAdapter;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListBean;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListContract;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListPresenter;
import com.braralin.supplychain3.finance.assets.assetspay.FAssetsPayListActivity;
import com.braralin.supplychain3.finance.assets.detail.FAssetsDetailActivity;
import com.braralin.supplychain3.finance.news.FNewsListActivity;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FHomeFragment extends MVPBaseFragment<FAssetsListContract.View, FAssetsListPresenter> implements FAssetsListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Recreated on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private View mRootView;

    private FAssetsListAdapter mAdapter;
    private RefreshUtils mRefreshUtils;
    /**
     * Current rows: replaced on a pull refresh and appended to otherwise.
     */
    private List<FAssetsListBean.DataListBean> mBean;
    private String[] mTitles;
    private int[] mIconSelectIds;
    private String mLabel;

    /**
     * Built once in initData and handed to the header's tab bar.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so inflation and data setup run only the
        // first time; later calls only rebind.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_f_home, container, false);
            ButterKnife.bind(this, mRootView);
            initData();
            init();
        }

        // Binding again yields a fresh Unbinder for this view lifetime, since onDestroyView
        // released the previous one.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    private void init() {
        initRecyclerView();
        // The presenter takes mRefreshUtils, so initRecyclerView must run before this call.
        mPresenter.initParam(mRefreshUtils, 3);
        // The first load is a pull, so sendData replaces the list rather than appending.
        mPresenter.requestListData(RefreshUtils.Load_Pull,"");
    }

    private void initRecyclerView() {
        mAdapter = new FAssetsListAdapter("FAssetsListFragment");
        // The header is built before RefreshUtils takes the adapter, and it reads mLabel and
        // mTabEntities, which initData filled.
        mAdapter.addHeaderView(getHeaderView());
        mRefreshUtils = new RefreshUtils.Builder(getActivity())
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        mAdapter.setOnItemClickListener(this);
    }

    private void initData() {
        // Type 1 (right login panel) gets the merchant titles, icons and label, and type 2 gets
        // the personal ones. The third tab is the news list in both cases.
        switch (SPUtil.getUserType()) {
            case 1://商户
                mTitles = new String[]{"资产列表", "收放款列表", "消息通知"};
                mIconSelectIds = new int[]{
                        R.drawable.ic_f_assets1,
                        R.drawable.ic_f_draw_money1,
                        R.drawable.ic_f_news};
                mLabel = "商户资产";
                break;
            case 2:
                mIconSelectIds = new int[]{
                        R.drawable.ic_f_assets,
                        R.drawable.ic_f_draw_money,
                        R.drawable.ic_f_news};
                mTitles = new String[]{"我的资产", "提款列表", "消息通知"};
                mLabel = "我的资产";
                break;
        }

        for (int i = 0; i < mTitles.length; i++) {
            // The same icon is passed for the selected and unselected states, so a tab keeps its
            // look when picked.
            mTabEntities.add(new FTabEntity(mTitles[i], mIconSelectIds[i], mIconSelectIds[i]));
        }
    }

    private View getHeaderView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_f_home_head_view, (ViewGroup) mRecyclerView.getParent(), false);
        BGABanner mBGABanner = (BGABanner) view.findViewById(R.id.banner);
        mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner model is prefixed with Config.AppBannerUrlIP to form the image
                // address.
                ImageLoaderUtil1.showImage(Config.AppBannerUrlIP + model, itemView);
            }
        });
        mBGABanner.setData(R.drawable.ic_sale_banner, R.drawable.ic_sale_banner, R.drawable.ic_sale_banner);

        TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
        ViewUtils.setText(tv_label, mLabel);

        // The asset block opens the same screen as tab 0.
        view.findViewById(R.id.ll_assets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(0);
            }
        });

        CommonTabLayout mCommonTabLayout = (CommonTabLayout) view.findViewById(R.id.commonTabLayout);
        mCommonTabLayout.setTabData(mTabEntities);
        // Both select and reselect navigate, so tapping the tab that is already highlighted still
        // opens its screen. The bar works as three shortcuts rather than as a page switcher.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                gotoActivity(position);
            }

            @Override
            public void onTabReselect(int position) {
                gotoActivity(position);
            }
        });

        return view;
    }

    private void gotoActivity(int position) {
        // Positions 0 to 2 follow the order of mTitles; any other value does nothing.
        switch (position) {
            case 0:
                CommonUtil.gotoActivity(getActivity(), FAssetsListActivity.class);
                break;
            case 1:
                CommonUtil.gotoActivity(getActivity(), FAssetsPayListActivity.class);
                break;
            case 2:
                CommonUtil.gotoActivity(getActivity(), FNewsListActivity.class);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //进行解绑
        unbinder.unbind();
    }


    /**
     * 回调实现
     */
    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // No further pages are requested: every load-more ends at once, so the list holds only
        // what a refresh delivers.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mBean directly. The detail screen receives the row's asset id and
        // invest rate as extras.
        FAssetsListBean.DataListBean bean = mBean.get(position);
        Intent intent = new Intent(getContext(), FAssetsDetailActivity.class);
        String assetId   = bean.getAssetid();
        double investrate =  bean.getInvestrate();

        intent.putExtra("assetId", assetId);
        intent.putExtra("investrate",investrate);
        startActivity(intent);
    }


    /**
     * 接口实现
     */
    @Override
    public void dismissTheSwipRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void sendData(List<FAssetsListBean.DataListBean> sBean, int type) {
        // A pull refresh replaces the list with the new page, and any other type appends to it.
        // Example: 10 rows plus a 10-row append gives 20, and setNewData then shows all 20.
        if (type == RefreshUtils.Load_Pull) {
            mBean = sBean;
        }else {
            mBean.addAll(mBean.size(),sBean);
        }
        mAdapter.setNewData(mBean);
    }
}
