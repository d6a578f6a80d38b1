/*
 * Renders each parameter category as a row that shows its description and a flow of removable
 * value chips. Each chip's close icon reports its value, the flow layout holding it and its index
 * to the OnChildClick callback given to the constructor. Taps on the whole row go through the
 * adapter's item-child click mechanism under ll_parent.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustLableDetailBean;
import com.braralin.supplychain3.bean.ParaValueBean;
import com.braralin.supplychain3.widget.FlowLayout;
import com.braralin.supplychain3.widget.MyButton;

import java.util.List;

public class CustomerLableDetailTabListAdapter extends BaseQuickAdapter<CustLableDetailBean.DicBean.DataBean.ParaCategoryListBean,BaseViewHolder>{
    OnChildClick iItemClick2 ;
    public CustomerLableDetailTabListAdapter(OnChildClick iItemClick2) {
        super(R.layout.item_tab_list_customer_lable);
        this.iItemClick2=iItemClick2;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustLableDetailBean.DicBean.DataBean.ParaCategoryListBean item) {
        helper.setText(R.id.tv_name,item.getDescription())
        ;
        FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        adds(flowLayout,item.getPara_group_valueList());

        helper.addOnClickListener(R.id.ll_parent);
    }

    private void adds(FlowLayout flowLayout,List<ParaValueBean> list){
        // Rows are recycled, so old chips are removed first; otherwise a reused row would also
        // show the previous category's values.
        flowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout rootView = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.customer_lable_mybutton,null,false);
            MyButton myButton = rootView.findViewById(R.id.mybutton);
            ImageView iv_close = rootView.findViewById(R.id.iv_close);
            myButton.setText(list.get(i).getPara_group_value_description()+"        ");
            // The listener captures this value and its index i when the chip is built, so a close
            // tap reports the chip's position within this row's value list, not the row's adapter
            // position.
            iv_close.setOnClickListener(new ChildClickListener(list.get(i),flowLayout,i,iItemClick2));
            flowLayout.addView(rootView);
        }
    }
    /**
     * Implemented by the tab fragment, which receives close-icon taps on individual chips.
     */
    interface OnChildClick{
        void OnChildClick(ParaValueBean view,FlowLayout flowLayout,int position);
    }

    private class ChildClickListener implements View.OnClickListener{
        ParaValueBean paraValueBean;
        FlowLayout flowLayout;
        int layoutPosition;
        OnChildClick childClick;
        public ChildClickListener(ParaValueBean paraValueBean,FlowLayout flowLayout,int layoutPosition,OnChildClick onChildClick) {
            this.paraValueBean = paraValueBean;
            this.flowLayout = flowLayout;
            this.layoutPosition = layoutPosition;
            this.childClick = onChildClick;
        }

        @Override
        public void onClick(View v) {
            childClick.OnChildClick(paraValueBean,flowLayout,layoutPosition);
        }
    }

}
