/*
 * Binds each work plan to a card showing a status button, a date text chosen by period, the plan
 * and summary, a period tag, a nested list of business opportunities, and the owner's name and
 * department. The owner row is visible only when isDeptPower is true. Whether the summary is empty
 * decides the status text, the colors and whether the summary section shows. A click on any nested
 * row is reported to IItemClick as the position of the outer card.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.MyButton;

public class WorkPlanAdapter extends BaseQuickAdapter<WorkPlanBean, BaseViewHolder> {

    IItemClick mIItemClick;
    /**
     * Fixed at construction and applied to every card's name row.
     */
    private boolean isDeptPower;//是否可以看部门

    public WorkPlanAdapter(IItemClick mIItemClick, boolean isdeptPower) {
        super(R.layout.item_work_plan_list);
        this.mIItemClick = mIItemClick;
        isDeptPower = isdeptPower;
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkPlanBean item) {

        // A plan counts as summarized as soon as work_sum_up is non-empty; a null or empty value
        // counts as pending.
        boolean isSum = !TextUtils.isEmpty(item.getWork_sum_up());
        //状态
        MyButton btn_status = helper.getView(R.id.btn_status);
        btn_status.setText(!isSum ? "待总结" : "已总结");
        helper.setVisible(R.id.ll_sum, isSum);

        // Background and text colors are swapped between the two states, so the text never takes
        // the same color as its background.
        btn_status.makeBackgroundColor(!isSum ? R.color.colorPrimary_def : R.color.green);
        CommonUtil.setTextColor(mContext, isSum ? R.color.green : R.color.colorPrimary_def, btn_status);


        //时间
        String timeByPeriod = getTimeByPeriod(item);
        helper.setText(R.id.tv_date, timeByPeriod);

        //内容
        helper.setText(R.id.tv_plan, item.getMain_work());

        //总结
        helper.setText(R.id.tv_sum, item.getWork_sum_up());

        helper.setText(R.id.tv_tag1, item.getPeriod());


        //商机
        RecyclerView mRecyclerView = helper.getView(R.id.rv);
        // A new layout manager and inner adapter are created on each bind, because the
        // RecyclerView is reused across cards and must show only this item's body list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        WorkPlanBodyAdapter mAdapter = new WorkPlanBodyAdapter(item.getBodyList());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer holder's position is reported, not the inner position, so any row in
                // the nested list opens the whole plan.
                mIItemClick.onItemClick(helper.getAdapterPosition());
            }
        });

        helper.setText(R.id.tv_name, item.getUser_Name());
        helper.setText(R.id.tv_dept, "(" + item.getCost_center_name() + ")");
        helper.setVisible(R.id.ll_name, isDeptPower);


    }


    /**
     * Builds the date text from the period. "日计划" shows only the start date, while "周计划" and "月计划"
     * show start and end joined by "至". Any other period value leaves the text empty.
     */
    private String getTimeByPeriod(WorkPlanBean item) {
        String period = item.getPeriod();
        String start_date = DateUtil.getFormatDate(item.getStart_date(), "");
        String end_date = DateUtil.getFormatDate(item.getEnd_date(), "");
        String temp = "";
        switch (StringUtil.ifNullToStr(period)) {
            case "日计划":
                temp = start_date;
                break;
            case "周计划":
            case "月计划":
                temp = start_date + "至" + end_date;
                break;
        }

        return temp;
    }
}
