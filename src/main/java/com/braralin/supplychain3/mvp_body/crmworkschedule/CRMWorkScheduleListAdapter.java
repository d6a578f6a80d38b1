/*
 * Renders each TaskHeadBean as one schedule row using the item_crm_work_schedule_list layout. Each
 * row shows a one-based number badge, the topic, the creator, the joined participant names and the
 * formatted creation time. The whole row and its delete button are registered as child-click
 * targets, so the activity's item-child listener handles both.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import android.view.View;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CRMWorkScheduleListAdapter extends BaseQuickAdapter<TaskHeadBean, BaseViewHolder> {

    public CRMWorkScheduleListAdapter() {
        super(R.layout.item_crm_work_schedule_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {
        // Only the row at layout position 0 shows the top divider; views are reused, so other rows
        // must hide it again.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_divider_head).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_divider_head).setVisibility(View.GONE);
        }

        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge is the adapter position plus one, so the first row reads 1.
        tv_num.showTextBadge("" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getTopic());
        helper.setText(R.id.tv_create_name, "创建者：" + item.getUser_Name());
        helper.setText(R.id.tv_join, "参与者：" + getJoinCCValue(item.getBodyList()));
        // Creation time is read and written with the same yyyy-MM-dd HH:mm pattern.
        helper.setText(R.id.tv_time, DateUtil.getFormatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));

        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
    }

    /**
     * Collects each body line's executor name in list order and joins them with a full-width
     * comma; with two names A and B the result is "A，B".
     */
    private String getJoinCCValue(List<TaskBodyBean> list) {
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        String names = StringUtil.toListSplit(temp,"，");
        return names;
    }
}
