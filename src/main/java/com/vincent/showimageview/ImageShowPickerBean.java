/*
 * Grid item for the image picker: subclasses supply the network URL, local path and reload flag
 * through the abstract set* methods, which the get* accessors call, while a plain flag marks the
 * add-button placeholder.
 */
package com.vincent.showimageview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ImageShowPickerBean implements MultiItemEntity {

    private boolean isAddBtn;

    public String getImagNetUrl() {
        return setImageNetUrl();
    }

    public String getImageLocalUrl() {
        return setImageLocalUrl();
    }

    public boolean getImageReload() {
        return setImageReload();
    }

    public abstract String setImageNetUrl();

    public abstract String setImageLocalUrl();

    public abstract boolean setImageReload();

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    @Override
    public int getItemType() {
        // -1 for the add button and 0 for a picture; ShowImageViewAdapter2 maps both types to
        // layouts.
        return isAddBtn ? -1 : 0;
    }
}
