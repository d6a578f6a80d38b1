/*
 * Shows a two-pane filter panel: the left list holds filter categories, and each category carries
 * its own right list of options. setData must run before anything else, because it creates both
 * adapters and the click listeners and fills them through initMultiData. A tap on the left records
 * left_position and swaps the right list. A tap on the right toggles options; in single-select
 * mode it also fixes right_position and a FromTime/ToTime range, and the date pickers feed
 * setTime. The reset and confirm buttons report that shared state through CallBack, and getSearch
 * gathers the selected options for each category.
 */
package com.braralin.supplychain3.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ScreenLeftAdapter;
import com.braralin.supplychain3.adapter.ScreenRightAdapter;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 搜索条件布局
 */
public class MultiSearchView extends LinearLayout {

    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;
    @BindView(R.id.tv_search_reset)
    TextView mTvSearchReset;
    @BindView(R.id.tv_search_cfm)
    TextView mTvSearchCfm;

    private ScreenLeftAdapter mScreenLeftAdapter;
    private ScreenRightAdapter mScreenRightAdapter;
    private List<ScreenBean> mScreenLeftList;
    private CallBack mCallBack;
    /**
     * Both bounds start as today's date. Reset turns them into empty strings, and they are passed
     * unchanged to onSearch.
     */
    String FromTime = DateUtil.getTodayDate();
    String ToTime=DateUtil.getTodayDate() ;
    /**
     * Index of the highlighted category in mScreenLeftList. The right-pane click handler uses it
     * to read that category's multi-mode flag.
     */
    private int left_position=0 ;
    private String left_name="";
    /**
     * Index in the current right list of the last single-select choice or the custom-time row. It
     * is reported by onSearch.
     */
    private int right_position=0;


    public MultiSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MultiSearchView(Context context) {
        this(context, null);
    }

    public MultiSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private void initView() {
        // The layout is inflated without a parent and added with full-width, wrap-height params.
        // ButterKnife binds the annotated fields from that view, so the recycler views exist
        // before setData uses them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_crmmulti_search, null, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        addView(view, layoutParams);
    }

    @OnClick({R.id.tv_search_reset, R.id.tv_search_cfm})
    public void OnClick(View view) {
        // Reset clears the range and both positions, reselects the first category and deselects
        // every option, then notifies the callback. Confirm only reports the current positions and
        // range; the selected beans are read through getSearch.
        switch (view.getId()) {
            case R.id.tv_search_reset:
                FromTime="";
                ToTime="";
                left_position=0 ;
                right_position=0;
                initMultiData(true);
                if (mCallBack != null) {
                    mCallBack.onReset();
                }
                break;
            case R.id.tv_search_cfm:
                if (mCallBack != null) {
                    mCallBack.onSearch(left_position,right_position,FromTime,ToTime);
                }
                break;
        }
    }

    /**
     * Keeps the drawer closed and stops the user from opening it by swiping.
     */
    public  void lock(DrawerLayout drawerLayout) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Order matters here. The custom label sits at index 4 and its TYPE_TIME row at index 5. The
     * "自定义" case in setData reads position+1, and setTime marks index 4 as the selected row. The
     * TYPE_TIME row holds the picked start and end dates.
     */
    public List<ScreenBean> getTimeListData() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本日"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本周"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本月"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "近三个月"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "自定义"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_TIME, ""));
        return screenList;
    }

    public List<ScreenBean> getWorkType() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "日计划" ));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "周计划" ));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "月计划" ));

        return screenList;
    }
    /**
     * Toggles the right-hand drawer. If it is visible, all drawers close; otherwise the right one
     * opens.
     */
    public void openOrClose(DrawerLayout mDrawLayout) {
        if (mDrawLayout.isDrawerVisible(Gravity.RIGHT)) {
            mDrawLayout.closeDrawers();
        } else {
            mDrawLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Each label carries a one-letter code as ScreenBean's third argument.
     */
    public List<ScreenBean> getTaskStutasData() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "未查看" , "N"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已查看" , "E"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已接收" , "A"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已完成" , "Y"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已取消" , "C"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已拒绝" , "R"));

        return screenList;
    }


    public List<ScreenBean> getApproveStutasData() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "待批" , "N"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已批" , "Y"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "作废" , "V"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "退回" , "R"));

        return screenList;
    }

    /**
     * The third argument is the sort direction string, "asc" or "desc".
     */
    public List<ScreenBean> getOrderByData() {
        List<ScreenBean> screenList = new ArrayList<>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "正序" , "asc"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "倒序" , "desc"));

        return screenList;
    }
    public List<ScreenBean> getData() {
        return mScreenLeftList;
    }

    /**
     * The right adapter is created before the left listener and initMultiData, because both of
     * them call its setNewData.
     */
    public void setData(List<ScreenBean> screenLeftList) {
        mScreenLeftList = screenLeftList;
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mScreenRightAdapter = new ScreenRightAdapter(null);
        mRightRecyclerView.setAdapter(mScreenRightAdapter);
        mScreenRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The start and end fields open a date picker for the tapped row. A tap on the row
                // root toggles its selection.
                switch (view.getId()) {
                    case R.id.tv_startTime:
                        selectDate(true,position);
                        break;
                    case R.id.tv_endTime:
                        selectDate(false,position);
                        break;
                    case R.id.root:
                        ScreenBean bean = mScreenRightAdapter.getData().get(position);
                        // The multi-mode flag of the currently highlighted category decides
                        // whether options toggle on their own or exclusively.
                        boolean multiMode =mScreenLeftList.get(left_position).isMultiMode();
                        if (multiMode) {
                            bean.setSelect(!bean.isSelect());
                        }else {
                            // Single-select mode clears every other row, so at most one row stays
                            // selected. Tapping the selected row deselects it, but right_position
                            // still points to it.
                            right_position=position;
                            bean.setSelect(!bean.isSelect());
                            for (int j = 0; j < mScreenRightAdapter.getData().size(); j++) {
                                if (position != j) {
                                    ScreenBean screenBean = mScreenRightAdapter.getData().get(j);
                                    screenBean.setSelect(false);
                                }
                            }
                            // The range comes from the tapped label. For example, "本周" sets the
                            // week's first and last day. Labels that are not listed, such as
                            // status or plan labels, leave FromTime/ToTime as they were, and those
                            // values are still written onto the bean.
                            switch (mScreenRightAdapter.getData().get(position).getName()) {
                                case "本日":
                                    FromTime=DateUtil.getTodayDate();
                                    ToTime=DateUtil.getTodayDate();

                                    break;
                                case "本周":
                                    FromTime=DateUtil.getWeekFristDay() ;
                                    ToTime=DateUtil.getWeekLastDay() ;
                                    break;
                                case "本月":
                                    FromTime=DateUtil.getMonthFristDay() ;
                                    ToTime=DateUtil.getMonthLastDay(1) ;
                                    break;
                                case "自定义":
                                    // the custom time range is held by the item after this one
                                    ScreenBean timeBean = mScreenRightAdapter.getData().get(position+1);
                                    // If no dates have been picked, initMultiData has left these
                                    // as empty strings, so the range becomes empty.
                                    FromTime=timeBean.getStartTime() ;
                                    ToTime=timeBean.getEndTime() ;
                                    break;
                                case "近三个月":
                                    FromTime=DateUtil.getMonthFristDay(-2) ;
                                    ToTime=DateUtil.getMonthLastDay(1) ;
                                    break;
                            }
                            // The range is stored on the chosen bean, so the bean returned by
                            // getSearch carries its dates.
                            bean.setStartTime(FromTime);
                            bean.setEndTime(ToTime);
                        }
                        mScreenRightAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        mScreenLeftAdapter = new ScreenLeftAdapter(null);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftRecyclerView.setAdapter(mScreenLeftAdapter);
        mScreenLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // right_position falls back to 0. It then takes the index of the last selected
                // option in the new list, because the loop doesn't stop early. For example, with
                // options 1 and 3 selected, it ends at 3.
                left_position =position;
                right_position=0;
                List<ScreenBean> newRightList = mScreenLeftList.get(position).getRightList();
                if (newRightList != null) {
                    for (int k = 0; k < newRightList.size(); k++) {
                        if (newRightList.get(k).isSelect()) {
                            right_position = k;
                        }
                    }
                }
                // Only the tapped category is marked selected, and the right pane is filled with
                // that category's own list object. Toggles made later therefore persist in
                // mScreenLeftList.
                for (int i = 0; i < mScreenLeftAdapter.getData().size(); i++) {
                    ScreenBean screenLeftBean = mScreenLeftAdapter.getData().get(i);
                    if (i == position) {
                        screenLeftBean.setSelect(true);
                        mScreenRightAdapter.setNewData(mScreenLeftList.get(position).getRightList());
                    } else {
                        screenLeftBean.setSelect(false);
                    }
                }
                mScreenLeftAdapter.notifyDataSetChanged();
            }
        });
        initMultiData(false);
    }

    /**
     * Selects the first category and clears start and end times on every option. With isRest true
     * it also deselects every option. The first call from setData passes false, so selections
     * already present in the data survive. The list needs at least one entry, because get(0) is
     * read.
     */
    private void initMultiData(boolean isRest) {
        for (int i = 0; i < mScreenLeftList.size(); i++) {
            mScreenLeftList.get(i).setSelect( i==0);
            List<ScreenBean> rightList = mScreenLeftList.get(i).getRightList();
            if (CommonUtil.isListEnable(rightList)){
                for (int k = 0;k < rightList.size() ; k++){
                    rightList.get(k).setStartTime("");
                    rightList.get(k).setEndTime("");
                    if (isRest)
                        rightList.get(k).setSelect(false);
                }
            }
        }
        List<ScreenBean> rightList = mScreenLeftList.get(0).getRightList();
        mScreenLeftAdapter.setNewData(mScreenLeftList);
        mScreenRightAdapter.setNewData(rightList);
    }

    /**
     * The picker opens on the date taken from the calendar that DateUtil returns. The chosen date
     * updates FromTime or ToTime and is then written to the rows by setTime.
     */
    public void selectDate(final boolean isStartTime ,final int position) {
        Calendar c = DateUtil.getStringToCalendar("", "");

        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePickerDialog reports months from zero, so 1 is added: month index 0 becomes
                // 1. The string is then normalised to yyyy-MM-dd.
                String date= DateUtil.getFormatDate(String.format("%d-%d-%d",year,monthOfYear+1,dayOfMonth),"yyyy-MM-dd") ;
                if(isStartTime){
                    FromTime=date ;
                }else{
                    ToTime=date;
                }
                MultiSearchView.this.setTime(isStartTime, date, position);
            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Writes the date on the tapped row. It then deselects every row and marks index 4 (the custom
     * label in getTimeListData) as the single selection, with the same date. If the list has fewer
     * than five rows, the index exception is caught. In that case every row stays deselected and
     * right_position is unchanged.
     */
    private void setTime(boolean isStartTime, String date, int position) {
    ScreenBean bean=mScreenRightAdapter.getData().get(position );
    if(isStartTime){
        bean.setStartTime(date);
    }else{
        bean.setEndTime(date);
    }

        try {
            for (int i = 0;i<mScreenRightAdapter.getData().size();i++)
                mScreenRightAdapter.getData().get(i).setSelect(false);
            int cust_time_index = 4;
            right_position=cust_time_index ;
            ScreenBean custBean = mScreenRightAdapter.getData().get(cust_time_index);
            custBean.setSelect(true);
            if (isStartTime){
                custBean.setStartTime(date);
            }else{
                custBean.setEndTime(date);
            }
        }catch (Exception e){
        }
        mScreenRightAdapter.notifyDataSetChanged();
    }

    /**
     * onReset follows a reset of all selections. onSearch receives the current positions and the
     * date range, which may be empty strings after a reset.
     */
    public interface CallBack {
        void onReset();
        void onSearch(int left_position, int right_position, String FromTime ,String ToTime);
    }

    /**
     * Builds a TreeMap sorted by category name, mapping each category to a selected option. In
     * multi-mode, the last selected option of a category overwrites earlier ones. Returns null
     * when the list is empty or nothing is selected, so callers never get an empty map.
     */
    public Map<String,ScreenBean> getSearch(){
        if (CommonUtil.isListEnable(mScreenLeftList)) {
            Map<String,ScreenBean> map=new TreeMap<>();
            for(int i=0;i<mScreenLeftList.size();i++){
                ScreenBean bean= mScreenLeftList.get(i);
                List<ScreenBean> rightList = bean.getRightList();
                if(rightList!=null){
                    for (ScreenBean screenBean : bean.getRightList()) {
                        if (screenBean.isSelect())
                            map.put(bean.getName(), screenBean);
                    }
                }
            }
            if (map.size() != 0)
                return map ;
        }
        return null;
    }

}
