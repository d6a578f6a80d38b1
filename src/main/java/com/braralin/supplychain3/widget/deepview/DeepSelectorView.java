/*
 * Builds a drill-down selector: a horizontal tab strip records the path of levels opened so far,
 * and a bottom list shows one level's rows. Rows are typed 0 for entries that open a deeper level,
 * 1 for choosable items, 2 for the select-all row and 3 for the expand/collapse row. updateData
 * assembles a level from two lists; setDataAndTab then drops any levels after the selected tab,
 * caches the new level in allData and appends the last clicked type 0 bean as its tab. The tab
 * adapter's data, allData and mExpandList are kept aligned by tab position. setShowMode must come
 * before setBaseDSListAdapter, and setBaseDSListAdapter must come before updateData or any click.
 */
package com.braralin.supplychain3.widget.deepview;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.DeepSelectorAllBean;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.bean.DeepSelectorDefBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DeepSelectorView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_tab)  RecyclerView mRvTab;
    @BindView(R.id.rv_bottom)  RecyclerView mRvBottom;

    /**
     * Count of type 0 rows shown while a level is collapsed; list1 rows at index 5 and above start
     * hidden.
     */
    private final int EXPAND_NUMB = 5;
    private final String All_DEF = "全部";
    private DSTabAdapter mTabAdapter;
    private BaseDSListAdapter mBaseDSListAdapter;

    public DeepSelectorView(Context context) {
        this(context,null);
    }

    public DeepSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Set only by a type 0 click while a callback is registered; setDataAndTab passes it to
     * updateTab, so the next updateData appends it as a new tab.
     */
    DeepSelectorBean pre_tabBean = null; //上一层点击的item

    /**
     * One flag per level, indexed like allData; true means the level has hidden rows and its
     * expand row currently offers to show them.
     */
    List<Boolean> mExpandList = new ArrayList<>(); //该层是否处于展开更多状态
    private List<List<DeepSelectorBean>> allData = new ArrayList<>(); //tab 所有数据

    /**
     * Copied into the list adapter only in setBaseDSListAdapter, so a later change here does not
     * reach an adapter that is already set.
     */
    private int mShow_mode = 0; //选择模式
    public DeepSelectorView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }
    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    /**
     *
     * @param mode    0：仅查看  2：多选模式
     */
    public void setShowMode(int mode){
        this.mShow_mode = mode;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflated without a parent and then added with MATCH_PARENT params, so the layout fills
        // this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_select_dept_view, null, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this,view);
        addView(view, layoutParams);

        mRvTab.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

        mTabAdapter = new DSTabAdapter();
        mRvTab.setAdapter(mTabAdapter);
        // Tapping a tab shows that level's cached rows again without dropping deeper levels; those
        // are cleared by the next setDataAndTab, which truncates after the selected tab.
        mTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DeepSelectorBean> cacheList = allData.get(position);

                mTabAdapter.setSelectPosition(position);
                mTabAdapter.notifyDataSetChanged();

                mBaseDSListAdapter.updateAllSelectStatus(true,cacheList);
                mBaseDSListAdapter.setNewData(cacheList);
            }
        });
        // Seeds position 0 of the tab strip before any level exists, so the first level cached in
        // allData lines up with tab 0.
        mTabAdapter.addData(new DeepSelectorDefBean()); //Tab
    }

    public BaseDSListAdapter getBaseDSListAdapter() {
        return mBaseDSListAdapter;
    }

    public void setBaseDSListAdapter(BaseDSListAdapter baseDSListAdapter) {
        // The mode is copied to the adapter here, and this view becomes the adapter's click
        // listener, so every row click reaches onItemClick.
        mRvBottom.setLayoutManager(new LinearLayoutManager(getContext()));

        mBaseDSListAdapter = baseDSListAdapter;
        mBaseDSListAdapter.setShowMode(mShow_mode);
        mRvBottom.setAdapter(mBaseDSListAdapter);
        mBaseDSListAdapter.setOnItemClickListener(this);
    }

    /**
     *
     * @param list1  上面的数据集合
     * @param list2  下面的数据集合
     */
    public <T extends DeepSelectorBean, K extends DeepSelectorBean> void updateData(List<T> list1, List<K> list2) {
        // Rows go in this order: list1 rows (type 0), the expand row if any were hidden, the
        // select-all row when CommonUtil.isListEnable accepts list2, then list2 rows (type 1). For
        // example, 7 list1 rows and 3 list2 rows give 7 + 1 + 1 + 3 = 12 rows, with list1 rows 5
        // and 6 hidden.
        List<DeepSelectorBean> temp = new ArrayList<>();
        if (list1 != null) {
            boolean isShowExpand = false;
            for (int i = 0; i < list1.size(); i++) {
                T t = list1.get(i);
                t.setType(0);
                if (i >= EXPAND_NUMB) {
                    t.set_is_gone(true);
                    isShowExpand = true;
                }
            }

            temp.addAll(list1);
            // This level's flag is appended before setDataAndTab trims mExpandList; the trim only
            // reaches the old tab count, so the new flag survives.
            mExpandList.add(isShowExpand);
            if (isShowExpand) {
                temp.add(new DeepSelectorAllBean(3, "展开更多"));
            }
        } else {
            mExpandList.add(false);
        }

        //加上全部
        if(CommonUtil.isListEnable(list2)) {
            temp.add(new DeepSelectorAllBean(2));
        }

        if (list2 != null) {
            for (K t : list2) {
                t.setType(1);
            }
            temp.addAll(list2);
        }

        setDataAndTab(temp);

    }

    private void setDataAndTab(List<DeepSelectorBean> temp) {
        int selectPosition = getCurrentTabPosition();
        //清除tab 选中item 以后的分类  以及 数据
        List<DeepSelectorBean> data = mTabAdapter.getData();
        int size = data.size();
        // Levels after the selected tab are dropped from all three lists unless it is the last
        // tab. Example: tabs 0..2 with tab 0 selected, and mExpandList already holding 4 flags.
        // subList(1, 3) leaves tab 0, allData 0, and flags 0 and the new one, so the level added
        // below becomes index 1 in each list.
        if (selectPosition != (mTabAdapter.getItemCount() - 1)) {
            data.subList(selectPosition + 1, size).clear();

            allData.subList(selectPosition + 1, size).clear();
            mExpandList.subList(selectPosition + 1, size).clear();
            mTabAdapter.notifyDataSetChanged();
        }

        //刷新数据
        mBaseDSListAdapter.updateAllSelectStatus(true,temp);
        //刷新数据
        mBaseDSListAdapter.setNewData(temp);
        //缓存
        allData.add(temp);

        // Adds pre_tabBean as the tab for the level just cached; while it is null (no type 0 click
        // yet) the tab strip is unchanged, as for the first level under the seeded tab.
        updateTab(pre_tabBean);

    }

    /**
     * 动态Tab 部门
     * @param tabBean  点击item的bean
     */
    protected void updateTab(DeepSelectorBean tabBean) {
        if (tabBean != null) {
            //添加
            List<DeepSelectorBean> data = mTabAdapter.getData();
            data.add(tabBean);
            // Selects the new last tab, so getCurrentTabPosition matches the index of the level
            // just added to allData.
            mTabAdapter.setSelectPosition(mTabAdapter.getData().size() - 1);

            mRvTab.scrollToPosition(mTabAdapter.getItemCount() - 1);

            // new Handler() binds to the calling thread's looper, so updateTab must run on the UI
            // thread; the tab refresh runs 100 ms after the scroll request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabAdapter.notifyDataSetChanged();
                }
            }, 100);
        }
    }
    public TreeMap<String, Object> getChooseMap() {
        return mBaseDSListAdapter.getChooseMap();
    }
    public void setChooseMap(TreeMap<String, Object> chooseMap) {
        mBaseDSListAdapter.setChooseMap(chooseMap);
    }

    private int getCurrentTabPosition() {
        return mTabAdapter.getSelectPosition();
    }

    CallBack mCallBack;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row type chooses the action, and the bean is read from the list adapter's own data,
        // so position indexes the same list the rows came from.
        int itemViewType = adapter.getItemViewType(position);

        List<DeepSelectorBean> data = mBaseDSListAdapter.getData();
        DeepSelectorBean bean = data.get(position);
        
        switch (itemViewType) {
            /**list1 section item 点击事件**/
            case 0:
                // pre_tabBean is recorded only when a callback is set; it becomes a tab on the
                // next updateData.
                if (mCallBack != null) {
                    mCallBack.onList1ItemClick(position, bean);
                    pre_tabBean = bean;
                }
                break;
            /**list2 section item 点击事件**/
            case 1:
                // In view-only mode 0 no choice is made, but the list is still refreshed and the
                // callback is still told.
                if (mShow_mode != 0) {
                    mBaseDSListAdapter.chooseAction(bean,allData.get(getCurrentTabPosition()));
                }

                mBaseDSListAdapter.notifyDataSetChanged();

                if (mCallBack != null) {
                    mCallBack.onList2ItemClick(position, bean);
                }

                break;
            /**全部 item 点击事件**/
            case 2:
                // Select-all works only in mode 2. Every type 1 row gets the inverse of the
                // current flag, and then the flag flips. The callback gets the flag as now applied
                // to the rows.
                if (mShow_mode == 2) {
                    for (DeepSelectorBean d : data) {
                        if (1 == d.getItemType()) {
                            mBaseDSListAdapter.chooseAllAction(!bean.is_all_select(), d);
                        }
                    }
                    bean.set_is_all_select(!bean.is_all_select());
                    mBaseDSListAdapter.notifyDataSetChanged();
                    if (mCallBack != null) {
                        mCallBack.onSelectItemClick(bean.is_all_select(),position,bean);
                    }
                }

                break;
            /**展开全部 点击事件展开或者关闭**/
            case 3:
                DeepSelectorAllBean bean1 = (DeepSelectorAllBean) bean;
                // true means the next click shows every row and relabels the row "折叠". false hides
                // the first-level rows from index EXPAND_NUMB onward again.
                Boolean currentExpand = mExpandList.get(getCurrentTabPosition());
                if (currentExpand) {
                    bean1.setDeep_Name("折叠");
                }else {
                    bean1.setDeep_Name("展开更多");
                }

                for (int i = 0; i < data.size(); i++) {
                    DeepSelectorBean d = data.get(i);
                    //currentExpand 为 true 时全部显示，否则隐藏第 EXPAND_NUMB 项以后的一级条目
                    if (!currentExpand && i >= EXPAND_NUMB && 0 == d.getItemType()) {
                        d.set_is_gone(true);
                    }else {
                        d.set_is_gone(false);
                    }
                }
                // Flips the flag so the next click does the opposite; after collapsing, the list
                // scrolls to the top because fewer rows are shown.
                mExpandList.set(getCurrentTabPosition(),!currentExpand);
                mBaseDSListAdapter.notifyDataSetChanged();

                if (!currentExpand) {
                    mRvBottom.scrollToPosition(0);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Reapplies select status to the current level's cached rows; this needs at least one
     * updateData first, since allData is empty until then.
     */
    public void updateAllSelectStatus(){
        if (mShow_mode == 2) {
            mBaseDSListAdapter.updateAllSelectStatus(true, allData.get(getCurrentTabPosition()));
        }
    }

    /**
     * Callbacks for clicks on type 0, type 1 and select-all rows; the expand row raises none.
     */
    public interface CallBack {
        void onList1ItemClick(int position, DeepSelectorBean bean);
        void onList2ItemClick(int position, DeepSelectorBean bean);
        void onSelectItemClick(boolean isAllSelect,int position, DeepSelectorBean bean);
    }
}
