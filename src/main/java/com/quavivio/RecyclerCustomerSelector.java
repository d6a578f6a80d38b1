/*
 * Drill-down picker like the ListView version, but on a RecyclerView, with rows that can also be
 * checked, deleted or edited. Levels live in the parallel lists allDatas, adapters, tabs and
 * selectedIndex, indexed by level, and tabIndex is the level on screen. Choosing a row through
 * clickPosition trims deeper levels and asks the DataProvider for the next level. Each non-empty
 * answer appends a level, and an empty answer reports the chosen items to the SelectedListener. A
 * request counter lets only the newest request's answer count, and the select, delete and edit
 * clicks are forwarded to an outside RecyclerClickInterface.
 */
package com.quavivio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerCustomerSelector implements RecyclerClickInterface {
    public static final int INDEX_INVALID = -1;
    private final Context context;

    /**
     * Outside receiver for clickItem, clickDelete and clickEdit; drill-down clicks through
     * clickPosition stay in this class.
     */
    private RecyclerClickInterface clickInterface;
    DataProvider dataProvider;

    private View view;
    private RecyclerView recyclerview;
    private View indicator;
    private ProgressBar progressBar;
    private int tabIndex = 0;
    /**
     * Counts the requests sent; each callback compares its own number with this count to tell
     * whether a newer request was made after it.
     */
    private int requestCount = 0;

    private LinearLayout ll_tabLayout;

    List<List<ISelectAble>> allDatas = new ArrayList<>();
    private List<RecyclerSelectAdapter> adapters = new ArrayList<>();
    /**
     * Chosen row per level, or INDEX_INVALID until a row there is chosen; kept the same length as
     * allDatas, adapters and tabs.
     */
    private ArrayList<Integer> selectedIndex = new ArrayList<>();
    private SelectedListener listener;
    private List<TextView> tabs = new ArrayList<>();
    /**
     * swipeItem and selectMode are read only when a level's adapter is created, so they must be
     * set before setDataProvider to apply to the first level, and later changes affect only levels
     * loaded afterwards.
     */
    private boolean swipeItem = false;
    private boolean selectMode;
    private LinearLayoutManager linearLayoutManager;

    public RecyclerCustomerSelector(Context context) {
        this.context = context;
        initAdapters();
        initViews();
    }

    public void setClickInterface(RecyclerClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }


    /**
     * Starts the first load at once, with preId INDEX_INVALID so tabIndex stays 0; the listener
     * and the swipe and select flags should be set before this call.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        //初始加载一级节点数据
        getNextData(-1, null);
    }

    private void initAdapters() {

    }

    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.recycler_selector, null);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerview = view.findViewById(R.id.recyclerview);
        indicator = view.findViewById(R.id.indicator);
        ll_tabLayout = view.findViewById(R.id.layout_tab);
        // Kept in a field so tab switches can scroll to the chosen row.
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }
    public View getView() {
        return view;
    }


    /**
     * 拉取新数据
     *
     * @param preId
     * @param selectAble
     */
    private void getNextData(final int preId, ISelectAble selectAble) {
        // The level sent to the provider is the current tabIndex, the level of the parent item;
        // tabIndex moves on only when non-empty data comes back.
        if (dataProvider != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Example: choosing row A sends request 1, and choosing row B sends request 2 before 1
            // answers; when 1's answer arrives, requestCount is 2, so that answer is dropped
            // without touching any level or the progress bar.
            final int requestId = ++requestCount;
            dataProvider.provideData(tabIndex, preId, selectAble, new DataProvider.DataReceiver() {
                @Override
                public void send(List<ISelectAble> data) {
                    // Only the answer to the latest request is used.
                    if (requestId != requestCount) {
                        return;
                    }
                    // An empty answer means the chosen row has no children, so the selections are
                    // reported.
                    if (data == null || data.size() == 0) {
                        //没有数据了，回调
                        callbackInternal();
                    } else {

                        if (preId != INDEX_INVALID) {
                            tabIndex++;
                        }
                        //非正常情况下可能会跳号
                        if(tabIndex  <=allDatas.size()){
                            //数据合法
                            allDatas.add(data);
                            // Example: at level 0 with one list loaded, tabIndex becomes 1, the
                            // guard 1 <= 1 passes, and the list just added sits at index 1.
                            RecyclerSelectAdapter recycleradapter = new RecyclerSelectAdapter(allDatas.get(tabIndex), swipeItem, selectMode);
                            // Row actions in the new adapter come back to this selector's four
                            // callbacks.
                            recycleradapter.setClickInterface(RecyclerCustomerSelector.this);
                            adapters.add(recycleradapter);
                            adapters.get(tabIndex).notifyDataSetChanged();
                            recyclerview.setAdapter(adapters.get(tabIndex));
                            //创建TAB
                            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_text_view, ll_tabLayout, false);
                            // The tag holds the level that TextViewClickListener returns to.
                            textView.setTag(tabIndex);
                            textView.setOnClickListener(new TextViewClickListener());
                            ll_tabLayout.addView(textView);
                            tabs.add(textView);
                            selectedIndex.add(INDEX_INVALID);
                        }
                    }
                    // Runs after every accepted answer; after an empty one, the previous level's
                    // adapter, which has rows, stays on screen, so the progress bar is hidden.
                    updateTabsVisibility(tabIndex);
                    updateProgressVisibility();
                }
            });
        }
    }

    @Override
    public void clickPosition(int position, ISelectAble iSelectAble) {
        // The row is looked up again from allDatas; the passed item is not used.
        selectedIndex.set(tabIndex, position);
        ISelectAble selectAble = allDatas.get(tabIndex).get(position);
        tabs.get(tabIndex).setText(selectAble.getName());
        //如果有下一级，先要把下一级清空掉
        if (tabIndex + 1 < allDatas.size()) {
            // Tab views are detached before the tabs list is cleared, since this loop reads those
            // entries.
            for(int i=tabIndex+1;i< tabs.size();i++){
                ll_tabLayout.removeView(tabs.get(i));
            }

            allDatas.subList(tabIndex + 1, allDatas.size()).clear();
            adapters.subList(tabIndex + 1, adapters.size()).clear();
            tabs.subList(tabIndex + 1, tabs.size()).clear();
            selectedIndex.subList(tabIndex + 1, selectedIndex.size()).clear();
            adapters.get(tabIndex).notifyDataSetChanged();

        }
        adapters.get(tabIndex).setSelectedIndex(position);
        adapters.get(tabIndex).notifyDataSetChanged();
        updateTabsVisibility(tabIndex);
        // The chosen id is the preId of the next request, and this request also supersedes any
        // that is still pending.
        getNextData(selectAble.getId(), selectAble);
    }

    @Override
    public void clickItem(int position, ISelectAble iSelectAble) {
        // Marks the row as chosen and refreshes the list, which rebinds the rows and redraws the
        // checkbox image held in the adapter; it then forwards the click, and no deeper level is
        // loaded.
        selectedIndex.set(tabIndex, position);
        adapters.get(tabIndex).setSelectedIndex(position);
        adapters.get(tabIndex).notifyDataSetChanged();
        if (clickInterface != null) {
            ISelectAble selectAble = allDatas.get(tabIndex).get(position);
            clickInterface.clickItem(position, selectAble);
        }
    }

    @Override
    public void clickDelete(int position, ISelectAble iSelectAble) {
        // Pure pass-through; the item given by the adapter is forwarded as it is.
        if (clickInterface != null) {
            clickInterface.clickDelete(position, iSelectAble);
        }
    }

    @Override
    public void clickEdit(int position, ISelectAble iSelectAble) {
        if (clickInterface != null) {
            clickInterface.clickEdit(position,iSelectAble);
        }
    }

    public void setSwipeItem(boolean  swipeItem){
        this.swipeItem = swipeItem;
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * One entry per level: the chosen row, or null where none was chosen. Example: selectedIndex
     * [1, 3] gives [row 1 of level 0, row 3 of level 1].
     */
    private void callbackInternal() {
        if (listener != null) {
            ArrayList<ISelectAble> result = new ArrayList<>(allDatas.size());
            for (int i = 0; i < allDatas.size(); i++) {
                //最后一级可能无数据
                result.add(allDatas.get(i) != null && selectedIndex.get(i) != INDEX_INVALID ? allDatas.get(i).get(selectedIndex.get(i)) : null);
            }
            listener.onNotDeepSelected(result);
        }
    }


    /**
     * Every tab keeps the right arrow; the tab of the given level is disabled and gets the
     * textviewbg background, and the others lose any background.
     */
    private void updateTabsVisibility(int index) {

        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = tabs.get(i);
            tv.setVisibility(View.VISIBLE);
            tv.setEnabled(index != i);

            Drawable nav_up = context.getResources().getDrawable(R.drawable.next_right);

            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv.setCompoundDrawables(null, null, nav_up, null);
            tv.setPadding(10,15,5,15);
            if (index == i) {
                tv.setBackgroundResource(R.drawable.textviewbg);
            } else {
                tv.setCompoundDrawables(null, null, nav_up, null);
                tv.setBackgroundResource(0);
            }
        }
    }

    /**
     * Hidden when there is no adapter; otherwise shown only while the level on screen has no rows.
     */
    private void updateProgressVisibility() {
        RecyclerView.Adapter adapter = recyclerview.getAdapter();
        if(adapter != null ){
            int itemCount = adapter.getItemCount();
            progressBar.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
        }

    }


    public void setSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    class TextViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Returns to the tapped level and scrolls to its chosen row; deeper levels remain
            // until a row here is chosen.
            tabIndex = (int) v.getTag();

            recyclerview.setAdapter(adapters.get(tabIndex));
            if (selectedIndex.get(tabIndex) != INDEX_INVALID) {
                //滑动到点击的位置
                linearLayoutManager.scrollToPosition(selectedIndex.get(tabIndex));
            }
            updateTabsVisibility(tabIndex);
        }
    }
}
