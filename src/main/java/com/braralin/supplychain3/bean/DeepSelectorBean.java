/*
 * Base for selector list items that stores an int item type, reported through
 * MultiItemEntity.getItemType, which multi-type adapters in the BaseRecyclerViewAdapterHelper
 * library use to choose a view type. It also carries hidden and select-all flags. Subclasses
 * supply the id and label through the two abstract methods, and get_Name simply forwards to
 * getDeepSelectorName.
 */
package com.braralin.supplychain3.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.braralin.supplychain3.base.basic.BasicDataBean;

public abstract class DeepSelectorBean extends BasicDataBean implements MultiItemEntity {

    /**
     * item类型 0： 全部，非末级分类 1.末级分类, 2.被选中分类
     */
    public static final int TYPE_LIST_1 = 0;
    public static final int TYPE_LIST_2 = 1;
    public static final int TYPE_SELECT = 2;
    /**
     * TYPE_EXPAND, value 3, is a fourth type beyond the three listed above.
     */
    public static final int TYPE_EXPAND = 3;
    /**
     * Without a setType call this int defaults to 0, so getItemType reports TYPE_LIST_1.
     */
    private int _deep_selector_type;
    private boolean _is_gone =false;
    public boolean is_gone() {
        return _is_gone;
    }
    public void set_is_gone(boolean _is_gone) {
        this._is_gone = _is_gone;
    }

    public String get_Name(){
        return getDeepSelectorName();
    }
    /**
     * 设置Item类型
     *
     * @param type 需要设置的Item类型
     */
    public void setType(int type) {
        _deep_selector_type = type;
    }

    //是否全选
    private boolean _is_all_select = false;

    public boolean is_all_select() {
        return _is_all_select;
    }

    public void set_is_all_select(boolean is_all_select) {
        this._is_all_select = is_all_select;
    }

    @Override
    public int getItemType() {
        return _deep_selector_type;
    }

    public abstract String getDeepSelectorId();

    public abstract String getDeepSelectorName();

}
