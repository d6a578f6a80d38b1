/*
 * Shows a row of selector tabs by name and highlights one of them. convert compares each row's
 * adapter position with selectPosition: the match gets red text and a visible line, and every
 * other row gets gray text with the line hidden. setSelectPosition only stores the index, so the
 * caller must redraw for the change to show.
 */
package com.braralin.supplychain3.widget.deepview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.utils.CommonUtil;

public class DSTabAdapter extends BaseQuickAdapter<DeepSelectorBean, BaseViewHolder> {

    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until the
     * caller changes it.
     */
    private int selectPosition = 0;

    public DSTabAdapter() {
        super(R.layout.item_select_dept_view_tab);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeepSelectorBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.get_Name());
        TextView tv_name = helper.getView(R.id.tv_name);
        if (position == selectPosition) {
            CommonUtil.setTextColor(mContext, R.color.red_normal, tv_name);
            helper.setVisible(R.id.line, true);
        } else {
            CommonUtil.setTextColor(mContext, R.color.gray0, tv_name);
            helper.setVisible(R.id.line, false);
        }
    }
}
