/*
 * Shows employees as rows with name, phone and a mark icon drawn from each bean's selected flag.
 * The adapter starts with no data.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.EmployeeBean;

public class InvitEmployeeListAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public InvitEmployeeListAdapter() {
        super(R.layout.item_invit_employee);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {

        ImageView iv_mark = (ImageView) helper.getView(R.id.iv_mark);
        iv_mark.setImageResource(item.isSelected() ? R.drawable.ic_marked : R.drawable.ic_mark);

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getMob());
        // The mark is hidden when the employee's user-id flag is "Y" or the phone is empty. Only
        // employees with a phone and without that flag show a mark.
        if("Y".equals(item.getIsHasUserID())||TextUtils.isEmpty(item.getMob())){
            iv_mark.setVisibility(View.GONE);
        }else {
            iv_mark.setVisibility(View.VISIBLE);
        }


    }
}
