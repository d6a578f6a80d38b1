/*
 * Wraps a list of selected ProductSelectListBean items as an event payload, storing and returning
 * the same list reference unchanged.
 */
package com.braralin.supplychain3.event;

import com.braralin.supplychain3.bean.ProductSelectListBean;

import java.util.List;

public class ProductSelectEvent
{
    private List<ProductSelectListBean> selectList;

    public ProductSelectEvent(List<ProductSelectListBean> selectList)
    {
        this.selectList = selectList;
    }

    public List<ProductSelectListBean> getSelectList()
    {
        return selectList;
    }
}
