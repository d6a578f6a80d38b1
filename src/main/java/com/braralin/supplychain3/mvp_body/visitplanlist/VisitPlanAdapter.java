/*
 * Binds each SignRecordBean visit plan to an item_visit_plan row. Each row shows a 1-based number
 * badge, the customer, address, salesman and department, the plan times, the topic, the contact
 * and the companions. The status label comes from CommonMethod; its color is green for status "Y"
 * and red for anything else. The mark icon shows per-item selection only for the VisitSum order
 * type or for items with status "N". The icon itself is visible only after setSelect(true), and
 * that flag is read each time a row is bound.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

public class VisitPlanAdapter extends BaseQuickAdapter<SignRecordBean, BaseViewHolder> {

    /**
     * Fixed at construction and read on every bind to decide whether the mark icon reflects the
     * item's own selection flag.
     */
    private String mOrderType;
    /**
     * Controls only the visibility of the mark icon. Rows already on screen change only when they
     * are bound again.
     */
    private boolean isSelect;

    public VisitPlanAdapter(String orderType) {
        super(R.layout.item_visit_plan);
        mOrderType = orderType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean item) {
        // Rows are recycled, so the head divider must be hidden again on every row except the one
        // at layout position 0.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_divider_head).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_divider_head).setVisibility(View.GONE);
        }
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge is 1-based: the row at adapter position 2 shows "3".
        tv_num.showTextBadge((helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_name, item.getCustomer_name());
        helper.setText(R.id.tv_address, "地址：" + item.getCust_add());
        helper.setText(R.id.tv_sales_dept, "业务员/部门：" + item.getSalesman_name() + "/" + item.getDept_name());

        helper.setText(R.id.tv_status, CommonMethod.getVisitPlanStatusLable(item.getStatus()));
        MyButton tv_status = helper.getView(R.id.tv_status);

        // Any status other than "Y", including null, takes the red branch.
        if ("Y".equals(item.getStatus())) {
            tv_status.makeBackgroundColor(R.color.green);
            CommonUtil.setTextColor(mContext, R.color.green, tv_status);
        } else {
            tv_status.makeBackgroundColor(R.color.red_normal);
            CommonUtil.setTextColor(mContext, R.color.red_normal, tv_status);
        }
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        if ("VisitSum".equals(mOrderType) || "N".equals(item.getStatus())) {
            iv_mark.setImageResource(item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);
        } else {
            iv_mark.setImageResource(R.drawable.ic_un_marked);
        }
        helper.setText(R.id.tv_startTime, "开始时间：" + DateUtil.getFormatDate(item.getPlan_begin_time(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_endTime, "结束时间：" + DateUtil.getFormatDate(item.getPlan_end_time(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_content, "拜访主题：" + item.getTopic());
        helper.setText(R.id.tv_linkman, "拜访对象：" + item.getLink_man());
        helper.setText(R.id.tv_partner, "随行人员：" + getSales(item));
        // This runs after the icon is chosen, so when select mode is off the icon is hidden
        // whatever image it holds.
        helper.setVisible(R.id.iv_mark, isSelect);
    }

    /**
     * Collects the name of each salesman in the plan's list and passes the names, with a
     * full-width comma as separator, to StringUtil.toListSplit. A null or empty list yields "".
     * The result is also written back into the bean as its sales value, overwriting any earlier
     * value on every bind.
     */
    private String getSales(SignRecordBean bean) {
        String s = "";
        List<String> nameList = new ArrayList<>();
        if (CommonUtil.isListEnable(bean.getListSalesman())) {
            for (BusinessBean businessBean : bean.getListSalesman()) {

                String salesman_name = businessBean.getSalesman_name();
                nameList.add(salesman_name);
            }
        }
        if (nameList.size() > 0) {
            s = StringUtil.toListSplit(nameList, "，");
        }
        bean.setSales_value(s);
        return s;
    }
}
