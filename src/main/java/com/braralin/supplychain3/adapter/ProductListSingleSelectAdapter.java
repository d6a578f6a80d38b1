/*
 * Shows products for picking one item. A header search bar sits at adapter position 0, a load-more
 * footer at the last position, and products in between. Binding the footer is what asks
 * CommonListAction for the next page. The public flags isLoadMore and isLoadMoreOk, set by the
 * host, decide whether the footer loads, shows the end of data, or offers a retry. A tapped row is
 * reported through onItemClick, and setCheckItem marks it and redraws the whole list.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.adapter.viewholder.HeaderViewHolder;
import com.braralin.supplychain3.bean.ProductListBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class ProductListSingleSelectAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference, so pages the host appends show up after a notify. Its size plus two is
     * the item count.
     */
    private List<ProductListBean> list;
    /**
     * Must be set before the footer is bound or a row is tapped, since both call it without a null
     * check.
     */
    private CommonListAction listAction;
    /**
     * True while more pages may exist; when false, the footer shows the end-of-data text instead
     * of loading.
     */
    public boolean isLoadMore = true;
    /**
     * When false, the footer stops loading and waits for a tap to retry. It is checked before
     * isLoadMore.
     */
    public boolean isLoadMoreOk = true;//加载错误
    private LayoutInflater inflater;

    private static final int TYPE_HEADER = 0;//说明是带有Header的
    private static final int TYPE_BODY = 1;
    private static final int TYPE_FOOTER = 2;//说明是带有Footer的

    public ProductListSingleSelectAdapter(Context context, List<ProductListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListAction(CommonListAction listAction){
        this.listAction = listAction;
    }

    /**
     * An adapter position, so it includes the header offset; -1 means nothing has been picked yet.
     */
    private int checkItemPosition = -1;//当前点击item的position
    public void setCheckItem(int position){//当前点击item的position
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType==TYPE_HEADER ? new HeaderViewHolder(inflater.inflate(R.layout.header_searchbar, parent, false))
                : viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false))
                : new BodyViewHolder(inflater.inflate(R.layout.item_product_list_single_select, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The search bar gets a listener that does nothing, so taps on it have no effect.
        if(getItemViewType(position) == TYPE_HEADER){//header
            HeaderViewHolder headerViewHolder = ((HeaderViewHolder)viewHolder);
            headerViewHolder.searchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //do nothing
                }
            });
        }else if(getItemViewType(position) == TYPE_FOOTER){//footer
            final FooterViewHolder footerViewHolder = ((FooterViewHolder)viewHolder);
            // Cleared first so a rebound footer no longer retries on tap once isLoadMoreOk is true
            // again.
            footerViewHolder.footerView.setOnClickListener(null);
            if (!isLoadMoreOk){//加载失败
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.tv_footer.setText("数据加载失败，点击重试!");
                footerViewHolder.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                        footerViewHolder.tv_footer.setText("正在加载...");
                        // Passes true here, while the automatic request below passes false.
                        listAction.onLoadMore(true);//重试
                    }
                });
            }else {
                if (isLoadMore) {
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.tv_footer.setText("正在加载...");
                    // Requested on every footer bind while isLoadMore is true. The host stops this
                    // by setting isLoadMore or isLoadMoreOk to false.
                    listAction.onLoadMore(false);
                }else {
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tv_footer.setText("-----没有更多数据了-----");
                }
            }
        }else {//body

            BodyViewHolder bodyViewHolder = ((BodyViewHolder)viewHolder);
            // Subtracts the header row: with 3 products, adapter positions 1 to 3 read list
            // indexes 0 to 2.
            ProductListBean bean = list.get(position-1);
            bodyViewHolder.tv_productName.setText(bean.getDescription());
            bodyViewHolder.tv_productType.setText(bean.getProduct_code_name());
            bodyViewHolder.tv_productUnit.setText("单位："+bean.getUnit_name());
            bodyViewHolder.tv_productCode.setText("编号："+bean.getPart_id());
            bodyViewHolder.tv_productSKU.setText("规格："+bean.getSpecification());
            bodyViewHolder.tv_productBrand.setText("品牌："+bean.getBrand_name());
            bodyViewHolder.tv_productStock.setText("库存："+ CommonUtil.getDecimalValue(bean.getQty_on_hand()));
            bodyViewHolder.tv_productReferencePrice.setText("参考售价："+CommonUtil.getDecimalValue(bean.getUnit_sale_cost()));
            bodyViewHolder.tv_productWarehouse.setText("仓库："+ bean.getLocation_name());
            // While nothing is picked, the icon is left as the layout or recycled view had it.
            // Once a pick exists, every row gets the marked or the unmarked icon.
            if(checkItemPosition!=-1){//如果当前点击了item
                if(checkItemPosition==position){//标记当前item的position
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
                }else {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
                }
            }
            bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the adapter position, header included, which is the value
                    // setCheckItem compares against.
                    listAction.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot each for header and footer, so an empty list still has 2 items: the
        // header at 0 and the footer at 1.
        return list.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so with 2 items position 1 is the footer and no row is a
        // body.
        if(position==0){
            return TYPE_HEADER;
        }
        if(position==getItemCount()-1){
            return TYPE_FOOTER;
        }
        return TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private ImageView iv_mark;
        private TextView tv_productName;
        private TextView tv_productType;
        private TextView tv_productUnit;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productBrand;
        private TextView tv_productStock;
        private TextView tv_productReferencePrice;
        private TextView tv_productWarehouse;
        private BodyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_mark = itemView.findViewById(R.id.iv_mark);
            tv_productName = itemView.findViewById(R.id.tv_productName);
            tv_productType = itemView.findViewById(R.id.tv_productType);
            tv_productUnit = itemView.findViewById(R.id.tv_productUnit);
            tv_productCode = itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = itemView.findViewById(R.id.tv_productSKU);
            tv_productBrand = itemView.findViewById(R.id.tv_productBrand);
            tv_productStock = itemView.findViewById(R.id.tv_productStock);
            tv_productReferencePrice = itemView.findViewById(R.id.tv_productReferencePrice);
            tv_productWarehouse = itemView.findViewById(R.id.tv_productWarehouse);
        }
    }

}
