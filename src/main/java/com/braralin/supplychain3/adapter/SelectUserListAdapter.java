/*
 * Two-level adapter with DepartmentBean rows first and AccountBean rows second. Departments show a
 * name and a user count and can be collapsed. Accounts show name, user ID, department and a
 * selection mark.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.deepview.BaseDSListAdapter;

public class SelectUserListAdapter extends BaseDSListAdapter<DepartmentBean, AccountBean> {
    public SelectUserListAdapter()
    {
        super(null, R.layout.item_select_dept_view_dept, R.layout.item_user_account_list);
    }

    @Override
    protected void bindList1View(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.get_Name());

        String uc=item.getUser_count();
        // A missing or empty user count is shown as "0".
        if (TextUtils.isEmpty(uc)){
            uc="0";
        }
        helper.setText(R.id.btn_qty, uc);

        // A 0x0 layout hides the department row. The else branch restores match-width, wrap-height
        // so recycled rows show again.
        if (item.is_gone()) {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        } else {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void bindList2View(BaseViewHolder helper, AccountBean item, boolean isSelect) {
        helper.setText(R.id.tv_name, item.getUser_Name());
        helper.setText(R.id.tv_code, item.getUser_ID());
        helper.setText(R.id.tv_dept, item.getDept_name());
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        // The mark is decided by looking up the user ID, after StringUtil.ifNullToStr, in
        // getChooseMap(). This is the same key SelectUserAdapter uses, so both lists show the same
        // selection.
        boolean isChoose = getChooseMap().containsKey(StringUtil.ifNullToStr(item.getUser_ID()));
        iv_mark.setImageResource(isChoose ? R.drawable.ic_marked : R.drawable.ic_mark);
    }
}
