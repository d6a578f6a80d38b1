// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.entity.MultiItemEntity (not served
// by the registry): an item that names the layout type BaseMultiItemQuickAdapter binds it with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
