/*
 * Multi-type grid adapter: item types 0 (picture) and -1 (add button) both use item_image, and
 * convert switches on the bean's type to set visibility. A picture shows the delete icon unless
 * read-only and the re-upload label when reload is requested. It loads from the network URL if
 * that is non-empty, else from the local path, and only when a loader is set.
 */
package com.vincent.showimageview;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShowImageViewAdapter2 extends BaseMultiItemQuickAdapter<ImageShowPickerBean, BaseViewHolder> {

    private ImageLoaderInterface mImageLoaderInterface;
    /**
     * Defaults to false, so rows are editable until setOnlyRead(true).
     */
    private boolean onlyRead;


    public ShowImageViewAdapter2(List<ImageShowPickerBean> data) {
        super(data);
        addItemType(0, R.layout.item_image);
        addItemType(-1, R.layout.item_image);
    }

    public void setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        mImageLoaderInterface = imageLoaderInterface;
    }

    //读为true
    public void setOnlyRead(boolean onlyRead) {
        this.onlyRead = onlyRead;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageShowPickerBean item) {
        // Any other item type gets no visibility change, only the click listeners below.
        switch (item.getItemType()) {
            case 0: {
                helper.setVisible(R.id.iv_delete, !onlyRead);
                helper.setVisible(R.id.tv_reUpload, item.getImageReload());//如果__true，显示
                helper.setVisible(R.id.iv_add, false);
                helper.setVisible(R.id.iv_pic, true);

                ImageView view = helper.getView(R.id.iv_pic);
                if (mImageLoaderInterface != null) {
                    if (!TextUtils.isEmpty(item.getImagNetUrl())) {
                        mImageLoaderInterface.displayNetImage(mContext, item.getImagNetUrl(),
                                view);
                    } else {
                        mImageLoaderInterface.displayLocalImage(mContext, item.getImageLocalUrl(),
                                view);
                    }
                }
                break;
            }
            case -1: {
                helper.setVisible(R.id.iv_delete, false);
                helper.setVisible(R.id.tv_reUpload, false);
                helper.setVisible(R.id.iv_add, true);
                helper.setVisible(R.id.iv_pic, false);
                break;
            }
        }

        // Every row registers all four child ids, so the host's child-click listener sees taps
        // from whichever ones are visible.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.tv_reUpload);
    }
}
