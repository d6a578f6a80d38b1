/*
 * Shows a paged list of parts in a RecyclerView, with one extra footer row after the data that
 * reports load-more state and asks the host for the next page. In select mode each row shows plus
 * and minus quantity buttons: they change the part's select_num, rebind the list, tell the host
 * through itemClickGoods, and add the part to map (a TreeMap keyed by part_id) or drop it when its
 * count falls from 1 to 0. Outside select mode rows can be swiped to reveal a delete button and
 * tapped to open, and both report the row index through itemClick and listAction. The host owns
 * the page flags isLoadMore and isLoadMoreOk. It must set all three callbacks before rows are
 * tapped or the footer binds, because none of the calls check for null.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddGoodsActivity;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoodsListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The two view types: TYPE_BODY for a part row and TYPE_FOOTER for the single load-more row
     * that getItemViewType places after the data.
     */
    private static final int TYPE_BODY = 1;//内容
    private static final int TYPE_FOOTER = 2;//加载
    private LayoutInflater inflater;
    private List<PartBean> list;
    private CategoryRightListAdapter.ItemClickGoods itemClickGoods;
    /**
     * The host sets this to false once there are no more pages; the footer then shows the no-more
     * text and stops calling onLoadMore.
     */
    public boolean isLoadMore = true;
    /**
     * When the footer binds, this flag is checked before isLoadMore, so a failed load shows the
     * retry text even if more pages exist.
     */
    public boolean isLoadMoreOk = true;
    private CommonListAction listAction;
    //待选中的商品列表
    private Map<String, PartBean> map = new TreeMap<>();
    /**
     * Returns the live map rather than a copy, so the host sees every later add and remove made by
     * the quantity buttons.
     */
    public Map<String, PartBean> getMap() {
        return map;
    }

    /**
     * Replaces the selection map, for example to restore an earlier selection; later adds and
     * removes act on the map passed in.
     */
    public void setMap(Map<String, PartBean> map) {
        this.map = map;
    }

    /**
     * The range covers the rows that moved up plus the footer, so their click listeners are
     * rebound with their new indices. Example: with 5 parts, removing position 2 leaves 4 parts
     * and a count of 4 + 1 - 2 = 3, which refreshes positions 2, 3 and 4 (the footer).
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() + 1 - position);
    }

    public interface ItemClick {
        void onItemClickDelete(int i);
    }

    public interface ItemClickGoods {
        void onAdd();

        void onRed();
    }

    private ItemClick itemClick;
    /**
     * True puts the list in select mode: swiping is disabled, the quantity controls are shown and
     * row taps are ignored. False gives the swipe-to-delete mode with row taps passed on.
     */
    private boolean ISSELECT_MODEL = true;

    public GoodsListAdapter(Context context, List<PartBean> list, boolean ISSELECT_MODEL) {

        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.ISSELECT_MODEL = ISSELECT_MODEL;
    }

    public void setItemClickGoods(CategoryRightListAdapter.ItemClickGoods itemClickGoods) {
        this.itemClickGoods = itemClickGoods;
    }

    public void setListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than these two gives null, but getItemViewType only ever returns
        // TYPE_FOOTER or TYPE_BODY.
        return viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false)) //底部
                : viewType == TYPE_BODY ? new BodyViewHolder(inflater.inflate(R.layout.item_goods_list, parent, false)) : null; //内容
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // isLoadMoreOk false means the last load failed: the footer shows a retry text, and
        // tapping it calls onLoadMore(true).
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
            if (!isLoadMoreOk) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");

                        //加载更多回调
                        listAction.onLoadMore(true);
                    }
                });

            } else {
                // Binding the footer while more pages are expected is what requests the next page,
                // so onLoadMore(false) fires each time the footer is bound again. The host has to
                // handle repeat calls during one load.
                if (!isLoadMore) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("----没有更多数据了----");
                } else {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    //加载更多回调
                    listAction.onLoadMore(false);
                }
            }
        } else {
            final BodyViewHolder bodyviewHolder = (BodyViewHolder) viewHolder;
            // position is fixed when the row binds, and every listener below keeps it. After a
            // removal, removeItem's range refresh rebinds the later rows so that these indices
            // stay current.
            final PartBean partBean = list.get(position);
            bodyviewHolder.rt_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ISSELECT_MODEL) {//如果是触发选择操作，忽略点击
                        listAction.onItemClick(position);
                    }
                }
            });
            bodyviewHolder.tv_title.setText(partBean.getDescription());
            String price = partBean.getPart_price();
            // The price string goes through getStringToDecimal and gets a yuan sign in front.
            bodyviewHolder.tv_price.setText("￥" + CommonUtil.getStringToDecimal(price));

            String category = partBean.getProduct_code_name();
            // Rows whose part has an empty product code name hide the category label instead of
            // showing a blank one.
            if (category.isEmpty()) {
                bodyviewHolder.tv_category.setVisibility(View.GONE);
            } else {
                bodyviewHolder.tv_category.setVisibility(View.VISIBLE);
                bodyviewHolder.tv_category.setText(category);
            }

            bodyviewHolder.tv_size.setText("" + partBean.getSpecification());
            // Each bind sets both the swipe state and the quantity visibility, so a recycled row
            // always matches the current mode.
            if (ISSELECT_MODEL) {
                bodyviewHolder.swipe.setSwipeEnable(false);
                bodyviewHolder.ll_numb.setVisibility(View.VISIBLE);

            } else {
                bodyviewHolder.swipe.setSwipeEnable(true);
                bodyviewHolder.ll_numb.setVisibility(View.GONE);
            }
            // A part with no image path gets the empty placeholder. Otherwise the path is appended
            // to the Config.ImgUrlIP base.
            if (TextUtils.isEmpty(partBean.getImg_path())) {
                bodyviewHolder.iv_logo.setImageResource(R.drawable.img_empty);
            } else {
                ImageLoaderUtil.showImage(Config.ImgUrlIP + partBean.getImg_path(), bodyviewHolder.iv_logo);
            }
            bodyviewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItemClickDelete(position);
                }
            });
            int select_num = list.get(position).getSelect_num();
            bodyviewHolder.tv_numb.setText("" + select_num);
            // Both buttons carry the bind-time position as a tag. The click handlers read it back
            // to find the list entry that goes into the selection map.
            bodyviewHolder.btn_red.setTag(position);
            bodyviewHolder.btn_add.setTag(position);

            bodyviewHolder.btn_red.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int select_position = (int) v.getTag();

                    int num = partBean.getSelect_num();
                    // A tap on minus at zero does nothing. Going from 1 to 0 also removes the
                    // part's part_id from the selection map, while 3 to 2 only changes the count.
                    if (num > 0) {
                        int num_2 = num - 1;
                        partBean.setSelect_num(num_2);
                        // select_num is updated before onRed runs, so the host can already read
                        // the new count.
                        notifyDataSetChanged();
                        itemClickGoods.onRed();
                        if (num == 1) {
                            map.remove(list.get(select_position).getPart_id());
                        }
                    }
                }
            });
            bodyviewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    String part_price = list.get(position).getPart_price();
                    double price = CommonUtil.getStringToDecimal(part_price);
                    // A price of zero counts as well as a negative one. Either opens a dialog
                    // before anything is added.
                    if (price <= 0) {
                        //询问是否跳去完善价格

                        CommonDialog1.show(false, (Activity) context, "商品价格小于0，是否去编辑商品", "取消", "确定", new CommonDialog1.OnDialogListener() {
                            @Override
                            public void onCancel() {
                                // Choosing cancel still adds the item at its current price.
                                onAddAction(v,partBean,position);
                            }

                            @Override
                            public void onConfirm() {
                                //编辑商品
                                Bundle bundle = new Bundle();
                                bundle.putString("pPartID", list.get(position).getPart_id());
                                // Opens the edit screen with request code 1001 so that the hosting
                                // Activity can handle the result. Nothing is added on this path,
                                // and context must be an Activity for both this cast and the
                                // dialog.
                                CommonUtil.gotoActivity((Activity) context, AddGoodsActivity.class, bundle, 1001);
                            }

                        });

                    } else {
                        onAddAction(v,partBean,position);
                    }

                }
            });
        }


    }


    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_logo;
        private TextView tv_title, tv_size, tv_price, btn_red, btn_add, tv_numb, tv_category;
        private SwipeMenuLayout swipe;
        private Button btnDelete;
        private LinearLayout ll_numb;
        private RelativeLayout rt_view;

        private BodyViewHolder(View itemView) {
            super(itemView);
            swipe = (SwipeMenuLayout) itemView.findViewById(R.id.swipe);
            rt_view = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);

            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            ll_numb = (LinearLayout) itemView.findViewById(R.id.ll_numb);

            tv_numb = (TextView) itemView.findViewById(R.id.tv_numb);
            btn_red = (TextView) itemView.findViewById(R.id.btn_red);
            btn_add = (TextView) itemView.findViewById(R.id.btn_add);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last index. With an empty list, position 0 is the footer, so
        // the first bind asks for data straight away.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }

    @Override
    public int getItemCount() {
        //RecyclerView的count设置为数据总条数+ 1（footerView）
        return list.size() + 1;
    }

    /**
     * 选中数量加1，并加入待选中的商品列表
     */
    private void onAddAction(View v,PartBean partBean,int position){
        // A repeated add calls put with the same part_id again and replaces the entry. Example:
        // going 0 to 1 creates the entry and 1 to 2 overwrites it, so each part appears once.
        int select_position = (int) v.getTag();
        int num = partBean.getSelect_num();
        partBean.setSelect_num(num + 1);
        notifyDataSetChanged();
        itemClickGoods.onAdd(position);
        map.put(partBean.getPart_id(), list.get(select_position));
    }
}
