/*
 * Drives a two-level expandable list of collected products: each group is a vendor bean, and its
 * children are looked up in the children map under that group's platform id. Group and child rows
 * reuse recycled views through holder objects kept in the view tag. Each bind rewires the checkbox
 * listeners to the current bean and position. A checkbox click writes the chosen flag into the
 * bean first and then reports it through CheckInterface, so setCheckInterface must be called
 * before the user can tap a checkbox. Tapping a vendor name or a look button starts the matching
 * detail activity, passing the ids as intent extras.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ProductDetailActivity;
import com.braralin.supplychain3.activity.VendorDetailActivity;
import com.braralin.supplychain3.bean.CollectSPChildBean;
import com.braralin.supplychain3.bean.CollectSPGroupBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CollectSPAdapter extends BaseExpandableListAdapter {
    private List<CollectSPGroupBean> groups;
    private Map<String, List<CollectSPChildBean>> children;
    private Context context;
    private CheckInterface checkInterface;
    private DisplayImageOptions options;
    private ImageLoadingListenerImpl mImageLoadingListenerImpl;
    /**
     * Plays a 500 ms fade-in only the first time a given URI finishes loading with a non-null
     * bitmap. For example, if the same product image appears in two rows, the first completion
     * animates and records the URI, and the second completion finds it in the list and shows the
     * image without animation.
     */
    public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
        /**
         * Static and synchronized, so the record of already-faded URIs is shared by every listener
         * instance and every adapter, and survives for the life of the process.
         */
        public static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                    System.out.println("collectspimg"+imageUri);
                }
            }
        }
    }
    /**
     * Callbacks to the hosting screen for selection changes. Note that deleteChild takes the child
     * position before the group position, the reverse of checkChild.
     */
    public interface CheckInterface {
        public void checkGroup(int groupPosition, boolean isChecked);
        public void checkChild(int groupPosition, int childPosition, boolean isChecked);
        void deleteChild(int childPosition, int groupPosition);
    }
    private ImageLoader imageLoader;
    public CollectSPAdapter(List<CollectSPGroupBean> groups, Map<String, List<CollectSPChildBean>> children, Context context, ImageLoader imageLoader) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        this.imageLoader = imageLoader;
        // A recycled ImageView would otherwise keep showing the previous row's picture, so
        // resetViewBeforeLoading clears it. The no_product drawable covers loading, empty URI and
        // failure, and decoded bitmaps are cached both in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_product) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.no_product) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.no_product) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .resetViewBeforeLoading(true)
                .build(); // 创建配置过得DisplayImageOption对象

        // One listener per adapter, although the set of URIs it checks is the shared static list.
        mImageLoadingListenerImpl=new ImageLoadingListenerImpl();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires every group's platform id to have an entry in the children map; a missing key
        // makes get return null and size() throw.
        String groupId = groups.get(groupPosition).getPlatformId();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Same keyed lookup as getChildrenCount, so it has the same requirement that the group's
        // platform id is present in the map.
        List<CollectSPChildBean> childs = children.get(groups.get(
                groupPosition).getPlatformId());
        return childs.get(childPosition);
    }

    /**
     * Ids are all 0, which is acceptable only because hasStableIds reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gholder;
        // convertView is null only when the list has no recycled row to offer; only then is the
        // layout inflated and the holder built and stored in the tag.
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = View.inflate(context, R.layout.item_collect_goods_group, null);
            gholder.cb_checkGroup = (CheckBox) convertView
                    .findViewById(R.id.cb_checkGroup);
            gholder.tv_vendorName = (TextView) convertView.findViewById(R.id.tv_vendorName);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        final CollectSPGroupBean vendorBean = (CollectSPGroupBean) getGroup(groupPosition);
        if (vendorBean != null) {
            // The listener is replaced on every bind because the view may be recycled. Without
            // this, a click would act on the bean and position of whichever group last used this
            // view.
            gholder.cb_checkGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is updated before checkGroup runs, so any state the callback reads
                    // already reflects this click.
                    vendorBean.setChoosed(((CheckBox) v).isChecked());
                   checkInterface.checkGroup(groupPosition,((CheckBox) v).isChecked());
                }
            });
            // setChecked does not fire an OnClickListener, so restoring the saved state while
            // binding never triggers checkGroup.
            gholder.cb_checkGroup.setChecked(vendorBean.isChoosed());
        }
        gholder.tv_vendorName.setText(vendorBean.getVendorName());
        gholder.tv_vendorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VendorDetailActivity.class);
                // The vendor detail screen receives the group's platform id under the key
                // vendor_id.
                intent.putExtra("vendor_id", vendorBean.getPlatformId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder cholder;
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = View.inflate(context,
                    R.layout.item_collect_goods_child, null);
            cholder.cb_checkChild = (CheckBox) convertView
                    .findViewById(R.id.cb_checkChild);
            cholder.iv_imgPath = (ImageView) convertView.findViewById(R.id.iv_imgPath);
            cholder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
            cholder.tv_description2 = (TextView) convertView.findViewById(R.id.tv_description2);
            cholder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            cholder.btn_look = (TextView) convertView.findViewById(R.id.btn_look);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        final CollectSPChildBean goodsBean = (CollectSPChildBean) getChild(groupPosition, childPosition);
        if(goodsBean != null){
            // The box is restored from the bean on every bind, because a recycled row would
            // otherwise keep the previous child's state.
            cholder.cb_checkChild.setChecked(goodsBean.isChoosed());
            final ChildHolder holder = cholder;
            cholder.cb_checkChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsBean.setChoosed(((CheckBox) v).isChecked());
                    holder.cb_checkChild.setChecked(((CheckBox) v).isChecked());
                    // The bean is changed before checkChild is called, so the callback sees the
                    // new chosen flag.
                    checkInterface.checkChild(groupPosition,childPosition,((CheckBox) v).isChecked());
                }
            });
        }
        // Loads asynchronously into the recycled ImageView with the placeholder and cache options.
        // The shared listener then fades the image in on its first display.
        imageLoader.displayImage(goodsBean.getImgPath(), cholder.iv_imgPath,options,mImageLoadingListenerImpl);
        cholder.tv_description.setText(goodsBean.getDescription());
        cholder.tv_description2.setText(goodsBean.getParaDescription());
        // Always shows two decimals, formatted with the default locale; for example a part price
        // of 12.5 is shown as 12.50.
        cholder.tv_price.setText(String.format("%.2f",Double.valueOf(goodsBean.getPartPrice())));
        cholder.btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The product detail screen gets both the part id and the vendor id of the child
                // bean.
                intent.putExtra("part_id",goodsBean.getPartId());
                intent.putExtra("vendor_id",goodsBean.getPlatformId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Returning false means child rows themselves are not selectable. All interaction goes through
     * the checkbox and look-button listeners set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Caches the group row's views in the row's tag, so a recycled view skips findViewById.
     */
    private class GroupHolder {
        CheckBox cb_checkGroup;
        TextView tv_vendorName;
    }

    /**
     * Child-row equivalent of GroupHolder, holding the six views that getChildView fills on each
     * bind.
     */
    private class ChildHolder {
        CheckBox cb_checkChild;
        ImageView iv_imgPath;
        TextView tv_description;
        TextView tv_description2;
        TextView tv_price;
        TextView btn_look;
    }

}
