/*
 * Binds each task-body row into item_crm_task_body, one row per executor: a 1-based sequence
 * badge, the executor's name, status text, the execute time as yyyy-MM-dd HH:mm and an optional
 * feedback remark. The status code sets the status button's colour. Together with the flag from
 * setShowNoticeBtn, it also decides whether the notice button is shown. Taps on that button go to
 * the adapter's item-child click listener with the row position.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import android.text.TextUtils;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.MyButton;

public class TaskBodyListAdapter extends BaseQuickAdapter<TaskBodyBean, BaseViewHolder> {


    //默认不显示催办按钮，
    private boolean isShowNoticeBtn = false;

    public TaskBodyListAdapter() {
        super(R.layout.item_crm_task_body);
    }

    /**
     * Rebinds all rows so the new flag applies at once, not only to rows bound later.
     */
    public void setShowNoticeBtn(boolean showNoticeBtn) {
        isShowNoticeBtn = showNoticeBtn;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBodyBean item) {

        //排序号
        BGABadgeView tv_num = (BGABadgeView) helper.getView(R.id.tv_num);
        // Adapter positions start at zero, so the first row shows badge "1".
        tv_num.showTextBadge((helper.getAdapterPosition() + 1) + "");

        // The status is read once and drives the text, the colour and the notice button below; the
        // remark area further down is hidden when the remark is null or empty.
        String status= item.getStatus();
        helper.setText(R.id.tv_name, item.getExecute_man_name());
        helper.setText(R.id.tv_status, CommonMethod.getTaskBodyStutas(status));
        helper.setText(R.id.tv_time, DateUtil.getFormatDate(item.getExecute_time(), "", "yyyy-MM-dd HH:mm"));

        //反馈内容
        helper.setText(R.id.tv_msg, item.getRemark());
        //是否有反馈内容
        helper.setVisible(R.id.rl_msg,!TextUtils.isEmpty(item.getRemark()));

        //设置任务状态颜色
        MyButton btn_status =helper.getView(R.id.btn_status);
        // A null or empty status is coloured like "N". A code not listed in this chain leaves the
        // button background unchanged.
        if (TextUtils.isEmpty(status)|"N".equals(status)) {// 新建
              btn_status.makeBackgroundColor(R.color.red_normal);
        } else if ("Y".equals(status)) {//完成
            btn_status.makeBackgroundColor(R.color.green1);
        } else if ("C".equals(status)) {//取消
              btn_status.makeBackgroundColor(R.color.gray0);
        } else if ("R".equals(status)) {//拒绝
              btn_status.makeBackgroundColor(R.color.gray0);
        } else if ("E".equals(status)) {//执行中
              btn_status.makeBackgroundColor(R.color.gray0);
        } else if ("A".equals(status)) {//确认
            btn_status.makeBackgroundColor(R.color.yellow);
        }

        //是否显示催办按钮
        if(isShowNoticeBtn){
            //  已确认、执行中、新建状态    <=========> 显示催办按钮
            if (TextUtils.isEmpty(status)|"N".equals(status)
                    | "E".equals(status) | "A".equals(status) ) {
                // Reached only when the flag is on and the status is empty, "N", "E" or "A"; "Y",
                // "C", "R" and any other code take the else branch.
                helper.setVisible(R.id.btn_notice,true);
            }else{
                helper.setVisible(R.id.btn_notice,false);
            }
        }else{
            // With the flag off, the button is hidden whatever the status.
            helper.setVisible(R.id.btn_notice,false);
        }

        //设置子控件点击事件
        helper.addOnClickListener(R.id.btn_notice);
    }
}
