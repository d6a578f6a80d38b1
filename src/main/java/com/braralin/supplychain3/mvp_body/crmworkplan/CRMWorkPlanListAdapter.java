/*
 * Fills rows of item_crm_work_plan_list with work plans (TaskHeadBean), showing for each plan its
 * date span, its summary for the period and its plan for the next period. The texts depend on the
 * period string. A daily plan shows one start date with today's summary and tomorrow's plan.
 * Weekly and monthly plans show a start-to-end range with the matching summary and next-period
 * plan. Department and user name are not shown.
 */
package com.braralin.supplychain3.mvp_body.crmworkplan;

import android.content.Context;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.MyButton;

public class CRMWorkPlanListAdapter extends BaseQuickAdapter<TaskHeadBean,BaseViewHolder> {
    /**
     * Used only to resolve the orange color for daily plans.
     */
    private Context mContext;

    public CRMWorkPlanListAdapter(Context context) {
        super(R.layout.item_crm_work_plan_list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {
        MyButton tv_status = helper.getView(R.id.tv_status);
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // Row badge is position plus one, so numbering starts at 1.
        tv_num.showTextBadge(helper.getAdapterPosition()+1+"");
        switch (item.getPeriod()){
            case "日计划":
                // Here tv_name carries the plan date, not a person's name as in the CC adapter
                // that shares this layout.
                helper.setText(R.id.tv_name, DateUtil.getFormatDate( item.getStart_date(),""));
                helper.setText(R.id.tv_work_sum_up,"今日工作总结：\n"+item.getWork_sum_up());
                helper.setText(R.id.tv_main_work,"明日工作计划：\n"+item.getMain_work());
                // Only daily plans are styled orange; weekly and monthly rows keep the button's
                // existing colors.
                CommonUtil.setTextColor(mContext,R.color.orange1,tv_status);
                tv_status.makeBackgroundColorDisabled(R.color.orange1);
                break;
            case "周计划":
                helper.setText(R.id.tv_name,DateUtil.getFormatDate( item.getStart_date(),"")+"至"+DateUtil.getFormatDate( item.getEnd_date(),""));
                helper.setText(R.id.tv_work_sum_up,"本周工作总结：\n"+item.getWork_sum_up());
                helper.setText(R.id.tv_main_work,"下周工作计划：\n"+item.getMain_work());
                break;
            case "月计划":
                helper.setText(R.id.tv_name,DateUtil.getFormatDate( item.getStart_date(),"")+"至"+DateUtil.getFormatDate( item.getEnd_date(),""));
                helper.setText(R.id.tv_work_sum_up,"本月工作总结：\n"+item.getWork_sum_up());
                helper.setText(R.id.tv_main_work,"下月工作计划：\n"+item.getMain_work());
                break;
        }
        // The status button shows the period string whether or not a case matched.
        helper.setText(R.id.tv_status,item.getPeriod());
    }
}
