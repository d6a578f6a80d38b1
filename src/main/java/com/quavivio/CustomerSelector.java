/*
 * Builds a drill-down picker on a ListView: each level of items gets its own adapter and a tab,
 * and choosing an item asks the DataProvider for the next level. allDatas, adapters, tabs and
 * selectedIndex are parallel lists indexed by level, and tabIndex marks the level on screen.
 * setDataProvider starts the first load. Each non-empty answer appends a level, and an empty
 * answer ends the drill-down by reporting the chosen items to the SelectedListener. Tapping a tab
 * returns to that level, and choosing an item there discards every deeper level before loading
 * again.
 */
package com.quavivio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomerSelector implements AdapterView.OnItemClickListener, ClickInterface {
    /**
     * Marks a level where no row is chosen yet in selectedIndex; passed as preId, it keeps
     * tabIndex from advancing when the answer arrives.
     */
    public static final int INDEX_INVALID = -1;
    private final Context context;

    /**
     * Outside listener told of plain ListView item clicks; the adapters are given this selector
     * itself as their ClickInterface.
     */
    private ClickInterface clickInterface;
    DataProvider dataProvider;

    private View view;
    private ListView listView;
    private View indicator;
    private ProgressBar progressBar;
    private int tabIndex = 0;

    private LinearLayout ll_tabLayout;

    /**
     * One item list per loaded level; index i matches adapters, tabs and selectedIndex at i,
     * because each load appends to all four and clickPosition trims all four together.
     */
    List<List<ISelectAble>> allDatas = new ArrayList<>();
    private List<CostomerSelectAdapter> adapters = new ArrayList<>();
    /**
     * Chosen row per level, or INDEX_INVALID until a row there is picked.
     */
    private ArrayList<Integer> selectedIndex = new ArrayList<>();
    private SelectedListener listener;
    private List<TextView> tabs = new ArrayList<>();

    public CustomerSelector(Context context) {
        this.context = context;
        initAdapters();
        initViews();
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }


    /**
     * Loading starts at once, so if the provider answers immediately with no data, the
     * SelectedListener must already be set to hear it.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        //初始加载一级节点数据
        getNextData(-1, null);
    }

    private void initAdapters() {

    }

    private void initViews() {
        // Inflated without a parent; the caller gets it through getView and adds it to its own
        // layout.
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        progressBar = view.findViewById(R.id.progressBar);
        listView = view.findViewById(R.id.listView);
        indicator = view.findViewById(R.id.indicator);
        ll_tabLayout = view.findViewById(R.id.layout_tab);
        listView.setOnItemClickListener(this);

    }
    public View getView() {
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only records and highlights the choice and forwards it; no deeper level is loaded here,
        // which clickPosition does.
        selectedIndex.set(tabIndex, position);
        adapters.get(tabIndex).setSelectedIndex(position);
        adapters.get(tabIndex).notifyDataSetChanged();
        if (clickInterface != null) {
            ISelectAble selectAble = allDatas.get(tabIndex).get(position);
            clickInterface.clickPosition(position, selectAble);
        }
    }

    /**
     * 拉取新数据
     *
     * @param preId
     * @param selectAble
     */
    private void getNextData(final int preId, ISelectAble selectAble) {
        // The level passed to the provider is the current tabIndex, the level of the parent item,
        // not the level to be filled; tabIndex moves on only when data comes back.
        if (dataProvider != null) {
            progressBar.setVisibility(View.VISIBLE);
            dataProvider.provideData(tabIndex, preId, selectAble, new DataProvider.DataReceiver() {
                @Override
                public void send(List<ISelectAble> data) {
                    // An empty answer means the chosen item has no children, so the drill-down
                    // ends and the selections are reported.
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
                            // Example: at level 0 with one list loaded, choosing an item makes
                            // tabIndex 1, the guard 1 <= 1 passes, and after the add
                            // allDatas.get(1) is the list just received.
                            CostomerSelectAdapter costomerSelectAdapter = new CostomerSelectAdapter(allDatas.get(tabIndex));
                            // The adapter is handed this selector as its ClickInterface, so its
                            // clicks come back to clickPosition below.
                            costomerSelectAdapter.setClickInterface(CustomerSelector.this);
                            adapters.add(costomerSelectAdapter);
                            adapters.get(tabIndex).notifyDataSetChanged();
                            listView.setAdapter(adapters.get(tabIndex));
                            //创建TAB
                            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_text_view, ll_tabLayout, false);
                            // The tag carries the level so TextViewClickListener can switch back
                            // to it.
                            textView.setTag(tabIndex);
                            textView.setOnClickListener(new TextViewClickListener());
                            ll_tabLayout.addView(textView);
                            tabs.add(textView);
                            // No row is chosen yet on the new level.
                            selectedIndex.add(INDEX_INVALID);
                        }
                    }
                    // Runs for every answer, empty or not; after an empty one the adapter on
                    // screen is still the previous level's, which has items, so the progress bar
                    // is hidden.
                    updateTabsVisibility(tabIndex);
                    updateProgressVisibility();
                }
            });
        }
    }

    @Override
    public void clickPosition(int position, ISelectAble iSelectAble) {
        // The row is read again from allDatas by position; the passed item is not used.
        selectedIndex.set(tabIndex, position);
        ISelectAble selectAble = allDatas.get(tabIndex).get(position);
        tabs.get(tabIndex).setText(selectAble.getName());
        //如果有下一级，先要把下一级清空掉
        if (tabIndex + 1 < allDatas.size()) {
            // Tab views are detached before the tabs list is trimmed, since this loop reads the
            // entries that the clear below removes.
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
        // The chosen item's id becomes the preId of the next request.
        getNextData(selectAble.getId(), selectAble);
    }

    /**
     * Builds one entry per level: the chosen item, or null where no row is chosen. Example:
     * selectedIndex [2, 0, -1] gives [row 2 of level 0, row 0 of level 1, null].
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
     * Styles every tab: the tab of the given level is disabled and gets an underline drawable
     * below its text, and the others get only the right arrow.
     */
    private void updateTabsVisibility(int index) {

        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = tabs.get(i);
            tv.setVisibility(View.VISIBLE);
            tv.setEnabled(index != i);

            Drawable nav_up = context.getResources().getDrawable(R.drawable.next_right);
            Drawable nav_line = context.getResources().getDrawable(R.drawable.line);

            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // The underline is drawn 45 by 12 pixels, whatever the drawable's own size.
            nav_line.setBounds(0, 0, 45, 12);
            tv.setPadding(10,15,5,15);
            if (index == i) {
                tv.setCompoundDrawables(null, null, nav_up, nav_line);
            } else {
                tv.setCompoundDrawables(null, null, nav_up, null);
            }
        }
    }

    /**
     * Hidden when there is no adapter yet; otherwise shown only while the list on screen is empty.
     */
    private void updateProgressVisibility() {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        int itemCount = adapter.getCount();
        progressBar.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
    }

    public SelectedListener getSelectedListener() {
        return listener;
    }

    public void setSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    class TextViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Switches the view back to the tapped level; deeper levels stay until a row on this
            // level is chosen.
            tabIndex = (int) v.getTag();

            listView.setAdapter(adapters.get(tabIndex));
            if (selectedIndex.get(tabIndex) != INDEX_INVALID) {
                //滑动到点击的位置
                listView.setSelection(selectedIndex.get(tabIndex));
            }
            updateTabsVisibility(tabIndex);
        }
    }
}
