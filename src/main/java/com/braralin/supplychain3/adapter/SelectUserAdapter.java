/*
 * Flat list of AccountBean users showing name, user ID and department. The mark icon shows whether
 * the user ID, after StringUtil.ifNullToStr, is a key in getChooseMap().
 */
package com.braralin.supplychain3.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;

public class SelectUserAdapter extends BaseSelectListAdapter<AccountBean> {

    public SelectUserAdapter() {
        super(R.layout.item_user_account_list);
    }

    @Override
    protected void onConvert(BaseViewHolder helper, AccountBean item) {
        helper.setText(R.id.tv_name, item.getUser_Name());
        helper.setText(R.id.tv_code, item.getUser_ID());
        helper.setText(R.id.tv_dept, item.getDept_name());
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        // The selection key here is the user ID, not a deep-selector id.
        boolean isChoose = getChooseMap().containsKey(StringUtil.ifNullToStr(item.getUser_ID()));
        iv_mark.setImageResource(isChoose ? R.drawable.ic_marked : R.drawable.ic_mark);
    }
}
