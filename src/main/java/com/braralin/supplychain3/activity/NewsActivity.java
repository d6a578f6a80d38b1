/*
 * Lists notices of one class passed in by intent, 20 per page, with pull-to-refresh, load-more,
 * and a status view for the loading, empty and error states. Each request builds its parameters on
 * the calling thread, runs the SOAP call NoticeOrderSearch on the app's pool, and posts the result
 * through sendMessage. The message carries a flag that marks a first-page reload or a next page.
 * handlerMessage passes the result to responseNoticeOrderSearch, which rebuilds the adapter on a
 * reload and appends otherwise. Every path shares pageIndex: reloads reset it to 0 and load-more
 * raises it.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.NewsListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.bean.NewsListBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 消息中心列表
 */
public class NewsActivity extends BaseActivity implements CommonListAction, SwipeRefreshLayout.OnRefreshListener {

    private String mOrderType;
    /**
     * Message what codes that tell the handler whether a result is a first-page reload or an
     * appended page.
     */
    private final int what_pull = 1111, what_loadmore = 2222;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private MultipleStatusView mMultipleStatusView;
    private NewsListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    private List<NewsItemBean> list = new ArrayList<>();
    /**
     * Zero-based page that the next request asks for.
     */
    private int pageIndex = 0;
    private String NoticClassifyName;
    private String NoticClassify;

    /**
     * True between onResume and onPause; being static, it reflects whichever instance last resumed
     * or paused.
     */
    public static boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initData();
        initView();
        // Only this first load and the retry button show the loading view; other requests keep the
        // current content on screen.
        requestNoticeOrderSearch(true, what_pull);
    }

    private void initData() {
        mOrderType = getIntent().getStringExtra("orderType");
        NoticClassifyName = getIntent().getStringExtra("NoticClassifyName");
        NoticClassify = getIntent().getStringExtra("NoticClassify");
    }

    private void initView() {
        ViewUtils.setText((TextView) findViewById(R.id.tv_title), NoticClassifyName);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mMultipleStatusView = (MultipleStatusView) findViewById(R.id.main_multiplestatusview);
        findViewById(R.id.tv_menu).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
        mMultipleStatusView.setOnRetryClickListener(onRetryClickListener);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }


    @Override
    public void onResume() {
        isForeground = true;
        // onResume also runs right after onCreate, so when the refresh tag is set the first page
        // is requested again just after the initial load.
        refresh();
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an event keyed ec_main_page when the screen is destroyed.
        EventBusUtil.sendEvent(new Event<String>("ec_main_page", ""));
    }

    public void refresh() {
        // Reloads only when CommonMethod reports the refresh tag; otherwise returning to the
        // screen keeps the pages already loaded.
        boolean is_refresh = CommonMethod.getRefreshMsgTag(NewsActivity.this);
        if (is_refresh) {
            pageIndex = 0;
            requestNoticeOrderSearch(false, what_pull);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                showMenu1();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 111 returning result 222, the list restarts from page 0.
        if (requestCode == 111 && resultCode == 222) {
            pageIndex = 0;
            requestNoticeOrderSearch(false, what_pull);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_pull:
                responseNoticeOrderSearch(what_pull, (SoapObject) msg.obj);
                break;
            case what_loadmore:
                responseNoticeOrderSearch(what_loadmore, (SoapObject) msg.obj);
                break;
        }
    }

    private void requestNoticeOrderSearch(boolean isLoadDialog, final int flag) {
        if (isLoadDialog) mMultipleStatusView.showLoading();
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 20);
        params.put("pKeyWord", "");
        // Groups by 1 and sorts newest SendTime first; the search-condition JSON carries the
        // product tag and the notice class from the intent.
        params.put("pGroupBy", "1");
        params.put("pOrderBy", "SendTime desc");
        TreeMap<String, Object> json = new TreeMap<>();
        json.put("use_product", "企业动力云APP");
        json.put("NoticClassify", NoticClassify);
        params.put("pSearchCodition", GsonUtil.GsonString(json));
        // The SOAP call runs on the pool with a 60-second timeout; its result, which may be null,
        // is posted with the flag so that handlerMessage processes it instead of the worker.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "NoticeOrderSearch", params, "消息列表", 60 * 1000);
                sendMessage(flag, result);
            }
        });
    }

    private void responseNoticeOrderSearch(int flag, SoapObject result) {
        try {
            // Stops the spinner before parsing, so it also stops when parsing throws.
            swipeRefreshLayout.setRefreshing(false);
            // The first SOAP property holds the JSON text; a null result or bad JSON throws, and
            // the catch shows the error view.
            String resultStr = result.getProperty(0).toString();
            NewsListBean bean = GsonUtil.GsonToBean(resultStr, NewsListBean.class);
            if (bean.getResState() == 0) {
                mMultipleStatusView.showContent();
                List<NewsItemBean> dataList = bean.getDataList();
                if (CommonUtil.isListEnable(dataList)) {
                    //下拉刷新时清空列表并重建适配器
                    if (flag == what_pull) {
                        list.clear();
                        adapter = new NewsListAdapter(this, list, 1);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        adapter.setListAction(this);
                    }
                    list.addAll(dataList);
                    // Turns off load-more on the last page: with 3 total pages, page index 2 gives
                    // 2 + 1 == 3.
                    if (pageIndex + 1 == bean.getTotlePage()) {
                        adapter.isLoadMore = false;
                    }
                    adapter.isLoadMoreOk = true;
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page shows the empty view, whether it came from a load-more or a
                    // reload.
                    mMultipleStatusView.showEmpty();
                }
            } else {
                // A non-zero ResState only shows the server message; the list and status view stay
                // as they were.
                ToastUtil.show(this, bean.getResMessage());
            }
        } catch (Exception e) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 0 without the loading view.
        pageIndex = 0;
        requestNoticeOrderSearch(false, what_pull);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes list directly, so it must match the order in which the adapter shows
        // the list.
        NewsItemBean newsItemBean = list.get(position);
        bundle.putString("Ven_cus_short_name", newsItemBean.getVen_cus_short_name());
        bundle.putString("SendPlatform", newsItemBean.getCurrentSendPlatform());
        bundle.putString("NoticClassify", NoticClassify);
        CommonUtil.gotoActivity(this, CpyNewsActivity.class, bundle);
    }

    /**
     * 滑动到底部的回调
     */
    @Override
    public void onLoadMore(boolean isLoadError) {
        // After a failed load the index is not raised, so the same page is asked for again; for
        // example, if page 2 fails, the next call requests page 2 again.
        if (!isLoadError) {
            pageIndex++;
        }
        requestNoticeOrderSearch(false, what_loadmore);
    }


    private void showMenu1() {
        MyPopWindow mMenu = new MyPopWindow(this);
        mMenu.addItem("建立协同关系", 0);
        mMenu.addItem("业务联系单", 1);
        // The dropdown is anchored at tv_empty; item ids 0 and 1 pick the screen to open.
        mMenu.showAsDropDown(findViewById(R.id.tv_empty), 0, 0);
        mMenu.setOnItemSelectedListener(new PopMenu.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenu.Item item, int position) {
                switch (item.id) {
                    case 0:
                        CommonUtil.gotoActivity(NewsActivity.this, CooperativeActivity.class);
                        break;
                    case 1:
                         CommonUtil.gotoActivity(NewsActivity.this, CustVendFollowSelectListActivity.class);
                        break;
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry restarts from page 0 and shows the loading view again.
            pageIndex = 0;
            requestNoticeOrderSearch(true, what_pull);
        }
    };
}
