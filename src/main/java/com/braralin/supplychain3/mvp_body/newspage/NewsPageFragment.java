/*
 * Builds a home screen as a four-column grid of fixed rows (a banner, a MYWORK row, four
 * half-width counter tiles, a LINE row and a message block) and fills them from presenter
 * callbacks. onCreateView binds the views, registers for events, builds the rows and then asks the
 * presenter for banners, counts and messages. Callbacks write into row beans either by fixed index
 * or by item type, then refresh the adapter. Tile taps open other screens, pull-to-refresh and the
 * "ec_main_page" event re-request counts and messages, and a non-zero approval count triggers a
 * second request whose totals are summed onto the approval tile.
 */
package com.braralin.supplychain3.mvp_body.newspage;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.LinkCompanyActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.bean.NewsPageBean;
import com.braralin.supplychain3.bean.NewsPageNum;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.TaskTabList.TaskTabListActivity;
import com.braralin.supplychain3.mvp_body.newspageapprove.ApproveCenterActivity;
import com.braralin.supplychain3.mvp_body.todowork.TodoWorkActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsPageFragment extends MVPBaseFragment<NewsPageContract.View, NewsPagePresenter> implements NewsPageContract.View, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private NewsPageAdapter mAdapter;
    /**
     * These label strings are both the tile text and the switch keys in onItemChildClick, so
     * editing one changes what is shown and also where the tap goes.
     */
    private final String INVITE_VENDOR = "邀请上游供应商一起参与";
    private final String INVITE_COSTOMER = "邀请下游经销商一起参与";
    private final String TODO_ORDER = "待审批单据";
    private final String WARN_MSG = "预警消息";
    private final String DELAY_WORK = "已逾期工作";
    private final String TODO_TASK = "待处理任务";

    Unbinder unbinder;
    private View mView;
    /**
     * Task quantity text taken from the "TAS" count's other_info; it stays null until a count
     * response arrives.
     */
    private String mTask_todo_qty;


    /**
     * Runs on the main thread. "ec_main_page" re-fetches counts and messages once the presenter
     * exists, and "ec_news_unappred_qty" carries a quantity string that is converted to an int and
     * written to the approval tile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {
            case "ec_main_page": {
                if (mPresenter != null) {
                    mPresenter.requestNoticeNum();
                    mPresenter.requestMsg();

                }
            }
            break;
            case "ec_news_unappred_qty": {
                String qty = event.getData();
                updateUnApporeQty(ConvertUtils.toInt(qty));
            }
            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: ButterKnife must bind before initRv touches the refresh layout and
        // list, and initRv must create mAdapter before initRequest, because every result callback
        // reads mAdapter's data.
        mView = inflater.inflate(R.layout.in_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, mView);
        EventBusUtil.register(this);
        initData();
        initRv();
        initRequest();
        return mView;
    }

    private void initRequest() {
        mPresenter.requestBanner();
        mPresenter.requestNoticeNum();
        mPresenter.requestMsg();
    }

    private void initData() {

    }

    private void initRv() {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);

        // item type, span size (out of 4 columns)
        List<NewsPageBean> list = new ArrayList<>();
        list.add(new NewsPageBean(NewsPageBean.BANNER, 4));
        list.add(new NewsPageBean(NewsPageBean.MYWORK, 4));
        list.add(new NewsPageBean(NewsPageBean.TASK, 2, R.drawable.ic_todo, TODO_ORDER));
        list.add(new NewsPageBean(NewsPageBean.TASK, 2, R.drawable.ic_notice, WARN_MSG));
        list.add(new NewsPageBean(NewsPageBean.TASK, 2, R.drawable.ic_delay, DELAY_WORK));
        list.add(new NewsPageBean(NewsPageBean.TASK, 2, R.drawable.ic_delay, TODO_TASK));

        list.add(new NewsPageBean(NewsPageBean.LINE, 4));
        list.add(new NewsPageBean(NewsPageBean.NEWS, 4));
        mAdapter = new NewsPageAdapter(list);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Spans come from the same list the adapter holds, so span 4 fills a row and span 2 fills
        // half, which lays the four tiles out as a 2×2 block.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return list.get(position).getSpanSize();
            }
        });
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Undoes the binding and event registration made in onCreateView; without the unregister,
        // later events would reach a fragment whose views are gone.
        super.onDestroyView();
        unbinder.unbind();
        EventBusUtil.unregister(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The bean at the tapped position supplies the label used for routing, and one bundle is
        // filled per branch.
        NewsPageBean bean = (NewsPageBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.errorView: {
                // Shows the spinner before retrying; only resultMsgList or resultMsgListError stop
                // it.
                mSwipeRefreshLayout.setRefreshing(true);
                reloadMsgData();
            }
            break;
            case R.id.rl_invite_item: {
                // flag is true only when the row's label equals INVITE_COSTOMER; the launch goes
                // through LimitDialog.checkLimit with "0904" and "Add".
                bundle.putBoolean("flag", INVITE_COSTOMER.equals(bean.getLable()));
                LimitDialog.checkLimit(getActivity(), LinkCompanyActivity.class, bundle, "0904", "Add");
            }
            break;
            case R.id.rl_work_item: {
                // A label that matches none of the four constants does nothing.
                switch (bean.getLable()) {
                    case TODO_ORDER: {
                        CommonUtil.gotoActivity(getActivity(), ApproveCenterActivity.class, bundle);

                    }
                    break;
                    case TODO_TASK: {
                        bundle.putBoolean("isNewsPageGo", true);
                        // Passes the last "TAS" other_info value, which is null if counts have not
                        // loaded yet.
                        bundle.putString("task_todo_qty", mTask_todo_qty);
                        LimitDialog.checkLimit(getActivity(), TaskTabListActivity.class, bundle, "1203", "Select");
                    }
                    break;
                    case WARN_MSG: {
                        bundle.putString("type", "预警消息");
                        CommonUtil.gotoActivity(getActivity(), TodoWorkActivity.class, bundle);
                    }
                    break;
                    case DELAY_WORK: {
                        // The type passed here is "逾期消息", not the DELAY_WORK tile text, while the
                        // warning branch passes the same text as its tile.
                        bundle.putString("type", "逾期消息");
                        CommonUtil.gotoActivity(getActivity(), TodoWorkActivity.class, bundle);

                    }
                    break;
                }
            }
            break;

        }
    }


    /**
     * Clears the error flag and old messages on the message row so it redraws without them, then
     * always requests messages, even when no message row exists.
     */
    private void reloadMsgData() {
        NewsPageBean bean = getNewsBean();
        if (bean != null) {
            bean.setLoadMsgError(false);
            bean.setMsgs(null);
            mAdapter.notifyDataSetChanged();
        }
        mPresenter.requestMsg();
    }


    @Override
    public void resultBanner(List<BannerBean> bannerBeanList) {
        // Assumes the banner is at index 0; the presenter only calls this with a non-empty list.
        NewsPageBean bean = mAdapter.getData().get(0);
        bean.setBannerList(bannerBeanList);
        mAdapter.notifyItemChanged(0);
    }

    @Override
    public void resultMsgList(List<NewsItemBean> dataList) {
        // The spinner stops on every response, but a null or empty list leaves the current
        // messages in place. There is one NEWS row, so the refresh inside the loop runs once.
        mSwipeRefreshLayout.setRefreshing(false);
        if (CommonUtil.isListEnable(dataList)) {
            List<NewsPageBean> data = mAdapter.getData();
            for (NewsPageBean bean : data) {
                if (bean.getItemType() == NewsPageBean.NEWS) {
                    bean.setMsgs(dataList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void resultMsgListError() {
        mSwipeRefreshLayout.setRefreshing(false);
        NewsPageBean bean = getNewsBean();
        if (bean != null) {
            bean.setLoadMsgError(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    List<NewsPageNum> mNewsPageNumList = new ArrayList<>();

    @Override
    public void resultNoticeNum(List<NewsPageNum> dataList) {
        mNewsPageNumList = dataList;
        // Module codes map to tiles: "WAR" to 3, "OVE" to 4 and "TAS" to 5, and each stores its
        // count as text (a "WAR" count of 7 gives "7"). For "APR", a non-zero count starts
        // requestGetApproveData and a zero count is written directly. Unknown codes are ignored.
        for (NewsPageNum newsPageNum : dataList) {
            int num = newsPageNum.getCount();
            switch (newsPageNum.getModule()) {
                case "APR": {
                    if (num != 0) {
                        requestGetApproveData();
                    } else {
                        updateUnApporeQty(num);
                    }
                    break;
                }
                case "WAR":
                    mAdapter.getData().get(3).setNoticeNum(num + "");
                    break;
                case "OVE":
                    mAdapter.getData().get(4).setNoticeNum(num + "");
                    break;
                case "TAS": {
                    mAdapter.getData().get(5).setNoticeNum(num + "");
                    mTask_todo_qty = newsPageNum.getOther_info();
                    // The task quantity is also saved through SPHelper as well as kept in the
                    // field.
                    SPHelper.setTaskQty(getActivity(), mTask_todo_qty);
                    break;
                }
            }

        }

        // A single refresh covers all tile updates; the "APR" path refreshes again when
        // updateUnApporeQty runs later.
        mAdapter.notifyDataSetChanged();

    }

    private void updateUnApporeQty(int qty) {
        NewsPageBean newsPageBean = mAdapter.getData().get(2);
        newsPageBean.setNoticeNum(qty+"");
        mAdapter.notifyDataSetChanged();


    }

    // the message list item (type 5)
    private NewsPageBean getNewsBean() {
        // Returns the first NEWS row, or null when none exists.
        for (NewsPageBean bean : mAdapter.getData()) {
            if (bean.getItemType() == NewsPageBean.NEWS) {
                return bean;
            }
        }
        return null;
    }


    @Override
    public void onRefresh() {
        reloadMsgData();
        mPresenter.requestNoticeNum();
    }
    GetApproveDataUtils mGetApproveDataUtils = new GetApproveDataUtils();
    private void requestGetApproveData() {
        mGetApproveDataUtils.requestData(getActivity(), new GetApproveDataUtils.CallBack() {
            @Override
            public void responseData(List<FunBean> rootList) {
                // Adds each root FunBean's total, so totals 2, 0 and 5 put "7" on the approval
                // tile, and an empty list gives 0. showError does nothing, so on failure the tile
                // keeps its previous text.
                int total = 0;
                for (FunBean funBean : rootList) {
                    total += funBean.getTotal();
                }
                updateUnApporeQty(total);
            }

            @Override
            public void showError(boolean isShowErrorView) {

            }
        });


    }

    private boolean invite_visible = false;


}
