/*
 * Event payload holding a list of selected ProductNewListBean items; marked Serializable, it keeps
 * the caller's list reference and hands that same reference back.
 */
package com.braralin.supplychain3.event;

import com.braralin.supplychain3.bean.ProductNewListBean;

import java.io.Serializable;
import java.util.List;

public class ProductSelectNewEvent implements Serializable
{
    private List<ProductNewListBean> selectList;

    public ProductSelectNewEvent(List<ProductNewListBean> selectList)
    {
        this.selectList = selectList;
    }

    public List<ProductNewListBean> getSelectList()
    {
        return selectList;
    }
}
