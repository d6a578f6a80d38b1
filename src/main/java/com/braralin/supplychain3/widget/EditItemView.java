/*
 * Shows an editable set of chosen functions: a grid of picked entries on top and, below, a
 * vertical list of groups with one tab per group. Picking a body entry below adds it to the top
 * grid, and picking it again removes it. initData must run once before use; it builds the top
 * grid, then the lower list and its layout manager, then the tabs. Selecting a tab scrolls the
 * lower list to that group, and scrolling the list moves the tab indicator back. mIndex and move
 * carry a pending scroll between the two.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.EditViewDownAdapter;
import com.braralin.supplychain3.adapter.EditViewUpAdapter;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.callback.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑item
 */

public class EditItemView extends LinearLayout implements EditViewDownAdapter.OnBodyCallBack {
    /**
     * Position of the last selected or reselected tab. It is read when a deferred scroll finishes,
     * to find which group to align to the top.
     */
    private int mIndex = 0;
    @BindView(R.id.down_recyclerview)
    RecyclerView mDownRecyclerview;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list for the top grid. initUpRv appends one empty-named entry as its last element,
     * and getSelectDatas leaves that entry out.
     */
    private List<FunBean> mAllUpList = new ArrayList<>();//上面的数据

    /**
     * One entry per group. Index i is both the lower list's adapter position and tab i's position.
     */
    private List<FunBean> mAllDownList = new ArrayList<>();//所有的数据
    private EditViewUpAdapter mUpAdapter;
    private EditViewDownAdapter mEditViewDownAdapter;
    @BindView(R.id.tv_normal)
    TextView mTvNormal;
    @BindView(R.id.up_recyclerview)
    RecyclerView mUpRecyclerview;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    /**
     * Set when the target group was below the visible range, so the first smooth scroll only
     * brings it on screen. onScrollStateChanged clears it and finishes the alignment once
     * scrolling stops.
     */
    private boolean move;
    private ItemTouchHelper mHelper;
    /**
     * Column count for the top grid, also passed to the lower adapter.
     */
    public static final int COL_Numb = 4;

    public EditViewDownAdapter getEditViewDownAdapter() {
        return mEditViewDownAdapter;
    }

    public EditItemView(Context context) {
        this(context, null);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the layout root's own params are dropped and replaced by
        // the MATCH_PARENT params given to addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_edit_item_view, null, false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //绑定
        ButterKnife.bind(this, view);
        addView(view, params);
    }

    /**
     * Stores references to the caller's lists, and initUpRv adds to allUpList directly. Nothing is
     * cleared first, so calling again appends another empty entry and a second set of tabs.
     */
    public void initData(List<FunBean> allUpList, List<FunBean> allDownList) {
        mAllUpList = allUpList;
        mAllDownList = allDownList;
        // Order matters: initDownRv creates mLinearLayoutManager, which the tab listener's
        // smoothMoveToPosition reads. It also creates mEditViewDownAdapter, which the top grid's
        // remove callback reads later.
        initUpRv();
        initDownRv();
        initTabLayout();
    }

    private void initTabLayout() {
        for (FunBean fb : mAllDownList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(fb.getWeb_type_name()));
        }
        mTabLayout.setScrollPosition(0, 0, true);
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

            // Reselecting repeats the scroll, so tapping the current tab again realigns its group
            // after the user has scrolled away.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mIndex = position;
                smoothMoveToPosition(position);
            }
        });
    }


    /**
     * Scrolls the lower list so that group n reaches the top. Example with rows 3..7 visible: n=2
     * uses smoothScrollToPosition, which scrolls up until row 2 is first. n=5 takes child 5-3=2
     * and scrolls by its top. n=10 can only be brought into view at the bottom, so move is set and
     * the idle handler finishes the alignment.
     */
    private void smoothMoveToPosition(int n) {
        // 第一个可见位置
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            mDownRecyclerview.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt indexes attached row views, which start at firstItem, so n - firstItem
            // picks group n's row.
            int top = mDownRecyclerview.getChildAt(n - firstItem).getTop();
            mDownRecyclerview.smoothScrollBy(0, top);
        } else {
            mDownRecyclerview.smoothScrollToPosition(n);
            move = true;
        }
    }


    private void initDownRv() {

        mEditViewDownAdapter = new EditViewDownAdapter(false, mAllDownList, getContext(), COL_Numb, this);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mDownRecyclerview.setLayoutManager(mLinearLayoutManager);
        mDownRecyclerview.setAdapter(mEditViewDownAdapter);
        mDownRecyclerview.addOnScrollListener(new RecyclerViewListener());

    }

    private void initUpRv() {
        // Empty-named entry kept at the end of the top list. onItemClick inserts before it, and
        // getSelectDatas skips it.
        mAllUpList.add(new FunBean(""));
        mUpAdapter = new EditViewUpAdapter(mAllUpList, getContext(), new EditViewUpAdapter.OnLongClick() {
            @Override
            public void OnLongClick(BaseViewHolder helper) {
                mHelper.startDrag(helper);
            }

            @Override
            public void OnRemoveItem(int layoutPosition, FunBean fb) {
                // Removing from the top grid also clears the select flag on every body entry, in
                // every group, whose web_type_id matches, so it can be picked again below.
                mUpAdapter.remove(layoutPosition);
                for (FunBean funBean : mEditViewDownAdapter.getData()) {

                    List<FunBean> list = funBean.getBodyList();

                    for (FunBean b : list) {
                        if (b.getWeb_type_id().equals(fb.getWeb_type_id())) {
                            b.setSelect(false);
                            mEditViewDownAdapter.notifyDataSetChanged();
                        }
                    }
                }


            }
        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), COL_Numb);
        mUpRecyclerview.setLayoutManager(manager);

        mUpRecyclerview.setAdapter(mUpAdapter);


        //长按拖动
        SimpleItemTouchHelperCallback callBack = new SimpleItemTouchHelperCallback(mUpAdapter);
        // The long-click callback above calls mHelper.startDrag, so the helper must be attached
        // before any long press. Drag handling goes through SimpleItemTouchHelperCallback on
        // mUpAdapter.
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(mUpRecyclerview); //绑定RecyclerView
    }

    @Override
    public void onItemClick(FunBean bodyFb) {
        if (bodyFb.isSelect()) {//为true
            List<FunBean> datas = mUpAdapter.getData();
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).getWeb_type_id().equals(bodyFb.getWeb_type_id())) {
                    datas.remove(datas.get(j));
                    break;
                }
            }
            mUpAdapter.notifyDataSetChanged();
        } else {//为false的时候
            List<FunBean> datas = mUpAdapter.getData();
            // The insert index is one less than mAllUpList's size, for example 2 when it holds
            // three entries. This places the new entry just ahead of the last one.
            datas.add(mAllUpList.size() - 1, bodyFb);
            mUpAdapter.notifyDataSetChanged();
        }
        // Flipped after the lists change, so the branch above sees the old state. The lower
        // adapter is then refreshed to redraw the flag.
        bodyFb.setSelect(!bodyFb.isSelect());
        mEditViewDownAdapter.notifyDataSetChanged();

    }

    /**
     * Returns a new list of every entry in mAllUpList except the last one. With [A, B,
     * placeholder] it gives [A, B], and an empty mAllUpList gives an empty result.
     */
    public List<FunBean> getSelectDatas() {
        List<FunBean> temp = new ArrayList<>();
        if (mAllUpList.size() > 0) {
            for (int i = 0; i < mAllUpList.size() - 1; i++) {
                temp.add(mAllUpList.get(i));
            }
        }
        return temp;
    }

    /**
     * Keeps the tab indicator on the group at the top of the lower list, and completes deferred
     * scrolls started by smoothMoveToPosition.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();//获取第一个可见的View的位置
            int completelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition(); //获取第一个完全可见的View的位置
            int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();//获取最后一个可见View的位置
            int lastCompletelyVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPosition();//获取最后一个完全可见View的位置
            // The indicator follows the first partly visible group. setScrollPosition moves the
            // indicator without selecting the tab, so this does not call back into
            // smoothMoveToPosition.
            mTabLayout.setScrollPosition(firstVisibleItem, 0, true);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                //获取mIndex在当前屏幕的位置
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mDownRecyclerview.getChildCount()) {
                    int top = mDownRecyclerview.getChildAt(n).getTop();
                    mDownRecyclerview.smoothScrollBy(0, top);
                }
            }

        }


    }

}
