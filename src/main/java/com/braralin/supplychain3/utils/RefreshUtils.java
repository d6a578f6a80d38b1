/*
 * Wires a RecyclerView, an optional SwipeRefreshLayout and a BaseQuickAdapter into one list
 * controller that shows loading, empty and error placeholders and applies paged results. The
 * constructor, reached directly or through Builder.build, sets a linear layout and inflates the
 * three placeholder views. It routes pull, empty-view taps and error-view taps to one refresh
 * listener, then attaches the adapter with an optional load-more listener. Callers then report
 * each request outcome through setOnRefreshSuccess or setOnRefreshError with a Load_ constant,
 * which decides whether results replace or append to the adapter's data.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class RefreshUtils {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter adapter;
    private Activity activity;

    //加载更多
    public static final int Load_More = 1499;
    //顶部刷新
    public static final int Load_Pull = 1399;
    //单条数据刷新
    public static final int Load_One = 1599;

    /**
     * Inflated once in initViews with no parent and swapped in as the adapter's empty view as the
     * list state changes; emptyView and errorView both re-run the refresh listener when tapped.
     */
    private View emptyView, errorView, loadingView;

    /**
     * The refresh listener must be non-null if emptyView or errorView can be tapped, since their
     * click handlers call it directly, even though it is attached to the pull gesture only when a
     * SwipeRefreshLayout is given.
     */
    public RefreshUtils(Activity mActivity, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout,
                        SwipeRefreshLayout.OnRefreshListener swlistener,
                        BaseQuickAdapter mAdapter
            , BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.activity = mActivity;
        this.adapter = mAdapter;
        this.mRecyclerView = mRecyclerView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        initViews(swlistener);
        initAdapter(loadMoreListener);
    }
    /**
     * When removing the row empties the list, the adapter is reset to a fresh empty list and shows
     * emptyView, so deleting the last row gives the no-data placeholder rather than a blank
     * screen.
     */
    public void removeItem(int pos){
        adapter.remove(pos);
        if (adapter.getData().size() == 0) {
            adapter.setNewData(new ArrayList());
            adapter.setEmptyView(emptyView);
        }
    }

    private void initViews(SwipeRefreshLayout.OnRefreshListener swlistener) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(swlistener);
            //设置刷新颜色
            mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        }
        // The layout manager is set here, before initAdapter attaches the adapter to the same
        // RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_view, null);

        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null);
        errorView = LayoutInflater.from(activity).inflate(R.layout.error_view, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swlistener.onRefresh();
            }
        });
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swlistener.onRefresh();
            }
        });
    }

    /**
     * Load-more is registered only when a listener is supplied; the custom footer view is set
     * either way.
     */
    private void initAdapter(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        if (loadMoreListener != null) {
            adapter.setOnLoadMoreListener(loadMoreListener, mRecyclerView);
        }
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    public void setNoDataView() {
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Turns load-more off while the loading placeholder is shown so the footer cannot request a
     * page during the first load; setOnRefreshSuccess turns it back on.
     */
    public void showLoadingView() {
        if (adapter != null) {
            adapter.setEmptyView(loadingView);
        }
        adapter.setEnableLoadMore(false);
    }
    /**
     * Only a pull refresh shows the full loading placeholder; Load_More and Load_One keep the
     * current rows on screen.
     */
    public void showLoadingView(int PULL_TYPE) {
        if(PULL_TYPE == Load_Pull) {
            showLoadingView();
        }
    }

    /**
     * 刷新成功
     *
     * @param PULL_TYPE    标记
     * @param data         列表数据
     * @param isNoLoadMore 是否没有更多数据
     */
    public void setOnRefreshSuccess(int PULL_TYPE, List data, boolean isNoLoadMore) {
        // Undo the load-more block from showLoadingView and stop the pull spinner before the
        // result is inspected.
        adapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // For an empty or null result, Load_More only marks the end of paging and keeps the
        // existing rows; any other type, including Load_One, clears the list and shows emptyView.
        if (data == null || data.size() == 0) {
            if (PULL_TYPE == Load_More) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
            return;
        }
        // Load_Pull and Load_One replace the data; Load_More or any other value appends. For
        // example, Load_More with 20 rows onto 20 existing rows gives 40, while Load_Pull with 20
        // rows leaves 20.
        boolean isResetData = (PULL_TYPE == Load_Pull) | (PULL_TYPE == Load_One);
        if (isResetData) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // The current load-more cycle is completed first; loadMoreEnd then follows when the caller
        // reports no further pages.
        adapter.loadMoreComplete();
        if (isNoLoadMore) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 刷新获取数据失败
     */
    public void setOnRefreshError(int PULL_TYPE) {

        // errorView is installed as the empty view for every request type; for Load_More the
        // footer is also put into its failed state.
        adapter.setEmptyView(errorView);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (PULL_TYPE == Load_More) {
            adapter.loadMoreFail();
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }


    /**
     * Collects constructor arguments and passes them to build unchanged, so initViews and
     * initAdapter must be called first because the constructor uses the RecyclerView and adapter
     * directly; the SwipeRefreshLayout and load-more listener may stay null.
     */
    public static final class Builder {
        private Activity activity;
        private RecyclerView recyclerView;
        private SwipeRefreshLayout SwipeRefreshLayout;
        private BaseQuickAdapter adapter;
        private SwipeRefreshLayout.OnRefreshListener swlistener;
        private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }


        public Builder initViews(RecyclerView recyclerView, SwipeRefreshLayout SwipeRefreshLayout) {
            this.recyclerView = recyclerView;
            this.SwipeRefreshLayout = SwipeRefreshLayout;
            return this;
        }

        public Builder initAdapter(BaseQuickAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener swlistener) {
            this.swlistener = swlistener;
            return this;
        }

        public Builder setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public RefreshUtils build() {
            return new RefreshUtils(activity, recyclerView, SwipeRefreshLayout, swlistener, adapter, loadMoreListener);
        }
    }
}
