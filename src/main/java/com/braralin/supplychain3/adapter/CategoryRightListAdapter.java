/*
 * Right column of a category screen that lists parts, with an optional selection mode for choosing
 * quantities. Each PartBean holds its own selected count (select_num), and the map keyed by part
 * id holds the parts that have been added, so the host can read the picks through getMap. In
 * selection mode the plus and minus buttons change the count, rebind every row and report through
 * ItemClickGoods. Outside selection mode the stepper is hidden and swipe-to-delete is enabled. In
 * "CustOrder" mode, adding a part priced zero or below first asks whether to edit the part.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddGoodsActivity;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CategoryRightListAdapter extends BaseListAdapter1<PartBean, CategoryRightListAdapter.BodyViewHolder> {

    /**
     * Holds the same PartBean objects as the list, so counts changed on the beans are seen through
     * the map; TreeMap keeps entries ordered by part id.
     */
    private Map<String, PartBean> map = new TreeMap<>();
    private boolean isSelectMode = false;
    private ItemClickGoods itemClickGoods;
    private String mOrderType;

    /**
     * Callbacks for this adapter: onAdd after a count is raised, onRed after it is lowered,
     * onItemClickDelete from the swipe menu's delete button. They are called without a null check,
     * so setItemClickGoods must be called first.
     */
    public interface ItemClickGoods {
        void onAdd(int position);

        void onRed();

        void onItemClickDelete(int position);
    }

    public void setItemClickGoods(ItemClickGoods itemClickGoods) {
        this.itemClickGoods = itemClickGoods;
    }


    public CategoryRightListAdapter(Context context, List<PartBean> list, boolean isSelectMode, String mOrderType) {
        super(context, list);
        this.isSelectMode = isSelectMode;
        this.mOrderType = mOrderType;
    }


    public Map<String, PartBean> getMap() {
        return map;
    }

    /**
     * Replaces the selection map; later adds and removals act on the map passed in.
     */
    public void setMap(Map<String, PartBean> map) {
        this.map = map;
    }


    public void removeItem(int position) {

        list.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed index onward are rebound so their listeners capture the shifted
        // positions.
        notifyItemRangeChanged(position, list.size() + 1 - position);
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, final PartBean bean, final int position) {
        bodyViewHolder.tv_title.setText(bean.getDescription());
        //图片
        if (TextUtils.isEmpty(bean.getImg_path())) {
            bodyViewHolder.iv_logo.setImageResource(R.drawable.img_empty);
        } else {
            ImageLoaderUtil.showImage(Config.ImgUrlIP + bean.getImg_path(), bodyViewHolder.iv_logo);
        }
        bodyViewHolder.tv_price.setText("￥" + CommonUtil.getStringToDAF(bean.getPart_price()));
        // Concatenating with an empty string turns the specification into text for setText.
        bodyViewHolder.tv_size.setText("" + bean.getSpecification());
        bodyViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listAction.onItemClick(position);
            }
        });


        int select_num = list.get(position).getSelect_num();

        // Selection mode locks the swipe menu, shows the stepper and shows the check mark only for
        // counts above zero.
        if (isSelectMode) {
            bodyViewHolder.swipe.setSwipeEnable(false);
            bodyViewHolder.ll_numb.setVisibility(View.VISIBLE);
            if (select_num > 0) {
                bodyViewHolder.iv_isSelect.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.iv_isSelect.setVisibility(View.GONE);
            }
        } else {
            // Both branches set all three views, so a recycled row does not keep the other mode's
            // state.
            bodyViewHolder.swipe.setSwipeEnable(true);
            bodyViewHolder.ll_numb.setVisibility(View.GONE);
            bodyViewHolder.iv_isSelect.setVisibility(View.GONE);
        }

        bodyViewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickGoods.onItemClickDelete(position);
            }
        });


        bodyViewHolder.tv_numb.setText("" + select_num);

        // The button tags carry the position that the click handlers and onAddAction read back.
        bodyViewHolder.btn_red.setTag(position);
        bodyViewHolder.btn_add.setTag(position);

        bodyViewHolder.btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int select_position = (int) v.getTag();
                int select_num = bean.getSelect_num();
                // A count of zero is left alone, so it never goes negative and no callback fires.
                if (select_num > 0) {
                    bean.setSelect_num(select_num - 1);
                    // Rebinds every row so the count text and check mark refresh.
                    notifyDataSetChanged();
                    itemClickGoods.onRed();
                    // The count held before the decrement; 1 means it has just reached 0, so the
                    // part leaves the map.
                    if (select_num == 1) {
                        map.remove(list.get(select_position).getPart_id());
                    }
                }
            }
        });

        bodyViewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String part_price = list.get(position).getPart_price();
                boolean equals = "CustOrder".equals(mOrderType);
                // Both operands of & are evaluated; for booleans the result equals &&. Example:
                // price "0" in "CustOrder" shows the dialog, price "12.5" adds at once, and price
                // "0" in any other order type adds at once.
                if (CommonUtil.getStringToDecimal(part_price) <= 0 & equals) {
                    // Casting context to Activity requires this adapter to be built with an
                    // Activity.
                    CommonDialog1.show(false, (Activity) context, "商品价格小于0，是否去编辑商品", "取消", "确定", new CommonDialog1.OnDialogListener() {
                        @Override
                        public void onCancel() {
                            // Declining to edit still adds the part.
                            onAddAction(v, bean, position);
                        }

                        @Override
                        public void onConfirm() {
                            // Opens the part editor for this part id with request code 1001, so
                            // the result comes back to the host Activity's onActivityResult.
                            Bundle bundle = new Bundle();
                            bundle.putString("pPartID", list.get(position).getPart_id());
                            CommonUtil.gotoActivity((Activity) context, AddGoodsActivity.class, bundle, 1001);
                        }
                    });
                } else {
                    onAddAction(v, bean, position);
                }

            }
        });
    }

    /**
     * Raises the bean's count by one, rebinds all rows, reports the position and stores the part
     * under its id; adding it again overwrites the same key with the same bean.
     */
    private void onAddAction(View v, PartBean bean, int position) {
        final int select_position = (int) v.getTag();
        int select_num = bean.getSelect_num();
        bean.setSelect_num(select_num + 1);
        notifyDataSetChanged();
        itemClickGoods.onAdd(position);
        map.put(list.get(select_position).getPart_id(), list.get(select_position));
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_categoryright_list, parent, false));
    }

    /**
     * Holds the views of item_categoryright_list, including the swipe layout, its delete button,
     * the quantity stepper and the check mark.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_logo;
        private TextView tv_title;
        private TextView tv_size;
        private TextView btn_red;
        private TextView btn_add;
        private TextView tv_numb;
        private TextView tv_price;
        private Button btnDelete;
        private View root, ll_numb;
        private SwipeMenuLayout swipe;
        private ImageView iv_isSelect;

        public BodyViewHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            btn_red = (TextView) itemView.findViewById(R.id.btn_red);
            btn_add = (TextView) itemView.findViewById(R.id.btn_add);
            tv_numb = (TextView) itemView.findViewById(R.id.tv_numb);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            root = itemView.findViewById(R.id.root);
            ll_numb = itemView.findViewById(R.id.ll_numb);
            swipe = (SwipeMenuLayout) itemView.findViewById(R.id.swipe);
            iv_isSelect = (ImageView) itemView.findViewById(R.id.iv_isSelect);
        }
    }

}
