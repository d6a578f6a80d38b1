/*
 * Left column of a category screen that lists product types by description and highlights the row
 * whose index equals selectPositon. Row creation and the click callback come from
 * BaseListAdapter1, and this class only inflates and binds body rows. A click reports its position
 * through listAction; the host decides the selection and sets selectPositon.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductTypeBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class CategoryLeftListAdapter extends BaseListAdapter1<ProductTypeBean, CategoryLeftListAdapter.BodyViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until the host sets an index and refreshes the
     * list.
     */
    public int selectPositon = -1;


    public CategoryLeftListAdapter(Context context, List<ProductTypeBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, ProductTypeBean bean, final int position) {
        bodyViewHolder.tv_left_type.setText(bean.getDescription());

        // Both branches set the text colour, the background and the tip marker, so a recycled row
        // never keeps an old highlight.
        if (position == selectPositon) {
            // The selected text uses the theme's primary colour from CommonUtil, not a fixed
            // colour resource.
            bodyViewHolder.tv_left_type.setTextColor(CommonUtil.getColorPrimaryAttr(context));
            bodyViewHolder.root.setBackgroundColor(context.getResources().getColor(R.color.gray7));
            bodyViewHolder.left_tip.setVisibility(View.VISIBLE);
        } else {
            bodyViewHolder.tv_left_type.setTextColor(context.getResources().getColor(R.color.black0));
            bodyViewHolder.root.setBackgroundColor(context.getResources().getColor(R.color.white));
            bodyViewHolder.left_tip.setVisibility(View.GONE);
        }
        bodyViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position; this adapter does not change selectPositon
                // itself.
                listAction.onItemClick(position);
            }
        });
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_categoryleft_list, parent, false));
    }

    /**
     * Holds the label, the side tip marker and the clickable root of item_categoryleft_list.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_left_type;
        private View left_tip;
        private View root;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_left_type = (TextView) itemView.findViewById(R.id.tv_left_type);
            left_tip = itemView.findViewById(R.id.left_tip);
            root = itemView.findViewById(R.id.root);
        }
    }

}
