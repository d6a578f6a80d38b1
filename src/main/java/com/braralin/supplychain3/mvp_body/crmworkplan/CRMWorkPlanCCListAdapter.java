/*
 * Fills rows of item_crm_work_plan_list with work plans (TaskHeadBean), showing the plan's user
 * name, department, a 1-based row badge, the plan period and its work summary. convert picks its
 * text by the period string. A daily plan shows one start date, while a weekly or monthly plan
 * shows a start-to-end range. Only daily plans also recolor the status button.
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

public class CRMWorkPlanCCListAdapter extends BaseQuickAdapter<TaskHeadBean,BaseViewHolder> {
    private Context mContext;

    public CRMWorkPlanCCListAdapter(Context context) {
        super(R.layout.item_crm_work_plan_list);
        // Kept for resolving the color resource when styling daily plans.
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // Adapter position plus one, so the first row shows "1"; string concatenation turns the
        // number into badge text.
        tv_num.showTextBadge(helper.getAdapterPosition()+1+"");
        helper.setText(R.id.tv_name,item.getUser_Name());
        MyButton tv_status = helper.getView(R.id.tv_status);
        // The row layout is shared with CRMWorkPlanListAdapter, which never touches tv_dept, so
        // this adapter switches the department line on itself.
        helper.setVisible(R.id.tv_dept,true);
        helper.setText(R.id.tv_dept,"部门: "+item.getCost_center_name());
        // A period matching none of the three cases leaves the date and summary texts unset for
        // this bind.
        switch (item.getPeriod()){
            case "日计划":
                helper.setText(R.id.tv_work_sum_up,"工作计划时间: "+DateUtil.getFormatDate(item.getStart_date(),""));
                helper.setText(R.id.tv_main_work,"今日工作总结：\n"+item.getWork_sum_up());
                // Only daily plans get the orange text and background on the status button.
                CommonUtil.setTextColor(mContext,R.color.orange1,tv_status);
                tv_status.makeBackgroundColorDisabled(R.color.orange1);
                break;
            case "周计划":
                helper.setText(R.id.tv_work_sum_up,"工作计划时间: "+DateUtil.getFormatDate( item.getStart_date(),"")+"至"+DateUtil.getFormatDate( item.getEnd_date(),""));
                helper.setText(R.id.tv_main_work,"本周工作总结：\n"+item.getWork_sum_up());
                break;
            case "月计划":
                helper.setText(R.id.tv_work_sum_up,"工作计划时间: "+DateUtil.getFormatDate( item.getStart_date(),"")+"至"+DateUtil.getFormatDate( item.getEnd_date(),""));
                helper.setText(R.id.tv_main_work,"本月工作总结：\n"+item.getWork_sum_up());
                break;
        }
        // The status button always shows the raw period string, whichever branch ran.
        helper.setText(R.id.tv_status,item.getPeriod());
    }
}
