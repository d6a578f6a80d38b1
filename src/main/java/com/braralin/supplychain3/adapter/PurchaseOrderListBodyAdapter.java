/*
 * Shows the lines of one purchase order as small cards inside an order row of the outer list. Each
 * card shows description, part id, specification, tax-inclusive unit price and quantity. It loads
 * the product image from Config.ImgUrlIP plus the line's image path through the ImageLoader passed
 * in. A tap anywhere on a card is reported through ItemClick without a position, so the outer
 * adapter supplies the order's position. Image fade-ins are coordinated by
 * ImageLoadingListenerImpl, whose static list of shown URIs is shared by every instance.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PurchaseOrderListBodyBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class PurchaseOrderListBodyAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<PurchaseOrderListBodyBean> list;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ItemClick itemClick;
    private DisplayImageOptions options;
    private ImageLoadingListenerImpl mImageLoadingListenerImpl;

    PurchaseOrderListBodyAdapter(Activity context, List<PurchaseOrderListBodyBean> list, ImageLoader imageLoader) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

        this.imageLoader = imageLoader;
        // One drawable serves as the placeholder while loading, for an empty URI and on failure.
        // Images are cached in memory and on disk. resetViewBeforeLoading clears a recycled view,
        // so it never briefly shows the image of the previously bound line.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_good1)
                .showImageForEmptyUri(R.drawable.img_good1)
                .showImageOnFail(R.drawable.img_good1)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .build();
        mImageLoadingListenerImpl = new ImageLoadingListenerImpl();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * The callback takes no arguments; the outer adapter creates one per order row, so which order
     * is meant is fixed by which instance is called.
     */
    public interface ItemClick {
        void onItemClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_purchase_order_list_body, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each card reads its bean by position straight from the list passed to the constructor.
        PurchaseOrderListBodyBean bean = list.get(position);

        ((BodyViewHolder) viewHolder).tv_descr.setText(bean.getPart_description());
        ((BodyViewHolder) viewHolder).tv_productCode.setText("编号：" + bean.getPart_id());
        ((BodyViewHolder) viewHolder).tv_productSKU.setText("规格：" + bean.getPart_specification());
        ((BodyViewHolder) viewHolder).tv_productColor.setText("含税单价：" + ConvertUtils.roundPceStr(bean.getUnit_price() * (1 + bean.getTax_rate())));
        ((BodyViewHolder) viewHolder).tv_productQty.setText("x" + ConvertUtils.roundQtyStr(bean.getQuantity()));

        imageLoader.displayImage(Config.ImgUrlIP + bean.getImg_path(),
                ((BodyViewHolder) viewHolder).iv_img, options, mImageLoadingListenerImpl);

        ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemClick must have been called before a card is tapped; the outer adapter
                // does this on every bind.
                itemClick.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fades an image in only the first time its URI finishes loading in this process. Later loads
     * of the same URI, whether from cache or in another row, appear without animation.
     */
    public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {

        /**
         * Static and synchronized, so this list is shared by all adapter instances and gains one
         * entry for each distinct URI shown.
         */
        public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap leaves nothing to animate, and the URI is not recorded.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private ImageView iv_img;
        private TextView tv_descr;
        private TextView tv_productCode;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;

        private BodyViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_descr = (TextView) itemView.findViewById(R.id.tv_descr);
            tv_productCode = (TextView) itemView.findViewById(R.id.tv_productCode);
            tv_productSKU = (TextView) itemView.findViewById(R.id.tv_productSKU);
            tv_productColor = (TextView) itemView.findViewById(R.id.tv_productColor);
            tv_productQty = (TextView) itemView.findViewById(R.id.tv_productQty);
        }
    }
}
