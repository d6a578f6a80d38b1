/*
 * Shows account rows in a list and tracks which accounts are picked, keyed by user ID. A row tap
 * reaches chooseAction, which toggles the account in the selection map and redraws every row. On
 * each bind, convert reads that same map to choose the marked or unmarked icon.
 */
package com.braralin.supplychain3.mvp_body.useraccountlist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AccountBean;

import java.util.Map;
import java.util.TreeMap;

public class UserAccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {
    public UserAccountAdapter() {
        super(R.layout.item_user_account_list);
    }

    Map<String, AccountBean> chooseMap = new TreeMap<>();
    /**
     * Keeps the caller's map by reference rather than copying it, so toggles made here are visible
     * to whoever passed it in.
     */
    public void setChooseMap(Map<String, AccountBean> chooseMap) {
        this.chooseMap = chooseMap;
    }
    public Map<String, AccountBean> getChooseMap() {
        return chooseMap;
    }

    public void chooseAction(AccountBean bean) {
        String user_id = bean.getUser_ID();
        // A second tap on the same user ID removes the entry, so an account is never stored twice.
        if (chooseMap.containsKey(user_id)) {
            chooseMap.remove(user_id);
        } else {
            chooseMap.put(user_id, bean);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        helper.setText(R.id.tv_name, item.getUser_Name());
        helper.setText(R.id.tv_code, item.getUser_ID());
        helper.setText(R.id.tv_dept, item.getDept_name());

        ImageView view = helper.getView(R.id.iv_mark);
        boolean isChoose = chooseMap.containsKey(item.getUser_ID());
        view.setImageResource(isChoose ? R.drawable.ic_marked : R.drawable.ic_mark);
    }
}
