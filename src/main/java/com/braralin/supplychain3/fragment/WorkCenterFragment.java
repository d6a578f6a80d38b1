/*
 * Shows a workbench of module groups loaded from the network, with each group mirrored as a tab so
 * that picking a tab scrolls the list to that group and scrolling the list moves the tab
 * indicator. The first onCreateView for a view requests the data. The reply is rewritten, parsed
 * and reordered so the "WPL" group comes first under MY_WORK_CENTER, and then the adapter and tabs
 * are rebuilt from it. Pull-to-refresh, and a child screen that returns RESULT_OK, repeat the
 * request. The fields move and mIndex are shared between tab selection and the scroll listener so
 * that a scroll to an offscreen group can finish aligning.
 */
package com.braralin.supplychain3.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.WorkCenterActivity;
import com.braralin.supplychain3.activity.WorkCenterSettingActivity;
import com.braralin.supplychain3.adapter.EditViewDownAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：工作台
 */

public class WorkCenterFragment extends BaseFragment implements EditViewDownAdapter.OnBodyCallBack, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private final String AddStr = "编辑";
    private EditViewDownAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set only when the target group lies below the visible range; the scroll listener clears it
     * on the next idle state after adjusting the offset.
     */
    private boolean move;
    /**
     * Position of the last selected or reselected tab, which is the group the list should end up
     * aligned to at its top.
     */
    private int mIndex = 0;
    Unbinder unbinder;
    View rootView;
    private String MY_WORK_CENTER = "我的工作台";

    private List<FunBean> mMyWorkData_bodyList = new ArrayList<>();
    /**
     * Fallback first group, used by saveEnableMod when the reply has no "WPL" entry; the same
     * object is reused on every refresh.
     */
    private FunBean mMyWorkData = new FunBean(MY_WORK_CENTER, mMyWorkData_bodyList);
    private NetModel mNetModel=new NetModelImpl();

    @Override
    public void handlerMessage(Message msg) {
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated, bound and loaded when there is none. onDestroyView drops it, so a
        // recreated view is bound and loaded again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_work, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
            // Every request in this class passes "Y" as valid_flag.
            requestEnableMod("Y");
        }
        return rootView;
    }


    private void initView() {
        mBtnBack.setVisibility(View.GONE);
        mBtnRight.setImageResource(R.drawable.ic_workset);
        mBtnRight.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, "工作台");
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBtnMultiSearch.setVisibility(View.VISIBLE);
        initRv();
    }

    private void initRv() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with null data, and this fragment is passed as its OnBodyCallBack, so
        // body item taps arrive in onItemClick.
        mAdapter = new EditViewDownAdapter(true, null, getActivity(), 4, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        mAdapter.setOnItemChildClickListener(this);
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager l = (LinearLayoutManager) recyclerView.getLayoutManager();
            int d1 = l.findFirstVisibleItemPosition();
            int i = l.findFirstCompletelyVisibleItemPosition();
            int i1 = l.findLastVisibleItemPosition();
            int i2 = l.findLastCompletelyVisibleItemPosition();
            // The indicator follows the first visible group, so group i maps to tab i; this holds
            // because initTabLayout builds the tabs from the adapter data in the same order.
            mTabLayout.setScrollPosition(d1, 0, true);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                // n is the target's index among the laid-out children, for example mIndex 5 with
                // first visible 3 gives n 2. The bounds check skips the adjustment when the target
                // is not laid out.
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRecyclerView.getChildCount()) {
                    int top = mRecyclerView.getChildAt(n).getTop();
                    mRecyclerView.smoothScrollBy(0, top);
                }
            }
        }
    }

    /**
     * Scrolls to group n in one of three ways: at or above the first visible item,
     * smoothScrollToPosition is used alone; inside the visible range, it scrolls by that child's
     * top offset (first 2 and n 4 means child 2); below the range, the scroll only brings the item
     * into view at the bottom, so move is set and the listener finishes the alignment.
     */
    private void smoothMoveToPosition(int n) {
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            move = true;
        }
    }


    private void initTabLayout() {
        // Clearing the old tabs keeps the tab count equal to the adapter's group count across
        // refreshes.
        if (mTabLayout.getTabCount() != 0) {
            mTabLayout.removeAllTabs();
        }
        for (FunBean funBean : mAdapter.getData()) {
            mTabLayout.addTab(mTabLayout.newTab().setText(funBean.getWeb_type_name()));
        }
        mTabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });

        // initTabLayout runs on every refresh, so old listeners are cleared before one is added
        // and they don't pile up.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mIndex = position;
                smoothMoveToPosition(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls again, which realigns the group after the
                // user has scrolled by hand.
                int position = tab.getPosition();
                mIndex = position;
                smoothMoveToPosition(position);
            }
        });
    }

    @Override
    @OnClick({R.id.btn_right, R.id.btn_multi_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right:

                // Toggles the edit buttons in the adapter. The settings screen is opened with
                // RQ_EDIT, so a RESULT_OK from it reloads the list.
                mAdapter.toggleShowEditBtn();
                break;
            case R.id.btn_multi_search:
                Intent intent = new Intent(getActivity(), WorkCenterSettingActivity.class);
                startActivityForResult(intent, RQ_EDIT);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        rootView = null;
    }


    /**
     * 保存合并后我的工作台项目集合
     */
    private void saveEnableMod(List<FunBean> resultList) {
        // The loop searches tempList for the group whose mod_id is "WPL", renames it to
        // MY_WORK_CENTER and takes it out so it can be put back at index 0; for example [A, WPL,
        // B] becomes [WPL, A, B].
        List<FunBean> tempList = CommonMethod.getFunBeen(resultList, false);
        FunBean myWorkData = mMyWorkData;
        for (int i = 0; i < tempList.size(); i++) {
            if ("WPL".equals(tempList.get(i).getMod_id())) {
                myWorkData = tempList.get(i);
                myWorkData.setWeb_type_name(MY_WORK_CENTER);
                tempList.remove(i);
            }
        }
        // Stamps "WPL" on whichever group was chosen, so the mMyWorkData fallback carries the same
        // id.
        myWorkData.setMod_id("WPL");
        tempList.add(0, myWorkData);
        // The data must be set first, because initTabLayout reads its tabs from
        // mAdapter.getData().
        mAdapter.setNewData(tempList);
        initTabLayout();
    }

    /**
     * 请求工作台已启用模块数据
     */
    private void requestEnableMod(final String valid_flag) {
        mNetModel.requestWorkCenterData(getActivity(), "", valid_flag, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // The spinner is stopped before the state check, so it stops on a non-success
                // reply too.
                mSwipeRefreshLayout.setRefreshing(false);
                // Every occurrence of the text "child" in the raw JSON is replaced with "bodyList"
                // so that nested items parse into FunBean's body list.
                resultjson = resultjson.replace("child", "bodyList");
                Result<List<FunBean>> bean = GsonType.fromJsonArray(resultjson, FunBean.class);
                // Only resState "0" replaces the list; any other state leaves the current groups
                // and tabs unchanged.
                if ("0".equals(bean.getResState())) {
                    saveEnableMod(bean.getDataList());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(getActivity(), error);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 打开工作台单个模块页面
     * @param funBean
     */
    private void getSingleMod(FunBean funBean) {
        Intent intent = new Intent(getActivity(), WorkCenterActivity.class);
        Bundle bundle = new Bundle();
        // The chosen group travels as a Serializable extra under the key "funBean".
        bundle.putSerializable("funBean", funBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, RQ_EDIT);
    }


    /**
     * Both child screens are opened with this code, and onActivityResult does not check it: any
     * RESULT_OK triggers a reload.
     */
    private static final int RQ_EDIT = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            requestEnableMod("Y");
        }
    }

    @Override
    public void onItemClick(FunBean bean) {
        // Passes the tapped body item and false to FunConfig.gotoApproveByOrderType, which opens
        // the screen for it.
        FunConfig.gotoApproveByOrderType(getActivity(),bean,false);
    }

    @Override
    public void onRefresh() {
        requestEnableMod("Y");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data directly. Only the btn_edit child is handled, and
        // it opens that group's module screen.
        FunBean funBean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_edit:
                getSingleMod(funBean);
                break;
        }
    }
}
